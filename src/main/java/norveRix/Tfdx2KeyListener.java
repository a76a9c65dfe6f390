/*
 * Passes typed characters to norveRix_2.jtfdx2_keyTyped; other key events are left unhandled.
 */
package norveRix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Tfdx2KeyListener extends KeyAdapter {

	private final norveRix_2 owner;

	Tfdx2KeyListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void keyTyped(KeyEvent e) {
		this.owner.jtfdx2_keyTyped(e);
	}
}

/*
 * Forwards typed-key events to the owner's jtfdx1_keyTyped method; pressed and released keys are
 * ignored.
 */
package norveRix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Tfdx1KeyListener extends KeyAdapter {

	private final norveRix_2 owner;

	Tfdx1KeyListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void keyTyped(KeyEvent e) {
		this.owner.jtfdx1_keyTyped(e);
	}
}

/*
 * Relays keyTyped events to jtfdx3_keyTyped on the owning form, leaving other key events
 * unhandled.
 */
package norveRix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Tfdx3KeyListener extends KeyAdapter {

	private final norveRix_2 owner;

	Tfdx3KeyListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void keyTyped(KeyEvent e) {
		this.owner.jtfdx3_keyTyped(e);
	}
}

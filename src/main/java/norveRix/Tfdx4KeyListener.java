/*
 * Sends typed-key events on to norveRix_2.jtfdx4_keyTyped; pressed and released keys are not
 * forwarded.
 */
package norveRix;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Tfdx4KeyListener extends KeyAdapter {

	private final norveRix_2 owner;

	Tfdx4KeyListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void keyTyped(KeyEvent e) {
		this.owner.jtfdx4_keyTyped(e);
	}
}

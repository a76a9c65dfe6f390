/*
 * Delegates mouse presses to jCkb6_mousePressed on the owning norveRix_2 form, unchanged.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb6PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Ckb6PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jCkb6_mousePressed(e);
	}
}

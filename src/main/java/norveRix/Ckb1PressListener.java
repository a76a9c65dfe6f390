/*
 * Forwards mouse presses on its component to norveRix_2.jCkb1_mousePressed on the owning form.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb1PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Ckb1PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jCkb1_mousePressed(e);
	}
}

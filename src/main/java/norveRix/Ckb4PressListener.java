/*
 * Routes mouse presses to the owning form's jCkb4_mousePressed method without changing the event.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb4PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Ckb4PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jCkb4_mousePressed(e);
	}
}

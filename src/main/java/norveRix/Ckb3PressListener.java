/*
 * Relays a mouse press to norveRix_2.jCkb3_mousePressed so the form handles the event.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb3PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Ckb3PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jCkb3_mousePressed(e);
	}
}

/*
 * Passes each mouse press to the owner's jCkb2_mousePressed handler, adding no logic of its own.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb2PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Ckb2PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jCkb2_mousePressed(e);
	}
}

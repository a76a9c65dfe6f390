/*
 * Sends every mouse press it receives on to norveRix_2.jCkb5_mousePressed for handling.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Ckb5PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Ckb5PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jCkb5_mousePressed(e);
	}
}

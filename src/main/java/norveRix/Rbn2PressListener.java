/*
 * Relays mouse presses to the owner's jrbn2_mousePressed handler without changing the event.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Rbn2PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Rbn2PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jrbn2_mousePressed(e);
	}
}

/*
 * Sends mouse presses on to norveRix_2.jPnlMain_mousePressed; releases are handled by a separate
 * listener.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelPressListener extends MouseAdapter {

	private final norveRix_2 owner;

	PanelPressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jPnlMain_mousePressed(e);
	}
}

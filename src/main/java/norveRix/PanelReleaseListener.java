/*
 * Handles only mouse releases, passing each one to the owner's jPnlMain_mouseReleased method.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelReleaseListener extends MouseAdapter {

	private final norveRix_2 owner;

	PanelReleaseListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mouseReleased(MouseEvent e) {
		this.owner.jPnlMain_mouseReleased(e);
	}
}

/*
 * Forwards both kinds of motion event to the owner: plain moves go to jPnlMain_mouseMoved and
 * drags to jPnlMain_mouseDragged.
 */
package norveRix;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class PanelMotionListener extends MouseMotionAdapter {

	private final norveRix_2 owner;

	PanelMotionListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mouseMoved(MouseEvent e) {
		this.owner.jPnlMain_mouseMoved(e);
	}

	public void mouseDragged(MouseEvent e) {
		this.owner.jPnlMain_mouseDragged(e);
	}
}

package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses to the owner's jrbn5_mousePressed; holds no state.
 */
class norveRix_2$14 extends MouseAdapter {

	private final norveRix_2 owner;

	norveRix_2$14(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jrbn5_mousePressed(e);
	}
}

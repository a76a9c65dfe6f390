package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses to the owner's jCkb5_mousePressed; holds no state.
 */
class norveRix_2$9 extends MouseAdapter {

	private final norveRix_2 owner;

	norveRix_2$9(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jCkb5_mousePressed(e);
	}
}

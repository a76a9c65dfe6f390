/*
 * Forwards each mouse press to norveRix_2.jrbn1_mousePressed on the owning form.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Rbn1PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Rbn1PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jrbn1_mousePressed(e);
	}
}

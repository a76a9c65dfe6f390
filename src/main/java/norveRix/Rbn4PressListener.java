/*
 * Passes each mouse press on to jrbn4_mousePressed of the owning norveRix_2 form.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Rbn4PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Rbn4PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jrbn4_mousePressed(e);
	}
}

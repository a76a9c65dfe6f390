/*
 * Routes mouse presses to norveRix_2.jrbn5_mousePressed so the form handles them.
 */
package norveRix;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Rbn5PressListener extends MouseAdapter {

	private final norveRix_2 owner;

	Rbn5PressListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		this.owner.jrbn5_mousePressed(e);
	}
}

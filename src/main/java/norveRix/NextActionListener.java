/*
 * Passes every action event on to jbtnNext_actionPerformed of the owning norveRix_2 form.
 */
package norveRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextActionListener implements ActionListener {

	private final norveRix_2 owner;

	NextActionListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.jbtnNext_actionPerformed(e);
	}
}

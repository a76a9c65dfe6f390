/*
 * Forwards each action event, such as a button click, to the owner's jbtnNew_actionPerformed
 * handler.
 */
package norveRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewActionListener implements ActionListener {

	private final norveRix_2 owner;

	NewActionListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.jbtnNew_actionPerformed(e);
	}
}

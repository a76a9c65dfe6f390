/*
 * Delegates action events to jbtnProv_actionPerformed on the owning form, with no logic of its
 * own.
 */
package norveRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProvActionListener implements ActionListener {

	private final norveRix_2 owner;

	ProvActionListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.jbtnProv_actionPerformed(e);
	}
}

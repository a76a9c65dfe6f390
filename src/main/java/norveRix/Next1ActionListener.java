/*
 * Relays action events to norveRix_2.jbtnNext1_actionPerformed, keeping the response in the owning
 * form.
 */
package norveRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Next1ActionListener implements ActionListener {

	private final norveRix_2 owner;

	Next1ActionListener(norveRix_2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.jbtnNext1_actionPerformed(e);
	}
}

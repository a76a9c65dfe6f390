package norveRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owner's jbtnNext1_actionPerformed; holds no state.
 */
class norveRix_2$4 implements ActionListener {

	private final norveRix_2 owner;

	norveRix_2$4(norveRix_2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.jbtnNext1_actionPerformed(e);
	}
}

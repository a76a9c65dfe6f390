/*
 * Forwards presses of the refresh button to FenvoVia.jButton2_actionPerformed, which draws new
 * points and clears the choice.
 */
package fenvovia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateActionListener implements ActionListener {
    private final FenvoVia applet;
    UpdateActionListener(FenvoVia applet) { this.applet = applet; }
    @Override
    public void actionPerformed(ActionEvent e) { applet.jButton2_actionPerformed(e); }
}

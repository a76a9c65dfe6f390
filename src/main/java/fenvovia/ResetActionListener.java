/*
 * Forwards presses of the reset button to FenvoVia.jButton3_actionPerformed, which hides the
 * verdict but keeps the points.
 */
package fenvovia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener implements ActionListener {
    private final FenvoVia applet;
    ResetActionListener(FenvoVia applet) { this.applet = applet; }
    @Override
    public void actionPerformed(ActionEvent e) { applet.jButton3_actionPerformed(e); }
}

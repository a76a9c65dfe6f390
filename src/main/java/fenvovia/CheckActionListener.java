/*
 * Forwards presses of the check button to FenvoVia.jButton1_actionPerformed, which judges the
 * dragged points against the chosen shape.
 */
package fenvovia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckActionListener implements ActionListener {
    private final FenvoVia applet;
    CheckActionListener(FenvoVia applet) { this.applet = applet; }
    @Override
    public void actionPerformed(ActionEvent e) { applet.jButton1_actionPerformed(e); }
}

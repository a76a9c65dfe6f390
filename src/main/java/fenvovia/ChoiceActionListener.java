/*
 * Forwards each action of the two choice radio buttons to FenvoVia.sttChanged, which clears a
 * shown verdict.
 */
package fenvovia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChoiceActionListener implements ActionListener {
    private final FenvoVia applet;
    ChoiceActionListener(FenvoVia applet) { this.applet = applet; }
    @Override
    public void actionPerformed(ActionEvent e) { applet.sttChanged(e); }
}

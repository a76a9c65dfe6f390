/*
 * Forwards Next button actions to the applet's button_next_actionPerformed, which advances to the
 * next exercise.
 */
package ZalraTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextActionListener implements ActionListener
{
  private final ZalraTec_2 applet;

  NextActionListener( ZalraTec_2 applet )
  {
    this.applet = applet;
  }

  public void actionPerformed( ActionEvent e )
  {
    applet.button_next_actionPerformed( e );
  }
}

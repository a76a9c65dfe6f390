/*
 * Forwards Refresh button actions to the applet's button_refresh_actionPerformed, which restarts
 * at the first exercise.
 */
package ZalraTec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener implements ActionListener
{
  private final ZalraTec_2 applet;

  RefreshActionListener( ZalraTec_2 applet )
  {
    this.applet = applet;
  }

  public void actionPerformed( ActionEvent e )
  {
    applet.button_refresh_actionPerformed( e );
  }
}

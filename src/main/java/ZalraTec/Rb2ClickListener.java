/*
 * Forwards mouse clicks on the second answer radio button to the applet's rb2_mouseClicked.
 */
package ZalraTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Rb2ClickListener extends MouseAdapter
{
  private final ZalraTec_2 applet;

  Rb2ClickListener( ZalraTec_2 applet )
  {
    this.applet = applet;
  }

  public void mouseClicked( MouseEvent e )
  {
    applet.rb2_mouseClicked( e );
  }
}

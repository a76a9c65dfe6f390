/*
 * Forwards mouse clicks on the first answer radio button to the applet's rb1_mouseClicked.
 */
package ZalraTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Rb1ClickListener extends MouseAdapter
{
  private final ZalraTec_2 applet;

  Rb1ClickListener( ZalraTec_2 applet )
  {
    this.applet = applet;
  }

  public void mouseClicked( MouseEvent e )
  {
    applet.rb1_mouseClicked( e );
  }
}

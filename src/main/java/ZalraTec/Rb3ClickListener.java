/*
 * Forwards mouse clicks on the third answer radio button to the applet's rb3_mouseClicked.
 */
package ZalraTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Rb3ClickListener extends MouseAdapter
{
  private final ZalraTec_2 applet;

  Rb3ClickListener( ZalraTec_2 applet )
  {
    this.applet = applet;
  }

  public void mouseClicked( MouseEvent e )
  {
    applet.rb3_mouseClicked( e );
  }
}

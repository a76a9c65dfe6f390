/*
 * Forwards each mouse press to the applet's this_mousePressed, which picks the point to drag next.
 */
package ZalraTec;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MousePressListener extends MouseAdapter
{
  private final ZalraTec_2 applet;

  MousePressListener( ZalraTec_2 applet )
  {
    this.applet = applet;
  }

  public void mousePressed( MouseEvent e )
  {
    applet.this_mousePressed( e );
  }
}

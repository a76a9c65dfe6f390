/*
 * Forwards each mouse drag to the applet's this_mouseDragged, which moves whichever point a press
 * picked.
 */
package ZalraTec;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MouseDragListener extends MouseMotionAdapter
{
  private final ZalraTec_2 applet;

  MouseDragListener( ZalraTec_2 applet )
  {
    this.applet = applet;
  }

  public void mouseDragged( MouseEvent e )
  {
    applet.this_mouseDragged( e );
  }
}

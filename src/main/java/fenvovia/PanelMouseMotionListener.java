/*
 * Moves the grabbed point only vertically while dragging: its x stays fixed, and its y follows the
 * mouse minus r/2 (2 px with r=4), clamped to 5..370. The panel repaints on every drag, even when
 * no point is grabbed.
 */
package fenvovia;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class PanelMouseMotionListener extends MouseMotionAdapter {
    private final FenvoVia.Panel_mypaint panel;
    PanelMouseMotionListener(FenvoVia.Panel_mypaint panel) { this.panel = panel; }

    @Override
    public void mouseDragged(MouseEvent e) {
        if(panel.flp>-1) {
            panel.applet.pointy[panel.flp] = e.getY() - panel.r/2;
            if(panel.applet.pointy[panel.flp]<5) panel.applet.pointy[panel.flp]=5;
            if(panel.applet.pointy[panel.flp]>370) panel.applet.pointy[panel.flp]=370; }
        panel.repaint();
    }
}

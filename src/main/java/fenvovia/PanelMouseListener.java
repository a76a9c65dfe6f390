/*
 * Chooses which point a mouse press grabs, through the panel's flp field that
 * PanelMouseMotionListener reads while dragging, and releases it on mouse up. A hit needs the
 * press strictly within r pixels on both axes, and setting i past pc stops the loop at the first
 * match.
 */
package fenvovia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelMouseListener extends MouseAdapter {
    private final FenvoVia.Panel_mypaint panel;
    PanelMouseListener(FenvoVia.Panel_mypaint panel) { this.panel = panel; }
    @Override
    public void mousePressed(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        for(int i = 0; i<panel.applet.pc; i++)
        { if((panel.applet.pointx[i]-panel.r<x) && (x<panel.applet.pointx[i]+panel.r) && (panel.applet.pointy[i]-panel.r<y) &&
                (y<panel.applet.pointy[i]+panel.r)) { panel.flp = i; i = panel.applet.pc+1;} }
    }

    @Override
    public void mouseReleased(MouseEvent e) { panel.flp = -1; }
}

/*
 * Draws a fixed curve through four control points, fitted by Lagrange interpolation, and lets the
 * user place two markers on it with the mouse. Ask sets the stage. Below 3, a click on the curve
 * sets x1 (Ask 1) or x2 (Ask 2). At 3 or more, pressing a marker drags both markers together, and
 * paintComponent draws the line through them and compares the curve with that line at the midpoint
 * column. Screen pixels map to graph units through gx/gy and rx/ry, with the origin at pixel
 * (30,220) and 40 pixels per unit.
 */
package dordetia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;

// panel for choosing f(x)


public class FunctPanel extends JPanel {

    /**
     * Ask holds the stage given to setAsk; pc is the number of control points, fixed at 4.
     */
    int Ask;    private int pc; // pc - points count

    /**
     * Pixel columns of the control points, spread evenly over grWidth: 0, 133, 266, 400.
     */
    private int px[];
    /**
     * Two height columns per control point; t picks which one P reads.
     */
    private int py[][];
    /**
     * Marker radius, also the click tolerance in pixels around a marker or the curve.
     */
    int r;
    /**
     * Which marker is being dragged: 0 none, 1 x1, 2 x2.
     */
    int flp;
    private int t;
    /**
     * Pixel columns of the two markers; each equals lim while unset.
     */
    int x1;
    int x2;

    /**
     * Sentinel column -(400 + 1) = -401, left of every drawable column, so x > lim means "placed".
     */
    private int lim;
    int grWidth;

    /**
     * Pixel position of the graph origin; xx and yy are pixels per graph unit.
     */
    private int xg0 = 30;
    private int yg0 = 220;
    private int xx = 40;
    private int yy = 40;

    public double yx1;
    public double yx2;

    Color ColorGraficXY = new Color(50,50,50);
    Font  FontGraficXY  = new Font("Dialog", Font.BOLD, 10);
    Font  FontGraficText  = new Font("Dialog", Font.BOLD, 12);

    /**
     * Curve, x marker, y marker, line and projection label colours, in that order of use.
     */
    Color ColorGrafic1 = new Color(70,0,200);
    Color ColorGrafic2 = new Color(255,10,235);
    Color ColorGrafic3 = new Color(255,130,60);
    Color ColorGrafic4 = new Color(40,180,60);
    Color ColorGrafic5 = new Color(128,128,128);

    Color ColorGrafic6 = new Color(0,70,0);

    public FunctPanel() {
        pc = 4;
        r = 4;
        flp = 0;
        grWidth = 400;

        lim = -(grWidth + 1);

        x1 = lim;
        x2 = lim;

        // With t at -1 the curve is not painted until setType picks a column.
        setType(-1);

        px = new int[pc];
        py = new int[pc][2];


        py[0][0] = 80;
        py[1][0] = 185;
        py[2][0] = 180;
        py[3][0] = 35;

        // px[i] = i*400/3 in integer arithmetic; column 1 mirrors column 0 about 125, e.g. 250 -
        // 80 = 170.
        for (int i = 0; i < pc; i++) {
            px[i] = (i * grWidth) / (pc - 1);
            py[i][1] = 250 - py[i][0];
        }

        addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                int x = e.getX();
                int y = e.getY();

                if (Ask < 3) {

                    // A click counts only if it lies within r pixels vertically of the curve at
                    // that column; for x2 it must also be a different column from x1.
                    if ((Ask == 1) && (y >= (int) P(x) - r && y <= (int) P(x) + r)) {
                        x1 = x;
                    } else if ((Ask == 2) && (x != x1) && (y >= (int) P(x) - r && y <= (int) P(x) + r)){
                        x2 = x;
                    }

                } else {

                    // The press must fall strictly inside a 2r box around a marker; x1 is tested
                    // first, so it wins where the boxes overlap.
                    if (((x1 - r) < x) && (x < (x1 + r)) && (((int) P(x1) - r) < y) && (y < ((int) P(x1) + r))) {
                        flp = 1;

                    } else if (((x2 - r) < x) && (x < (x2 + r)) && (((int) P(x2) - r) < y) && (y < ((int) P(x2) + r))) {
                        flp = 2;
                    }
                }
                repaint();
            }

            public void mouseReleased(MouseEvent e) {
                flp = 0;
                repaint();
            }
        });

        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                if (flp == 1) {
                    // The gap between the markers is kept: with x1=100 and x2=160, dragging x1 to
                    // 120 moves x2 to 180.
                    int delta = x1 - x2;
                    x1 = e.getX();
                    // A column below 0 becomes 1 and one above grWidth becomes grWidth-1; 0 and
                    // grWidth themselves pass unchanged.
                    if (x1 < 0) x1 = 1;
                    if (x1 > grWidth) x1 = grWidth - 1;

                    x2 = x1 - delta;
                }
                if (flp == 2) {
                    int delta = x2 - x1;
                    x2 = e.getX();
                    if (x2 < 0) x2 = 1;
                    if (x2 > grWidth) x2 = grWidth - 1;

                    x1 = x2 - delta;
                }
                repaint();
            }
        });
    }


    /**
     * Returns 1 once x1 has been placed, 0 while it still holds lim.
     */
    public int isSetX() {
        if (x1 == lim) {
            return 0;
        } else {
            return 1;
        }
    }

    public int isSetY() {
        if (x2 == lim) {
            return 0;
        } else {
            return 1;
        }
    }


    /**
     * Only stores the stage; the display changes on the next repaint.
     */
    public void setAsk(int nask) {
        Ask = nask;

    }

    /**
     * Lagrange form: each control height is weighted by the product of (x - px[j]) / (px[i] -
     * px[j]) over j != i, so P(px[k]) gives py[k][t], e.g. P(0) = 80 when t is 0. The result is a
     * pixel row, which grows downward.
     */
    final double P(int x) {
        double ch, zn, ret = 0.0;
        for (int i = 0; i < pc; i++) {
            ch = 1.0;
            zn = 1.0;
            for (int j = 0; j < pc; j++) {
                if (j != i) {
                    ch *= (x - px[j]);
                    zn *= (px[i] - px[j]);
                }
            }   ret = ret + (py[i][t] * ch) / zn;
        }
        return ret;
    }

    /**
     * Scans only the first pc entries, so m needs at least pc elements.
     */
    public int max(int m[]) {
        int i;
        int ret = m[0];
        for (i = 1; i < pc; i++) {
            if (m[i] > ret) {
                ret = m[i];
            }
        }
        return ret;
    }

    public int min(int m[]) {
        int i;
        int ret = m[0];
        for (i = 1; i < pc; i++) {
            if (m[i] < ret)
                ret = m[i];
        }
        return ret;
    }

    public void setType(int ntp) {
        t = ntp;
    } public void resetPoints() {
        x1 = lim;
        x2 = lim;
    }

    /**
     * Draws, across the full width, the line through the curve points at columns x1 and x2; the y1
     * and y2 arguments are not read, since the heights come from P.
     */
    public void pointLine(int x1, int y1, int x2, int y2,  Graphics g) {

        if (x1 == x2) {
            return;
        }

        double y11 = P(x1);
        double y22 = P(x2);

        int yp1 = PV(0, x1, y11, x2, y22);
        int yp2 = PV(grWidth, x1, y11, x2, y22);

        g.drawLine(0, yp1, grWidth, yp2);
    }

    /**
     * Value at cx of the line through (x1,y1) and (x2,y2): with (100,50) and (200,150), cx = 0
     * gives -100*100/100 + 50 = -50.
     */
    private int PV(double cx, double x1, double y1, double x2, double y2) {
        if (x1 == x2) {
            return 0;
        } else {
            return (int) ( ((cx-x1) * (y2-y1)) / (x2-x1) + y1 );
        }
    }


    public void paintComponent(Graphics  g) {
        super.paintComponent(g);

        g.setFont(FontGraficXY);

        // Arrowheads on the vertical axis at the top and on the horizontal axis at its right end.
        g.drawLine(xg0, 0, xg0-3, 10);
        g.drawLine(xg0, 0, xg0+3, 10);

        g.drawLine(xg0 + 360, yg0 + 3, 400, yg0);
        g.drawLine(xg0 + 360, yg0 - 3, 400, yg0);

        g.drawLine(xg0, 0, xg0, 300);
        g.drawLine(0, yg0, 400, yg0);

        g.setFont(FontGraficXY);
        g.drawString("x", 390, 240);
        g.drawString("f(x)", 7, 20);

        g.setFont(FontGraficXY);
        g.drawString("0", xg0+6, yg0+18);




        // axis ticks and labels
        for(int i=1; i<=10; i++){

            // Vertical-axis ticks at rows 20, 60, ..., 380; horizontal ticks at columns 70 to 350.
            g.drawLine( xg0-3, 20+ 40*i - 40, xg0+3, 20+ 40*i - 40);

            if (i<9) g.drawLine( 30+40*i, 217, 30+40*i, 223);

            g.setFont(FontGraficXY);
            // Row 225 - 40i puts label i beside the tick one unit above the origin per step, e.g.
            // label 1 at row 185.
            if (i<5) g.drawString(String.valueOf(i), 15, 100 -40* i + 165 - 40);
            if (i<9) g.drawString(String.valueOf(i), 30+40*i, 238);

        }


        g.setColor(ColorGrafic1);
        if (t != -1) {

            // Joins each pixel column to the previous one, covering columns 0 to 400.
            for (int i = min(px) + 1; i <= max(px); i++) {
                g.drawLine(i - 1, (int) P(i - 1), i, (int) P(i));
            }

        }


        if (x1 > lim) {

            //маркерная точка
            g.setColor(ColorGrafic2);
            g.fillOval(x1 - r, (int) P(x1) - r, 2 * r, 2 * r);
            g.setFont(FontGraficXY);
            // projOnAxes takes graph units, so the marker's pixel position is converted first.
            projOnAxes(rx(x1), ry((int) P(x1)), "", g);

            g.setFont(FontGraficText);
            g.drawString("x", x1-r, (int) P(x1)-r-10);

        }

        if (x2 > lim) {

            //точка y
            g.setFont(FontGraficXY);
            g.setColor(ColorGrafic3);
            g.fillOval(x2 - r, (int) P(x2) - r, 2 * r, 2 * r);
            projOnAxes(rx(x2), ry((int) P(x2)), "", g);

            g.setFont(FontGraficText);
            g.drawString("y", x2-r, (int) P(x2)-r-10);

        }


        // The line and the midpoint comparison appear only at stage 3 with both markers placed.
        if ((x1 > lim && x2 > lim) && (Ask == 3)) {

            //прямая через x и y

            g.setColor(ColorGrafic4);
            pointLine(x1, (int) P(x1), x2, (int) P(x2), g);

            pointLine(x1, (int) P(x1)+1, x2, (int) P(x2)+1, g);


            g.setFont(FontGraficXY);
            g.setColor(ColorGrafic5);
            // The midpoint column, e.g. (101 + 103) / 2 = 102.
            projOnAxes(rx((x1 + x2) / 2), ry((int) P((x1 + x2) / 2)), "f(rx+(1-r) y) = ", g);

            // The second projection marks the line's midpoint height, the mean of the two marker
            // heights in units, e.g. 1.0 and 2.0 give 1.5.
            projOnAxes(rx((x1 + x2) / 2), (ry((int) P(x1)) + ry((int) P(x2))) / 2, "rf(x)+(1-r) f(y) = ", g);

            g.drawString("r = 0.5", 350, 20);



            //точки x и y поверх прямой
            g.setColor(ColorGrafic2);
            // Markers are painted again so they sit on top of the green line.
            g.fillOval(x1 - r, (int) P(x1) - r, 2 * r, 2 * r);

            g.setColor(ColorGrafic3);
            g.fillOval(x2 - r, (int) P(x2) - r, 2 * r, 2 * r);
        }

    }


    /**
     * Draws dashed guides from the vertical axis across to the point and up from the horizontal
     * axis, in 5-pixel dashes every 10 pixels, then labels Y (after the prefix sl) and X to two
     * decimals.
     */
    private void projOnAxes(double X, double Y, String sl, Graphics g) {
        int i;
        int s=0, xF = gx(X), yF = gy(Y);
        for (i = xg0; i < xF; i = i + 10) {
            if (xF - i > s) {
                s = 5;
            } else {
                s = xF - i;
            }
            g.drawLine(i, yF, i + s, yF);
        }
        g.drawString(sl + doubleToStr(Y,2), xg0 + 3, yF - 3);

        for (i = yg0; i > yF; i = i - 10) {
            if (i - yF > s) {
                s = 5;
            } else {
                s = i-yF;
            }
            g.drawLine(xF, i, xF, i - s);
        }
        g.drawString(doubleToStr(X,2), xF + 3, yg0 - 3);
    }

    /**
     * Truncates to at most prec decimals: 1.2389 becomes "1.23" for prec 2, and 2.0 stays
     * "2.0".
     */
    public String doubleToStr(double num, int prec) {
        String ret = String.valueOf(num);
        int ind = ret.indexOf("."), len;
        // Keeps the dot plus prec digits when they exist: for "1.2389", ind is 1, so len is 4,
        // giving "1.23".
        len = ((ret.length() >= ind + prec + 1)? ind + prec + 1 : ret.length());
        ret = ret.substring(0, len);
        return ret;
    }

    /**
     * Units to pixels: gx(2) = 110 and gy(1) = 180; rx and ry below are the inverses.
     */
    private int gx(double RX) {
        return (int) (RX * xx + xg0);
    }

    private int gy(double RY) {
        return (int) (yg0 - RY * yy);
    }

    private double rx(int GX) {
        return (double) (GX - xg0) / xx;
    }

    private double ry(int GY) {
        return (double) (yg0 - GY) / yy;
    }




    private double Pr(int X) {
        return rx((int) P(X));
    }

}

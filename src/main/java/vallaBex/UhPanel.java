/*
 * A Swing panel that draws one of six graphing exercises on a grid whose origin sits at the panel
 * centre, 30 pixels to a unit. Field vv picks the exercise and ask picks the step. Each step adds
 * a figure: an ellipse or curve outline, then a filled region, then the red overlap of two
 * regions. A mouse press at step 2, 4 or 5 tests the clicked point against that step's region and
 * sets flp to 1 (inside) or 2 (outside); paintComponent shows a step's fill only after flp is 1 or
 * once ask has moved past that step. Outside code moves the steps with nextAsk, prevAsk and
 * resetAsk, stores answers in mis through setOtvet, and calls showResult so that step 6 draws a
 * score box.
 */
package vallaBex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;

public class UhPanel extends JPanel {
	int xg0, yg0; // начало координат
	private int R; // радиус
	/**
	 * flp is 0 until a click at the current step, then 1 or 2; every step change resets it to 0.
	 * kn caps ask in nextAsk, but the check runs before the increment, so with kn 6 ask can go
	 * from 6 to 7.
	 */
	int flp = 0;	private int kn;
	/**
	 * Set to 1 only by showResult and cleared by every step change; the score box needs fvr 1 and
	 * ask 6.
	 */
	private int fvr; // результаты тестирования
	/**
	 * Pixels per unit along x and y: with 30, one unit spans 30 pixels.
	 */
	private double xx, yy;
	private double x1, y1;
	int ask = -1; // шаг мультимедийной иллюстрации (-1 - начало занятия)
	/**
	 * Exercise number, 0 to 5; it chooses both the click tests and the figures painted.
	 */
	int vv = 0;
	/**
	 * Answer per question; paintComponent counts the entries equal to 2 in indexes 0 to 4.
	 */
	int mis[] = new int[6];
	
	public UhPanel() {
// Starting origin, used until the first resize moves it to the panel centre.
xg0 = 30;
yg0 = 230;
xx = 30;
yy = 30;
R = 5;kn=6;
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				// Moving the origin on resize shifts every gx/gy/rx/ry conversion, so figures and
				// click tests stay centred together.
				xg0 = getWidth() / 2;
				yg0 = getHeight() / 2;
				repaint();
			}
		});

		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {

				// Ellipse tests use the point in units (rx, ry); curve tests compare pixel rows
				// with fg. Screen y grows downward, so gy < fg means the click lies above the
				// curve.
				int gx = e.getX(), gy = e.getY();
				switch(vv)
				{
// In each exercise, step 2 tests the first region, step 4 the second, and step 5 requires both;
// any other step leaves flp as it was.
case 0:			if (ask == 2)
				{
					if (1 == isInEllipse(rx(gx),ry(gy),5.0,4.0))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 4)
				{
					// Example: a click on the origin pixel gives rx 0, so f(0,1) = -1 and fg = yg0
					// + 30; since gy = yg0 is smaller, flp becomes 1.
					if (gy < fg(gx,1))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 5)
				{
					if ((gy < fg(gx,1)) && isInEllipse(rx(gx),ry(gy),5.0,4.0)==1)
						flp = 1;
					else
						flp = 2;
				}
									break;
case 1:			if (ask == 2)
				{
					if (1 == isInEllipse(rx(gx),ry(gy),6.0,4.0))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 4)
				{
					if (gy < fg(gx,2))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 5)
				{
					if ((gy < fg(gx,2)) && isInEllipse(rx(gx),ry(gy),6.0,4.0)==1)
						flp = 1;
					else
						flp = 2;
				}
									break;
case 2:			if (ask == 2)
				{
					if (gy < fg(gx,3))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 4)
				{
					// Here the wanted region lies below curve 4, so the pixel test is reversed.
					if (gy > fg(gx,4))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 5)
				{
					if ((gy > fg(gx,4)) && (gy < fg(gx,3)))
						flp = 1;
					else
						flp = 2;
				}
									break;
case 3:			if (ask == 2)
				{
					if (1 == isInEllipse(rx(gx),ry(gy),4.0,4.0))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 4)
				{
					// Curve 5 gives x from y (x = y*y), so this test compares columns: the click
					// must lie right of the parabola at its own height.
					if (gx > gx(f(ry(gy),5)))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 5)
				{
					if ((gx > gx(f(ry(gy),5))) && (isInEllipse(rx(gx),ry(gy),4.0,4.0)==1))
						flp = 1;
					else
						flp = 2;
				}
									break;		
case 4:			if (ask == 2)
				{
					if (1 == isInEllipse(rx(gx),ry(gy),2.0,5.0))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 4)
				{
					if (gy < fg(gx,6))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 5)
				{
					if ((gy < fg(gx,6)) && (isInEllipse(rx(gx),ry(gy),2.0,5.0)==1))
						flp = 1;
					else
						flp = 2;
				}
									break;					
case 5:			if (ask == 2)
				{
					if (gy < fg(gx,7))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 4)
				{
					if (gy > fg(gx,8))
						flp = 1;
					else
						flp = 2;
				}
				if (ask == 5)
				{
					if ((gy > fg(gx,8)) && (gy < fg(gx,7)))
						flp = 1;
					else
						flp = 2;
				}
									break;					

				}
				
				// Repaint so a correct click reveals the fill for this step at once.
				repaint();
			}

			public void mouseReleased(MouseEvent e) {

				repaint();
			}
		});

		addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				repaint();
			}
		});
	}

    /**
     * Only the first answer for an index is kept; later calls are ignored until the slot is
     * cleared. nm outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public void setOtvet(int nm,int otv)
    { if(mis[nm]==0)mis[nm]=otv;}
    /**
     * Clears indexes 0 to 3 only.
     */
    public void resetOtvet()
    {for(int i=0;i<4;mis[i++]=0);};
	/**
	 * Clearing flp and fvr makes the new step start unanswered and hides the score box.
	 */
	public void nextAsk() {
		if (ask <= kn)
			ask++;
		fvr = 0;
		flp = 0;
	}
	public int getAsk()
	{ return ask;}
	public void prevAsk() {
		// Stops at 0, so prevAsk never returns to the starting step -1.
		if (ask>0)
			ask--;
		fvr = 0;
		flp = 0;
	}
	public int getVV()
	{ return vv;}
	/**
	 * Returns to step -1 and moves to the next exercise, wrapping from 5 to 0.
	 */
	public void resetAsk()
	{
		ask = -1;
		flp=0;
		fvr=0;
		vv++;
		if (vv==6)
		vv=0;
	}

	public void showResult() {
		fvr = 1;
	}

	public int getAnwer() {
		return (flp);
	}
	public void setfl(int nfl) {
		flp=nfl;
	}
	/**
	 * Draws the line through two unit points across the whole width, one pixel column at a time,
	 * using PV for the y at each column edge. A segment is drawn only if one of its ends lies
	 * between pixel rows -50 and 300. Equal x values draw a full-height vertical line instead.
	 */
	public void pointLine (double x1, double y1, double x2, double y2,Graphics g) {
		if (x1 == x2) {
			g.drawLine(gx(x1), 0, gx(x2), getHeight());
		} else {
			double cur = PV(rx(0), x1, y1, x2, y2);
			for (int i = 0; i < getWidth(); i++) {
				double nxt = PV(rx(i + 1), x1, y1, x2, y2);
				if ((-50 < gy(cur) && gy(cur) < 300)
						|| (-50 < gy(nxt) && gy(nxt) < 300))
					g.drawLine(i, gy(cur), i + 1, gy(nxt));
				cur = nxt;
			}
		}
	}

	/**
	 * Linear interpolation: for (0,0), (2,4) and cx 1 it returns 1*4/2 + 0 = 2.
	 */
	private double PV(double cx, double x1, double y1, double x2, double y2) {
		if (x1 == x2)
			return 0;
		else
			return (cx - x1) * (y2 - y1) / (x2 - x1) + y1;
	}
	
	/**
	 * The arrowhead points right at the end point when the x values differ; otherwise it is drawn
	 * at pixel row 0 pointing up.
	 */
	public void drawVector(int sx, int sy, int ex, int ey, int r, int a,Graphics g) {
		g.drawLine(sx, sy, ex, ey);
		if (ex != sx) {
			g.drawLine(ex - 10, ey - 2, ex, ey);
			g.drawLine(ex - 10, ey + 2, ex, ey);
		} else {
			g.drawLine(ex, 0, ex - 2, 10);
			g.drawLine(ex, 0, ex + 2, 10);
		}
	}


	/**
	 * Example: x 2 with xg0 200 gives 2*30 + 200 = 260; the int cast drops any fraction.
	 */
	final int gx(double RX) {
		return ((int) (RX * xx + xg0));
	}

	/**
	 * The sign flips because screen y grows downward: y 1 with yg0 150 gives pixel row 120.
	 */
	private int gy(double RY) {
		return ((int) (yg0 - RY * yy));
	}

	/**
	 * Inverse of gx: an integer pixel offset divided by the double scale gives fractional units.
	 */
	final double rx(int GX) {
		return (GX - xg0) / xx;
	}

	final double ry(int GY) {
		return (yg0 - GY) / yy;
	}

	/**
	 * Curves 1 to 8 are picked by nm; any other nm gives 0. Curve 5 is read as x from y by its
	 * callers.
	 */
	final double f(double x, int nm) {
		if (nm == 1)
			return ((x-1)*(x-1)-2);
		if (nm == 2)
			return (-(x+1)*(x-1)-4);
		if (nm == 3)
			return ((x+2)*(x+2)-3);
		if (nm == 4)
			return (-Math.abs(2*x+3));
		if (nm == 5)
			return (x*x);
		if (nm == 6)
			return (x-2);
		if (nm == 7)
			return ((x+1)*(x+1)-4);
		if (nm == 8)
			return (Math.abs(x));
		return 0;

	}
	/**
	 * fex and fey give the point at parameter fi on an ellipse with half-axes a and b centred at
	 * the origin.
	 */
	private double fex(double fi, double a) {
		return (a*Math.cos(fi));
	}

	private double fey(double fi,double b) {
		return (b*Math.sin(fi));
	}
	/**
	 * Joins points one degree apart, from 0° round to 360°.
	 */
	private void drawEllipse(double a, double b,Graphics g) {
		double gr = Math.PI / 180;
		// Starts at parameter 0, the point (a, 0); step 360 lands back there and closes the
		// outline.
		int px = gx(fex(0, a)), py = gy(fey(0,b)), cx, cy;
		for (int i = 1; i <= 360; i++) {
			cx = gx(fex(gr * i,a));
			cy = gy(fey(gr * i,b));
			g.drawLine(px, py, cx, cy);
			px = cx;
			py = cy;
		}
	}
	/**
	 * Fills a 360-vertex polygon. It leaves the colour black and the font bold 14 for whatever is
	 * drawn next.
	 */
	private void fillEllipse(double a, double b,Color C,Graphics g) {
		double gr = Math.PI / 180;
		Polygon plg = new Polygon();
		for (int i = 0; i < 360; i++)
			plg.addPoint(gx(fex(gr * i,a)), gy(fey(gr * i,b)));
		g.setColor(C);
		g.fillPolygon(plg);
		g.setColor(Color.black);
        g.setFont(new Font("Dialog", Font.BOLD, 14));
	}
	/**
	 * Pixel row of curve nm above pixel column X.
	 */
	final int fg(int X, int nm) {
		return gy(f((rx(X)), nm));
	}

	private void drawAxes(Graphics g) {
		g.setColor(new Color(0, 0, 80));
		g.setFont(new Font("Dialog", Font.BOLD, 10));
		// Axis letters sit at fixed pixel offsets from the origin, not at the panel edges.
		g.drawString("x", xg0 + 205, yg0 + 15);
		g.drawString("y", xg0 - 15, yg0 - 165);
		g.setFont(new Font("Dialog", Font.BOLD, 10));
		drawVector(xg0, getHeight(), xg0, 0, 15, 10,g);
		drawVector(0, yg0, getWidth(), yg0, 15, 10,g);
		// The tick loops walk whole units out from the origin in each direction and stop near the
		// panel edges, labelling each tick with its integer value.
		for (double x = 0; x < rx(getWidth() - 30); x += 1) {
			g.drawLine(gx(x), yg0 - 3, gx(x), yg0 + 3);
			g.drawString(String.valueOf((int) (x)), gx(x) + 3, yg0 + 15);
		}
		for (double x = -1; x > rx(20) - 10; x -= 1) {
			g.drawLine(gx(x), yg0 - 3, gx(x), yg0 + 3);
			g.drawString(String.valueOf((int) (x)), gx(x) + 3, yg0 + 15);
		}
		for (double y = 1; y < ry(20); y += 1) {
			g.drawLine(xg0 - 3, gy(y), xg0 + 3, gy(y));
			g.drawString(String.valueOf((int) (y)), xg0 - 15, gy(y) + 15);
		}
		for (double y = -1; y > ry(getHeight() - 20); y -= 1) {
			g.drawLine(xg0 - 3, gy(y), xg0 + 3, gy(y));
			g.drawString(String.valueOf((int) (y)), xg0 - 15, gy(y) + 15);
		}

	}

	/**
	 * Draws lines from the point to both axes and labels each with its coordinate, cut to 2
	 * decimals by doubleToStr.
	 */
	private void projOnAxes(double X, double Y,Graphics g) {
		g.drawLine(gx(X), gy(Y), xg0, gy(Y));
		g.drawString(doubleToStr(Y, 2), xg0 + 3, gy(Y) - 3);
		g.drawLine(gx(X), gy(Y), gx(X), yg0);
		g.drawString(doubleToStr(X, 2), gx(X) + 3, yg0 - 3);
	}

	/**
	 * Cuts to at most prec digits after the point without rounding: 2.678 gives "2.67" for prec 2.
	 */
	public String doubleToStr(double num, int prec) {
		String ret = String.valueOf(num);
		int ind = ret.indexOf(".");
		// Short strings are kept whole: "2.5" with prec 2 has the point at index 1 and needs 4
		// characters, but has only 3.
		int len = (ret.length() >= (ind + prec + 1) ? ind + prec + 1 : ret.length());
		ret = ret.substring(0, len);
		return ret;
	}

	/**
	 * Most curves are sampled per pixel column as y = f(x). Curve 5 is sampled per pixel row as x
	 * = f(y). A segment is drawn only when one of its ends lies inside the panel.
	 */
	private void paintFunction(int nm,Graphics g) { // рисование функции
		int gxp, gyp, gxc, gyc;

		gyp = fg(0, nm);
		g.setColor(new Color(0, 0, 80));;
		if(nm!=5)for (int gx = 1; gx <= getWidth(); gx++) {
			gyc = fg(gx, nm);
			if ((gyc > 0 && gyc < getHeight())
					|| (gyp > 0 && gyp < getHeight()))
				g.drawLine(gx - 1, gyp, gx, gyc);
			gyp = gyc;
		}
		if(nm==5)
		{
			gxp = gx(f(ry(0), 5));		
		for (int gry = 1; gry <= getHeight(); gry++) {
			gxc = gx(f(ry(gry), 5));
			if ((gxc > 0 && gxc < getWidth())
					|| (gxp > 0 && gxp < getWidth()))
				g.drawLine(gxp, gry-1, gxc, gry);
			gxp = gxc;
		}}
		g.setColor(Color.black);
	}
	private void fillFunction(int nm, Color C,Graphics g) { // заливка
		// области
		// ниже
		// графика
		// функции

		Polygon plg = new Polygon();
		// The curve points are added from left to right. Curves 2, 6 and 8 get extra panel corners
		// that close the polygon along the panel edges. For the other curves the closing edge runs
		// straight from the last curve point back to the first.
		if(nm!=5)for (int gx = 0; gx <= getWidth(); gx++)

			plg.addPoint(gx, fg(gx, nm));
		if(nm==5)for (int gry = 1; gry <= getHeight(); gry++)

			plg.addPoint(gx(f(ry(gry),5)),gry);
		if(nm==2)
		{plg.addPoint(getWidth(), getHeight());
		plg.addPoint(getWidth(), 0);plg.addPoint(0, 0);plg.addPoint(0, getHeight());}
	if(nm==6)
		{	
			plg.addPoint(0, 0);
		}
		if(nm==8)
		{
			plg.addPoint(getWidth(), 0);
			plg.addPoint(getWidth(), getHeight());plg.addPoint(0, getHeight());plg.addPoint(0, 0);
		}
		g.setColor(C);

		g.fillPolygon(plg);
		g.setColor(Color.black);
	}

	/**
	 * Builds the red region's outline from the part of the curve inside the ellipse plus the
	 * ellipse arc above the curve, or, for 4 and 8, from two curves. The polygon joins the points
	 * in the order they are added.
	 */
	private void drawIntersection(int nm,Graphics g,double a, double b) {
		Polygon plg = new Polygon();
		double gr = Math.PI / 180;
		switch(nm)
		{
		case 1:  for (int gx = 0; gx <= getWidth(); gx++)

					if (isInEllipse(rx(gx),f (rx(gx),nm),a,b) == 1)
						plg.addPoint(gx, fg(gx, nm));
						
				for (int i = 0; i < 360; i++)
					if (fey(gr *	 i,b) > f(fex(gr * i,a), nm))
					plg.addPoint(gx(fex(gr * i,a)), gy(fey(gr * i,b)));
			     break;
		case 2: for (int gx = 0; gx <= getWidth(); gx++)

				if (isInEllipse(rx(gx),f (rx(gx),nm),a,b) == 1)
					plg.addPoint(gx, fg(gx, nm));
					
			// Starting at -90 degrees (the ellipse bottom) keeps the arc in one run: the point at
			// angle 0, (6,0), lies above the curve since f(6) = -39, while the bottom (0,-4) does
			// not since f(0) = -3.
			for (int i = -90; i < 270; i++)
				if (fey(gr *	 i,b) > f(fex(gr * i,a), nm))
				plg.addPoint(gx(fex(gr * i,a)), gy(fey(gr * i,b)));
		     break;
		case 4:
			    // Curve nm runs left to right, then curve nm-1 right to left, over the columns
			    // where nm-1 lies lower on screen; this walks around the band between them.
			    for (int gx = 0; gx <= getWidth(); gx++)
				 if ((fg(gx, nm-1)>fg(gx, nm)))
						plg.addPoint(gx, fg(gx, nm));
				for (int gx = getWidth(); gx > 0; gx--)
					if (fg(gx, nm-1)>fg(gx, nm))
						plg.addPoint(gx, fg(gx, nm-1));
			    break;
				case 5:
				    // Parabola points inside the circle come first, then the right half of the
				    // circle (-90 to 90 degrees) where x exceeds y*y.
				    for (int gy = 0; gy <= getHeight(); gy++)

						if (isInEllipse(f(ry(gy),5), ry(gy),4.0,4.0)==1)
					plg.addPoint(gx(f(ry(gy),5)), gy);
					
				for (int i = -90; i < 90; i++)
					if (fex(gr *	 i,b) > f(fey(gr * i,a), nm))
					plg.addPoint(gx(fex(gr * i, a)), gy(fey(gr * i,b)));
			     break;
				case 6:  for (int gx = 0; gx <= getWidth(); gx++)

					if (isInEllipse(rx(gx),f (rx(gx),nm),a,b) == 1)
						plg.addPoint(gx, fg(gx, nm));
						
				for (int i = 0; i < 360; i++)
					if (fey(gr *	 i,b) > f(fex(gr * i,a), nm))
					plg.addPoint(gx(fex(gr * i,a)), gy(fey(gr * i,b)));
			     break;
		case 8:
		    for (int gx = 0; gx <= getWidth(); gx++)
			 if ((fg(gx, nm-1)>fg(gx, nm)))
					plg.addPoint(gx, fg(gx, nm));
			for (int gx = getWidth(); gx > 0; gx--)
				if (fg(gx, nm-1)>fg(gx, nm))
					plg.addPoint(gx, fg(gx, nm-1));
		    break;			
		}
		g.setColor(Color.red);
		g.fillPolygon(plg);
		g.setColor(Color.black);
	}
	/**
	 * Folds the point's direction into the first quadrant with atan(|y/x|), since the figure is
	 * symmetric. It then compares the point's distance from the origin with the length of (a cos
	 * fi, b sin fi). Example: (3,0) with a 5 gives fi 0 and 5 > 3, so 1. Points on or beyond the
	 * boundary give 0.
	 */
	final int isInEllipse(double x, double y,double a,double b)
	{
		double fi;
		fi=x==0?Math.PI/2:Math.atan(Math.abs(y/x));
		double rx=a*Math.cos(fi);
		double ry=b*Math.sin(fi);
		return Math.sqrt(rx*rx+ry*ry)>Math.sqrt(x*x+y*y)?1:0;
	}
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Fills are drawn first, then outlines, then axes, so lines stay visible over colour. Each
		// layer appears once ask reaches its step.
		switch(vv)
		{
		case 0 :
               if (ask >= 2) {
				if (flp == 1 || (ask > 2)) {
					fillEllipse(5.0, 4.0, Color.pink,g);
				}}			
			if (ask >= 4) {
				if (flp == 1 || (ask > 4)) {
					// неравенство
					fillFunction(1, new Color(180, 0, 80, 100),g);// заливка
				}}
			if (ask >= 5) {
				if ((flp == 1 || (ask > 5))) {
					drawIntersection(1, g, 5.0, 4.0);// рисование
																// красной
					// фигуры
				}}
			if (ask >= 3) {
				paintFunction(1,g);
			}
			if (ask >= 1) {
				drawEllipse(5.0, 4.0,g);	
			}
							 break;
		case 1 :
			if (ask >= 2) {
				if (flp == 1 || (ask > 2)) {
					fillEllipse(6.0, 4.0, Color.pink,g);
				}}			
			if (ask >= 4) {
				if (flp == 1 || (ask > 4)) {
					// неравенство
					fillFunction(2, new Color(180, 0, 80, 100),g);// заливка
				}}
			if (ask >= 5) {
				if ((flp == 1 || (ask > 5))) {
					drawIntersection(2, g, 6.0, 4.0);// рисование
																// красной
					// фигуры
				}}
			if (ask >= 3) {
				paintFunction(2,g);
			}
			if (ask >= 1) {
				drawEllipse(6.0, 4.0,g);	
			}
							 break;
		case 2 :
			if (ask >= 2) {
				if (flp == 1 || (ask > 2)) {
					fillFunction(3, new Color(180, 0, 80, 100),g);// заливка
				}}			
			if (ask >= 4) {
				if (flp == 1 || (ask > 4)) {
					// неравенство
					fillFunction(4,Color.pink,g);// заливка
				}}
			if (ask >= 5) {
				if ((flp == 1 || (ask > 5))) {
					drawIntersection(4, g, 6.0, 4.0);// рисование
																// красной
					// фигуры
				}}
			if (ask >= 3) {
				paintFunction(4,g);
			}
			if (ask >= 1) {
				paintFunction(3,g);	
			}
							 break;
		case 3 :
            if (ask >= 2) {
			if (flp == 1 || (ask > 2)) {
				fillEllipse(4.0, 4.0, Color.pink,g);
			}}			
		if (ask >= 4) {
			if (flp == 1 || (ask > 4)) {
				// неравенство
				fillFunction(5, new Color(180, 0, 80, 100),g);// заливка
			}}
		if (ask >= 5) {
			if ((flp == 1 || (ask > 5))) {
				drawIntersection(5, g, 4.0, 4.0);// рисование
															// красной
				// фигуры
			}}
		if (ask >= 3) {
			paintFunction(5,g);
		}
		if (ask >= 1) {
			drawEllipse(4.0, 4.0,g);	
		}
						 break;
		case 4 :
            if (ask >= 2) {
			if (flp == 1 || (ask > 2)) {
				fillEllipse(2.0, 5.0,Color.pink,g);
			}}			
		if (ask >= 4) {
			if (flp == 1 || (ask > 4)) {
				// неравенство
				fillFunction(6, new Color(180, 0, 80, 100),g);// заливка
			}}
		if (ask >= 5) {
			if ((flp == 1 || (ask > 5))) {
				drawIntersection(6, g, 2.0,5.0);// рисование
															// красной
				// фигуры
			}}
		if (ask >= 3) {
			paintFunction(6,g);
		}
		if (ask >= 1) {
			drawEllipse(2.0,5.0,g);	
		}
						 break;	
		case 5 :
            if (ask >= 2) {
			if (flp == 1 || (ask > 2)) {
				fillFunction(7,new Color(180, 0, 80, 100),g);
			}}			
		if (ask >= 4) {
			if (flp == 1 || (ask > 4)) {
				// неравенство
				fillFunction(8, Color.pink,g);// заливка
			}}
		if (ask >= 5) {
			if ((flp == 1 || (ask > 5))) {
				drawIntersection(8, g, 6.0,4.0);// рисование
													// красной
				// фигуры
			}}
		if (ask >= 3) {
			paintFunction(8,g);
		}
		if (ask >= 1) {
			paintFunction(7,g);	
		}
						 break;			
		}
		
		
		g.setColor(Color.black);
		drawAxes(g);	
		// q counts the answers equal to 2. The score is (4-q)*100/4 in integer arithmetic: q 1
		// gives 75%. The grey rectangle offset 7 pixels behind the white one acts as a shadow.
		int q=0;
		if(ask==6&&fvr==1)
		{
		for(int i=0;i<5;i++)if(mis[i]==2)q++;
		int xa=50,xb=120+0;
		Color ColorPanelFon=new Color(255, 255, 255); Color ColorPanelRamka=new Color(157, 187, 255);
	      g.setColor(new Color(190,190,190));		  
	  	g.fillRect(xa,xb,168*2+20,172);
	      g.setColor(ColorPanelFon);	
	      g.fillRect(xa-7,xb-7,168*2+20,172);
	  	  g.setColor(ColorPanelRamka);
	      g.drawRect(xa-7,xb-7,168*2+20,172);
	      g.setColor(new Color(180,0, 80));
	      g.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 13));
	      g.drawString("Ваш результат:", xa+120, xb-110+122);
	      g.setColor(new Color(0, 0, 80));
	      g.drawString("Количество вопросов: 4",xa+40, xb-110+142);
	      g.drawString("Количество правильных ответов: "+String.valueOf(4-q),xa+40, xb-110+162);
	      g.drawString("Количество допущенных ошибок :",xa+40, xb-110+182);
		  	g.setColor(Color.lightGray);
	      g.drawString("- на знание:           ",xa+60, xb-110+197);
		  	g.setColor(new Color(0, 0, 80));
	      g.drawString("- на понимание:    "+String.valueOf(q),xa+60, xb-110+212);
		  	g.setColor(Color.lightGray);
	      g.drawString("- на вычисление: ",xa+60, xb-110+227);
	      g.drawString("- на применение: ",xa+60, xb-110+242);
		  	g.setColor(new Color(0, 0, 80));
	      g.drawString("Результат выполнения упражнения: "+String.valueOf((4-q)*100/4)+"%",xa+40,xb-110+265);
	      
	      
	
		}
	}
}

/*
 * Swing panel for an exercise on convexity. It plots a fixed piecewise function at 30 pixels per
 * unit and lets the user place and drag two points, a and b, along the curve. Mouse listeners
 * update the pixel columns xg1 and xg2 and repaint, and paintComponent draws the axes, the curve,
 * the band between a and b and a verdict box chosen by wr. Answer checks the real x of a and b
 * against the ranges the current step accepts, and right and wrong store the first result per step
 * in answ, which getMist counts. The origin, the point positions and step are static, so every
 * instance shares them.
 */
package beltavan;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;

//FunctPanel - панель, на которой рисуется вся графика
public class FunctPanel extends JPanel {

    /**
     * xg0 and yg0 are the screen origin, and xg1 and xg2 are the pixel columns of points a and b.
     * A point counts as placed only while its column is above lim. flp is the point being dragged:
     * 0 for none, 1 for a, 2 for b.
     */
    static int xg0, yg0, xg1, xg2, lim, R, flp; //Характеристики графика
    private static int step;
    public int Vopros; //Количество ошибок
    /**
     * xx and yy are pixels per real unit on each axis.
     */
    private double xx, yy, x1, y1; //масштаб, реальные координаты
    /**
     * One slot per step: 0 means unanswered, 1 right, 2 wrong. Only the first verdict per step is
     * kept.
     */
    private int[] answ = new int[3]; //Совокупность ответов
    private int maxStep; //Максимальное количество вопросов в задаче
    private FunctPanel src;

    public FunctPanel()
    {
        // At construction the panel usually has zero height, so yg0 is only final once
        // componentResized runs.
        xg0 = 30; yg0 = getHeight()-20;
        xx = 30; yy = 30; R = 5;
        wrwr = 0; maxStep = 3;
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                xg0 = 30;
                yg0 = getHeight() - 20;
                // lim sits one pixel past minus the width, so any column on the panel counts as
                // placed.
                lim = -(getWidth()+1);
                resetPoints();
                repaint();
            }
        });
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent ms) {
                int gx = ms.getX(), gy = ms.getY();
                // Pressing the mouse clears wr, which hides the verdict box until right or wrong
                // is called again.
                wr = 0;
                //к подвижным точкам
                if (xg1 > lim && xg2 > lim) {
                    // A press selects a point when it falls inside a square of half-side R around
                    // that point on the curve. Point a is tested first, so it wins when the two
                    // overlap.
                    if (xg1 - R < gx && gx < xg1 + R && fg(xg1) - R < gy && gy < fg(xg1) + R)
                        flp = 1;
                    else
                    if (xg2 - R < gx && gx < xg2 + R && fg(xg2) - R < gy && gy < fg(xg2) + R)
                        flp = 2;
                }
                //точки ещё не поставлены
                else {
                    // A new point is set only if the press lies within R pixels of the curve in
                    // that column. a is filled first, and b only at a column other than a's.
                    if (xg1 <= lim && gy >= fg(gx) - R && gy <= fg(gx) + R)
                        xg1 = gx;
                    else
                    if (gx != xg1 && gy >= fg(gx) - R && gy <= fg(gx) + R)
                        xg2 = gx;
                }
                repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                flp = 0;
                repaint();
            }
        });
        this.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent ms) {
                if (flp == 1) {
                    xg1 = ms.getX();
                    // Keeps the dragged column on the panel: values below 0 become 0, and values
                    // past the width become width - 1.
                    if (xg1 < 0)
                        xg1 = 0;
                    if (xg1 > getWidth())
                        xg1 = getWidth()-1;
                }
                if (flp == 2) {
                    xg2 = ms.getX();
                    if (xg2 < 0)
                        xg2 = 0;
                    if (xg2 > getWidth())
                        xg2 = getWidth()-1;
                }
                repaint();
            }
        });
        // Places a at x = 0.5 and b at x = 10, which is pixel 45 and 330 with the default origin
        // and scale.
        resetPoints();
    }
    //установка количества ошибок
    public void setMist(int Vop)
    {
        Vopros = Vop;
    }
    //получение шага
    public int getStep()
    {
        return step;
    }
    //следующий шаг
    public void nextStep()
    {
        //от 0 до maxStep
        if (step < maxStep) step++;
        // step stops at maxStep (3), where Answer returns true with no check.
        resetPoints();
    }
    //сброс на начальное состояние
    public void resetStep()
    {
        step = 0;
        resetPoints();
    }
    //сброс точек
    public void resetPoints()
    {
        xg1 = gx(0.5); xg2 = gx(10);
    }
    //====Рисование линий===========

    //Рисование линии по двум точкам
    public void pointLine(double x1,double y1,double x2,double y2,Graphics g)
    {
        // If both points have the same x, the line is drawn as a full-height vertical line.
        if (x1 == x2) { //вертикальная
            g.drawLine(gx(x1),0,gx(x2),getHeight());
        }
        else {
            // Otherwise the line is sampled once per pixel column, with each column joined to the
            // next by a short segment.
            double cur = PV(rx(0), x1, y1, x2, y2);
            for (int i = 0; i < getWidth(); i++) {
                double nxt = PV(rx(i + 1), x1, y1, x2, y2);
                // A segment is drawn only when one of its ends has a screen y between -50 and 300.
                if ((-50 < gy(cur) && gy(cur) < 300) || (-50 < gy(nxt) && gy(nxt) < 300)) {
                    g.drawLine(i, gy(cur), i + 1, gy(nxt));
                }
                cur = nxt;
            }
        }
    }
    //определение значения по полученным точкам и определённому иксу
    private double PV(double cx, double x1, double y1, double x2, double y2)
    {
        if (x1 == x2)
            return 0; //вертикальная, возвращаем нуль
        // Linear interpolation through (x1,y1) and (x2,y2). For points (0,0) and (2,4), cx = 1
        // gives (1-0)*4/2 + 0 = 2.
        return (cx-x1)*(y2-y1)/(x2-x1)+y1;
    }
    //метод для задания стрелки на линии
    public void drawVector(int sx,int sy,int ex,int ey,int r,int a,Graphics g)
    {
        g.drawLine(sx,sy,ex,ey);

        double f;

        if (ex != sx)
        {
            // f is the angle that points back from the tip toward the start. atan alone gives the
            // forward direction when ex > sx, so PI is added to reverse it.
            f = Math.atan(((double)ey-sy)/((double)ex-sx)) + (ex > sx ? Math.PI : 0);
        }
        else
        {
            // For a vertical shaft the back direction is straight up (-PI/2) when the arrow points
            // down, and straight down when it points up.
            f = (ey > sy ? -1 : 1) * Math.PI / 2;
        }
        // The two head strokes are r pixels long, turned a degrees to either side of the back
        // direction.
        g.drawLine(ex,ey,(int)(ex+r*Math.cos(f+a*(Math.PI/180))),(int)(ey+r*Math.sin(f+a*(Math.PI/180))));
        g.drawLine(ex,ey,(int)(ex+r*Math.cos(f-a*(Math.PI/180))),(int)(ey+r*Math.sin(f-a*(Math.PI/180))));

    }
    //преобразование в экранные координаты
    //для x
    private int gx(double RX)
    {
        // Real to screen. For example, x = 2 maps to 30 + 2*30 = 90. The cast truncates, so
        // rx(gx(x)) can differ slightly from x.
        return ((int) (xg0+RX*xx));
    }
    //для y
    private int gy(double RY)
    {
        // Screen y grows downward, so real y is subtracted from the origin. y = 1 lands 30 pixels
        // above yg0.
        return ((int) (yg0-RY*yy));
    }
    //преобразование в реальные координаты
    //для x
    private double rx(int GX)
    {
        // Screen to real. The int is divided by a double, so fractions are kept: pixel 45 gives
        // (45-30)/30 = 0.5.
        return ((GX-xg0) / xx);
    }
    //для y
    private double ry(int GY)
    {
        return ((yg0-GY) / yy);
    }
    
    //====Вопросы-ответы из задачи=========

    //ответ на задачу
    //1)Строго вогнутая
    public boolean isStrogVogn() {
        if (xg1 > lim && xg2 > lim) {
            // Step 0 accepts a only when its real x is strictly between 1.20 and 5.20, and b only
            // between the bound shown and 5.
            if ((1.20 < rx(xg1) && rx(xg1) < 5.20) && (2.51327412287183450 < rx(xg2) && rx(xg2) < 5))
                return true;
            else
                return false;
        } else
            return false;
    }
    //2)Строго выпуклая
    public boolean isStrogVyp()
    {
        if (xg1 > lim && xg2 > lim) {
            // Step 1 accepts both points on the same side: both with real x below 4 (and not left
            // of the panel edge), or both in [9, 20).
            if ((xg1 >=0 && rx(xg1) < 4) && (xg2 >=0 && rx(xg2) < 4) || (9 <= rx(xg1) && rx(xg1) < 20) && (9 <= rx(xg2) && rx(xg2) < 20))
                return true;
            else
                return false;
        } else
            return false;
    }
    //3)Нестрого выпуклая
    public boolean isNeStrogVyp()
    {
        if (xg1 > lim && xg2 > lim) {
            // Step 2 accepts both points at real x of at least 3.70 and within 10 pixels past the
            // right edge, or both in [4, 20).
            if ((3.70 <= rx(xg1) && xg1 < getWidth() + 10) && (3.70 <= rx(xg2) && xg2 < getWidth() + 10) || (4 <= rx(xg1) && rx(xg1) < 20) && (4 <= rx(xg2) && rx(xg2) < 20))
                return true;
            else
                return false;
        } else
            return false;
    }
    //исследуемая функция f(x)
    private double f(double x)
    {
        // The pieces are matched in order from left to right. For example, f(-1) = (-1)(-2.2) + 2
        // = 4.2.
        if (-20 <= x && x < 0)
            return x*(x-1.2)+2;
        if (0 <= x && x < 5)
            return 2-Math.sin(x*1.2566370614359172);
        // On [5, 9) the function is the constant 2, joining the sine piece to the parabola, which
        // starts at f(9) = 2. For example, f(11) = 4/2 + 2 = 4.
        if (5 <= x && x < 9)
            return 2;
        if (9 <= x && x < 30)
            return (x-9)*(x-9)/2+2;
        // Any x below -20 or at least 30 gives 0.
        return 0;
    }
    /**
     * Screen y of the curve at pixel column X, found by going screen to real, applying f, then
     * real to screen.
     */
    final int fg(int X) {
        return gy(f(rx(X)));
    }
    //====Рисование осей==============
    
    //рисование осей x,y
    private void drawAxes(Graphics g)
    {
        g.setColor(ColorGraficXY);
        g.setFont(FontGraficXY);
        // The y axis runs from the bottom up to the top edge, so its arrowhead is at the top. The
        // x axis arrowhead is at the right edge.
        drawVector(xg0,getHeight(),xg0,0,11,10,g);
        drawVector(0,yg0,getWidth(),yg0,11,10,g);
        //Риски по оси x
        for(double x = 0; x < rx(getWidth()-20);x++) {
            // Ticks fall at each whole real x from 0 and stop 20 pixels before the right edge.
            g.drawLine(gx(x), yg0-3, gx(x), yg0+3);
        }
        //Риски по оси y
        for(double y = 1; y < ry(20);y++) {
            // Ticks start at y = 1 and stop 20 pixels below the top edge.
            g.drawLine(xg0 - 3, gy(y), xg0 + 3, gy(y));
        }
        g.drawString("y",xg0-15,15);
        g.drawString("x",xg0+315,yg0+10);
    }

    //проекция точки
    private void projOnAxes(double X,double Y,Graphics g)
    {
    }

    //проекция точки с подписью
    private void projOnAxes(String Txt,double X,double Y,Graphics g)
    {
        // Drops a vertical line from the point to the x axis and puts the label just right of the
        // line, above the axis.
        g.drawLine(gx(X),gy(Y), gx(X),yg0);
        g.drawString(Txt,gx(X)+3,yg0-3);
    }
    public String doubleToStr(double num /* Число */, int prec /* Количество знаков после запятой */)
    {
        String ret = String.valueOf(num);
        int ind = ret.indexOf(".");
        // Keeps at most prec digits after the point, e.g. "3.14159" becomes "3.14" for prec 2.
        int len = ((ret.length() >= ind + prec + 1) ? (ind + prec + 1) : (ret.length()));
        // The digits are cut off, not rounded: 2.999 with prec 2 gives "2.99". With prec 0 the
        // point stays, so 3.14 gives "3.".
        ret = ret.substring(0,len);
        return ret;
    }


    //метод для возвращения ответов
    public boolean Answer()
    {
        // Each step 0 to 2 has its own check, and any other step counts as correct.
        if (step == 0) return isStrogVogn();
        else if (step == 1) return isStrogVyp();
        else if (step == 2) return isNeStrogVyp();
        else return true;
    }
    public static void setFunc(int v)
    {
        // step is static, so this changes the step for every panel.
        step = v;
    }
    //метод для возвращения количества ошибок
    public int getMist()
    {
        // Adds one for each step whose recorded answer is wrong. The sum is added to the value
        // Vopros already holds, for example from setMist.
        for (int i = 0; i < maxStep; i++)
            if (answ[i] == 2)
                Vopros++;
        return Vopros;
    }
    //установка шага
    public void setStep(int stp)
    {
        step = stp;
        wrwr = 0;
        //если 1 шаг, сбрасываем все ответы на нуль
        wr = 0;
        // Only a return to step 0 clears the answers recorded for all steps.
        if (step == 0)
            for (int i = 0; i < maxStep; i++)
                answ[i] = 0;
    }
    //ставим ошибку
    public void wrong()
    {
        wr = 2;
        // step must be 0 to 2 here, since answ has three slots.
        if (answ[step] == 0)
            answ[step] = wr;
    }
    //Установка ответа
    public void right()
    {
        wr = 1;
        if (answ[step] == 0)
            answ[step] = wr;
    }

    //=============================
    Color ColorGraficXY = new Color(50,50,50);
    Font FontGraficXY = new Font("Dialog",Font.BOLD,10);

    Font FontGraficText = new Font("Dialog",Font.BOLD,12);
    Font FontGraficIndex = new Font("Dialog",Font.BOLD,11);
    Font FontDialog_1_10 = new Font("Dialog",Font.BOLD,10);
    Font FontDialog_1_11 = new Font("Dialog",Font.BOLD,11);

    Color ColorTaskText = new Color(0,0,80);
    Font FontTaskText = new Font("Dialog",Font.BOLD,14);
    Font FontTaskIndex = new Font("Dialog",Font.BOLD,11);

    Color ColorSubTitle = new Color(180,0,80);
    Font FontSubTitle = new Font("Dialog",Font.BOLD|Font.ITALIC,12);

    Color ColorSolutionText = new Color(0,0,80);
    Font FontSolutionText = new Font("Dialog",Font.BOLD,14);
    Font FontSolutionIndex = new Font("Dialog",Font.BOLD,11);

    Color ColorSolutionNumber = new Color(180,0,60);
    Font FontSolutionNumber = new Font("Dialog",Font.BOLD|Font.ITALIC,16);

    Color ColorFormulaText = new Color(0,0,80);
    Font FontFormulaText = new Font("Dialog",Font.BOLD,12);
    Font FontFormulaIndex = new Font("Dialog",Font.BOLD|Font.ITALIC,11);

    /**
     * Verdict shown by paintComponent: 0 shows none, 1 shows the right message, 2 shows the wrong
     * one.
     */
    int wr;
    private int wrwr;

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        drawAxes(g);
        g.setFont(FontDialog_1_10);
        g.setColor(Color.darkGray);
        g.drawString("Перемещайте точки a и b с помощью мыши",80,210);
        //Отрисовка кривой
        int gyp = fg(0);
        //графика
        g.setColor(new Color(0,0,80));
        // The loop runs 20 pixels past the right edge. A segment is skipped only when both of its
        // ends lie outside the panel's height.
        for (int gx = 1; gx <= getWidth()+20; gx++) {
            int gyc = fg(gx);
            if (gyc > 0 && gyc < getHeight() || gyp > 0 && gyp < getHeight()){
                g.drawLine(gx-1,gyp,gx,gyc);
                // The same segment is drawn again one pixel lower, so the curve is two pixels
                // thick.
                g.drawLine(gx-1,gyp+1,gx,gyc+1);
            }
            gyp = gyc;
        }
        if (xg1 > lim && xg2 > lim) {
            // The points are ordered so the band is filled left to right whichever point is
            // further right.
            int _x1 = ((xg1 < xg2) ? xg1 : xg2);
            int _x2 = ((xg1 > xg2) ? xg1 : xg2);
            if (_x1 != _x2) {
                g.setColor(new Color(190, 200, 230, 120));
                for (int _cx = _x1;_cx <= _x2;_cx++) {
                    // Each column of the band runs from y = 195 down to two pixels below the
                    // curve, drawn in a translucent fill.
                    g.drawLine(_cx,195,_cx,fg(_cx) + 2);
                }
            }
        }
        g.setFont(new Font("Dialog",Font.BOLD,14));
        if (xg1 > lim) {
            g.setColor(new Color(240,100,100));
            // Each placed point is a disc of radius R centered on the curve, with a labeled
            // projection onto the x axis.
            g.fillOval(xg1-R,fg(xg1)-R,2*R,2*R); projOnAxes("a",rx(xg1),f(rx(xg1)),g);
            g.setColor(new Color(240,100,100));
        }
        if (xg2 > lim) {
            g.setColor(new Color(170, 100, 190));
            g.fillOval(xg2 - R, fg(xg2) - R, 2 * R, 2 * R); projOnAxes("b",rx(xg2),f(rx(xg2)),g);
        }
        //Отрезок [a,b]
        g.setFont(new Font("Dialog",Font.PLAIN,12));
        if (xg1 > lim && xg2 > lim) {
            g.setColor(new Color(180,0,150));
            // The segment [a,b] is drawn at y = 195, the same line where the band begins.
            g.drawLine(xg1+1,195,xg2,195);
        }
        String ans = "";
        String ans2 = "";
        //Ответы
        if (wr == 1)
        {
            if (step == 0) { ans = "Правильно"; ans2 = "Функция на отрезке [a,b] строго вогнута";}
            if (step == 1) { ans = "Правильно"; ans2 = "Функция на отрезке [a,b] строго выпукла";}
            if (step == 2) { ans = "Правильно"; ans2 = "Функция на отрезке [a,b] нестрого выпукла";}
        }
        if (wr == 2)
        {
            if (step == 0) { ans = "Неправильно"; ans2 = "Функция на отрезке [a,b] не является строго вогнутой";}
            if (step == 1) { ans = "Неправильно"; ans2 = "Функция на отрезке [a,b] не является строго выпуклой";}
            if (step == 2) { ans = "Неправильно"; ans2 = "Функция на отрезке [a,b] не является нестрого выпуклой";}
        }
        if (wr == 1 || wr == 2)
        {
            // A translucent shadow is drawn 7 pixels right and down from the box. The box is 20
            // pixels wider than the message and centered on the panel.
            g.setColor(new Color(192,192,192,120));
            g.fillRect(-3+(getWidth()-g.getFontMetrics().stringWidth(ans2))/2,47,
                    g.getFontMetrics().stringWidth(ans2)+20,40);
            g.setColor(new Color(247,247,255));
            g.fillRect(-10+(getWidth()-g.getFontMetrics().stringWidth(ans2))/2,40,
                    g.getFontMetrics().stringWidth(ans2)+20,40);
            g.setColor(new Color(157,187,255));
            g.drawRect(-10+(getWidth()-g.getFontMetrics().stringWidth(ans2))/2,40,
                    g.getFontMetrics().stringWidth(ans2)+20,40);
            g.setFont(FontGraficText);
            if (wr == 1) g.setColor(Color.blue);
            if (wr == 2) g.setColor(Color.red);
            // Both lines of text are centered separately using the width of the current font, in
            // blue for a right answer and red for a wrong one.
            g.drawString(ans,(getWidth()-g.getFontMetrics().stringWidth(ans))/2,55);
            g.drawString(ans2,(getWidth()-g.getFontMetrics().stringWidth(ans2))/2,75);

        }
    }
}

/*
 * Runs a Swing applet that walks a learner through deciding whether a set given by two
 * inequalities is convex. The UhPanel MainP holds the current variant (getVV) and step (getAsk),
 * and Panel_paint redraws the task, the step prompt and the verdict from those two values on every
 * repaint. btnNext advances the step and stays disabled on answer steps until a press on MainP
 * reports answer 1. btnObn resets the step and the stored answers. At the last step, two radio
 * buttons collect a convex or non-convex choice, which finish scores and setOtvet records in
 * MainP.
 */
package vallaBex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;

import norveRix.Stringer;

public class vallaBex_2 extends JApplet {
    boolean isStandalone = false;
    /**
     * Groups rbtVip, rbtVog and the hidden reservv, so selecting reservv in code clears both
     * visible choices.
     */
    ButtonGroup BG = new ButtonGroup();
    Panel_paint pnlMain = new Panel_paint();
    JButton btnNext = new JButton();
    JButton btnObn = new JButton();
    int min, max, r;
    int k = 0, l = 0, Proverka = 0, fla = 0, brr = 0, kk = 0, t1, t2, fl = -1, i, j, razx, razy, dx, dy;
    int True, Mist, xz, yz, xg, yg, xo, yo, xf, yf, xr, yr, xt, yt;
    /**
     * Task text per variant, indexed by MainP.getVV(), drawn through Stringer.drawString so that
     * its markup is interpreted; only indexes 0 to 5 hold text, and later indexes draw an empty
     * line.
     */
    String a[] = new String[]{"A = [ (x,y): 16x^{2}+25y^{2} \u2264 400, x^{2}-2x - y -1 \u2264 0 ]",
            "B = [ (x,y): 4x^{2}+9y^{2} \u2264 144 ,y + x^{2} + 3 \u2265 0]",
            "C = [ (x,y): (x)^{2} + 4x - y + 1 \u2264 0, y + |2x + 3|\u2264 0] ",
            "D = [ (x,y): (x)^{2} + y^{2} \u2264 16, y^{2} - x \u2264 0]", "E = [ (x,y): 25(x)^{2} + 4y^{2} \u2264 100, y - x + 2 \u2265 0]",
            "F = [ (x,y): (x)^{2} +2x - y - 3 \u2264 0, y - |x| \u2264 0]", "", "", "", "", ""};
    /**
     * Boundary of the first inequality per variant, shown at step 1; x1 holds the matching
     * inequality, shown at step 2.
     */
    String x10[] = new String[]{" 16 x^{2}+25 y^{2} = 400 ", "4 x^{2}+9 y^{2} = 144", "x^{2} + 4x - y + 1 = 0",
            "x^{2} + y^{2} = 16", "25 x^{2} + 4y^{2} = 100", "x^{2} +2x - y - 3 = 0", "", "", "", ""};
    String x1[] = new String[]{" 16 x^{2} + 25 y^{2} \u2264  400 ", "4 x^{2} + 9 y^{2} \u2264 144", "x^{2} + 4x - y + 1 " +
            "\u2264 0", "x^{2} + y^{2} \u2264 16", "25x^{2} + 4y^{2} \u2264 100", "x^{2} +2x - y - 3 \u2264 0", "", "", "", ""};
    /**
     * Boundary of the second inequality per variant, shown at step 3; x2 holds the matching
     * inequality, shown at step 4.
     */
    String x20[] = new String[]{" x^{2}-2x - y - 1 = 0 ", "y + x^{2} + 3 = 0", "y + |2x + 3| = 0", "y^{2} - x = 0",
            "y - x + 2 = 0", "y - |x| = 0", "", "", "", "", ""};
    String x2[] = new String[]{" x^{2}-2x - y - 1 \u2264  0 ", "y + x^{2} + 3 \u2265 0", "y + |2x + 3|\u2264 0", "y^{2} " +
            "- x \u2264 0", "y - x + 2 \u2265 0", "y - |x| \u2264 0", "", "", "", "", ""};
    /**
     * Set letter per variant, used in the step 6 question and in the radio button labels.
     */
    String[] mn = new String[]{"A", "B", "C", "D", "E", "F", "", "", "", "", "", ""};
    int x0 = 220, y0 = 240, xx = 40, yy = 40;
    double y1, y2;
    int mis1 = 0;
    double st = 0.001;
    /**
     * Passed to MainP.setfl on each applet click; its value selects fla 1 or 2 there.
     */
    private int flp = 0;
    JButton btnProv = new JButton();
    JLabel jLabel1 = new JLabel();
    ButtonGroup btnGr = new ButtonGroup();
    JRadioButton rbnbrr = new JRadioButton();
    JRadioButton rbtVip = new JRadioButton();
    JRadioButton rbtVog = new JRadioButton();
    /**
     * Hidden extra member of BG whose selection leaves neither visible answer selected.
     */
    JRadioButton reservv = new JRadioButton();
    UhPanel MainP = new UhPanel();
    Border border1;
    Color ColorFon = new Color(247, 247, 255);
    Color ColorPanelFon = new Color(255, 255, 255);
    Color ColorPanelRamka = new Color(157, 187, 255);
    Color ColorBtnBackground = new Color(220, 230, 255);
    Color ColorBtnForeground = new Color(0, 0, 60);
    Font FontBtn = new Font("Dialog", Font.BOLD, 12);
    Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
    Color ColorTitle = new Color(130, 0, 80);
    Font FontTitle = new Font("Dialog", Font.BOLD, 16);
    Color ColorSubTitle = new Color(180, 0, 60);
    Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
    Color ColorSolutionText = new Color(0, 0, 80);
    Font FontSolutionText = new Font("Dialog", Font.BOLD, 14);
    Font FontSolutionIndex = new Font("Dialog", Font.BOLD, 11);
    Color ColorSolutionNumber = new Color(180, 0, 60);
    Font FontSolutionNumber = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
    Color ColorFormulaText = new Color(0, 0, 80);
    Font FontFormulaText = new Font("Dialog", Font.BOLD, 12);
    Font FontFormulaIndex = new Font("Dialog", Font.BOLD, 11);
    Color ColorGraficXY = new Color(50, 50, 50);
    Font FontGraficXY = new Font("Dialog", Font.BOLD, 10);
    Font FontGraficText = new Font("Dialog", Font.BOLD, 12);
    Font FontGraficIndex = new Font("Dialog", Font.BOLD, 11);
    Font FontDialog_1_10 = new Font("Dialog", Font.BOLD, 10);
    Font FontDialog_1_11 = new Font("Dialog", Font.BOLD, 11);
    Color ColorTaskText = new Color(0, 0, 80);
    Font FontTaskText = new Font("Dialog", Font.BOLD, 14);
    Font FontTaskIndex = new Font("Dialog", Font.BOLD, 11);
//Get a parameter value

    public String getParameter(String key, String def) {
        // In standalone mode this reads a system property, otherwise the applet parameter, and it
        // falls back to def when the value is absent.
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }


    //Initialize the applet
    public void init() {
        try {
            // An exception is only printed, so the applet still shows whatever components were set
            // up before the failure.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Component initialization
    private void jbInit() throws Exception {
        border1 = BorderFactory.createLineBorder(ColorPanelRamka);
        // With a null layout every component needs explicit setBounds, and positions are fixed
        // pixels inside the 536 by 583 area.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(ColorFon);
        this.setSize(new Dimension(536, 583));
        this.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Panel_paint_mouseClicked(e);
            }
        });
        btnNext.setBackground(ColorBtnBackground);
        btnNext.setFont(FontBtnStr);
        btnNext.setText("==>");
        btnNext.setBounds(new Rectangle(242, 548, 100, 23));
        btnNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnNext_actionPerformed(e);
            }
        });
        btnObn.setBackground(ColorBtnBackground);
        btnObn.setFont(FontBtn);
        btnObn.setText("Обновить");
        btnObn.setBounds(new Rectangle(122, 548, 100, 23));
        btnObn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnObn_actionPerformed(e);
            }
        });
        btnProv.setBounds(200, 200, 100, 23);
        btnProv.setText("Проверить");
        btnProv.setVisible(false);
        jLabel1.setForeground(ColorFon);
        jLabel1.setFont(FontTitle);
        jLabel1.setForeground(ColorTitle);
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setBounds(new Rectangle(0, 0, 464, 23));
        jLabel1.setText("Упражнение");
        rbnbrr.setSelected(true);
        rbnbrr.setBounds(new Rectangle(2, 50, 39, 21));
        rbnbrr.setVisible(false);
        rbtVip.setVisible(false);
        rbtVog.setVisible(false);
        rbtVip.setBackground(Color.white);
        rbtVip.setFont(FontSolutionText);
        rbtVip.setForeground(ColorSolutionText);
        rbtVip.setBounds(new Rectangle(50, 480, 240, 20));
        // A ChangeListener fires on any button model change, including rollover and press as well
        // as selection, so RbMouseAction can run several times per click.
        rbtVip.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                RbMouseAction();
            }
        });
        rbtVog.setBackground(Color.white);
        rbtVog.setFont(FontSolutionText);
        rbtVog.setForeground(ColorSolutionText);
        rbtVog.setBounds(new Rectangle(50, 500, 200, 20));
        rbtVog.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                RbMouseAction();
            }
        });
        reservv.setText("jRadioButton1");
        reservv.setBounds(new Rectangle(421, 480, 64, 19));
        reservv.setVisible(false);
        MainP.setBackground(Color.white);
        MainP.setBorder(border1);
        MainP.setBounds(new Rectangle(13, 74, 440, 360));
        // A press lets MainP update its answer first; if it now reports 1, the step counts as
        // correct and Next is re-enabled, and the repaint refreshes the verdict text.
        MainP.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                super.mousePressed(e);
                if (MainP.getAnwer() == 1) {
                    btnNext.setEnabled(true);
                }
                repaint();
            }
        });
        // Components added earlier sit above later ones in Swing's z-order, so pnlMain, added last
        // and covering the whole area, paints behind the buttons and MainP.
        this.getContentPane().add(btnProv, null);
        this.getContentPane().add(rbnbrr, null);
        this.getContentPane().add(rbtVip, null);
        this.getContentPane().add(rbtVog, null);
        this.getContentPane().add(reservv, null);
        this.getContentPane().add(btnObn, null);
        this.getContentPane().add(btnNext, null);
        this.getContentPane().add(MainP, null);
        this.getContentPane().add(jLabel1, null);
        this.getContentPane().add(pnlMain, null);
        pnlMain.setBackground(ColorFon);
        pnlMain.setBounds(new Rectangle(13, 0, 500, 600));
        MainP.setBackground(Color.white);
        BG.add(rbtVip);
        BG.add(rbtVog);
        BG.add(reservv);
    }

    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }

    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }

    /**
     * Flag 1 draws the "correct" text in blue and flag 2 the "incorrect" text in red; any other
     * flag, such as 0 for no answer yet, draws nothing. The text sits below the solution box
     * origin xr, yr, which paintComponent must set first, and xs shifts it right.
     */
    void vibor(int flag, Graphics g2, int xs)
    {
        if (flag == 1) {
            g2.setColor(Color.blue); //------надпись один--------------
            g2.setFont(FontSolutionText);
            g2.drawString("Правильно", xr + 130 + xs, yr + 60);
        }
        if (flag == 2) {
            g2.setColor(Color.red);
            g2.setFont(FontSolutionText);
            g2.drawString("Неправильно", xr + 125 + xs, yr + 60);
        }
    }

    class Panel_paint extends JPanel {
        /**
         * The variant and step are re-read from MainP on every paint, so the text always matches
         * MainP's state, including after btnNext or btnObn.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            int vv, ask;
            vv = MainP.getVV();
            ask = MainP.getAsk();
            // Stringer.drawString takes no Graphics, so the context must be handed over here
            // before any markup string is drawn.
            Stringer.setGraphics(g);
            reservv.setVisible(false);
            // Origins of the task, illustration and solution areas; xr and yr are fields because
            // vibor also positions its text from them.
            xz = 5;
            yz = 45;
            xg = 5;
            yg = 75;
            xr = 5;
            yr = 454;
            // Ответ
            g.setColor(ColorPanelFon);
            g.fillRect(xr - 5, yr, 438, 80);
            g.setColor(ColorPanelRamka);
            g.drawRect(xr - 5, yr, 438, 80);
            g.setColor(ColorSubTitle);
            g.setFont(FontSubTitle);
            g.drawString("Задача:", xz, yz - 10);
            g.drawString("Графическая иллюстрация:", xg, yg - 3);
            g.drawString("Решение:", xr, yr - 3);
            // Задача
            g.setColor(ColorSolutionText);
            g.setFont(FontSolutionText);
            g.drawString("Исcледовать на выпуклость множество ", xz + 70, yz - 10);
            Stringer.drawString(a[vv], xz + 70, yz + 10);
            if (ask == 0) {
                g.setColor(ColorSolutionText);
                g.setFont(FontSolutionText);
                g.drawString("Для решения поставленной задачи будем использовать  ", xr + 15, yr + 20);
                g.drawString("графический метод. ", xr + 135, yr + 40);
            }
            // Keeps at most one answer shown as selected; if both were set, rbtVip wins because it
            // is checked first.
            if (rbtVip.isSelected()) rbtVog.setSelected(false);
            if (rbtVog.isSelected()) rbtVip.setSelected(false);
            g.setColor(ColorSolutionNumber);
            g.setFont(FontSolutionNumber);
            // Only real steps get a number; step 0 (intro) and -1 (hint about the refresh button)
            // are unnumbered.
            if (ask > 0) {
                g.drawString(ask + ".", xr + 5, yr + 20);
            }
            switch (ask) {
                case -1:
                    g.setColor(ColorSolutionText);
                    g.setFont(FontSolutionText);
                    g.drawString("При нажатии кнопки \"Обновить\" происходит", xr + 55, yr + 20);
                    g.drawString("смена варианта.", xr + 155, yr + 40);
                    break;
                case 1:
                    Proverka = 0;
                    g.setColor(ColorSolutionText);
                    g.setFont(FontSolutionText);
                    Stringer.drawString("Построим уравнение " + x10[vv], xr + 25, yr + 20);
                    break;
                case 2:
                    Proverka = 0;
                    g.setColor(ColorSolutionText);
                    g.setFont(FontSolutionText);
                    g.drawString("При помощи мыщи выберите область,  ", xr + 25, yr + 20);
                    Stringer.drawString("удовлетворяющую неравенству " + x1[vv], xr + 25, yr + 40);
                    // Steps 2, 4, 5 and 6 report to MainP under slots 0, 1, 2 and 3, each with the
                    // current result, so MainP keeps the answer for every graded step.
                    MainP.setOtvet(0, MainP.getAnwer());
                    vibor(MainP.getAnwer(), g, 40);
                    break;
                case 3:
                    fla = 0;
                    g.setColor(ColorSolutionText);
                    g.setFont(FontSolutionText);
                    Stringer.drawString("Построим уравнение  " + x20[vv], xr + 25, yr + 20);
                    break;
                case 4:
                    fla = 0;
                    g.setColor(ColorSolutionText);
                    g.setFont(FontSolutionText);
                    g.drawString("При помощи мыщи выберите область,", xr + 25, yr + 20);
                    Stringer.drawString("удовлетворяющую неравенству " + x2[vv], xr + 25, yr + 40);
                    MainP.setOtvet(1, MainP.getAnwer());
                    vibor(MainP.getAnwer(), g, 40);
                    break;
                case 5:
                    g.setColor(ColorSolutionText);
                    g.setFont(FontSolutionText);
                    g.drawString("При помощи мыщи выберите результирующее ", xr + 25, yr + 20);
                    Stringer.drawString("множество " + a[vv], xr + 25, yr + 40);
                    MainP.setOtvet(2, MainP.getAnwer());
                    vibor(MainP.getAnwer(), g, 40);
                    break;
                case 6:
                    g.setColor(ColorSolutionText);
                    g.setFont(FontSolutionText);
                    g.drawString("Каким является множество " + mn[vv] + " ?", xr + 25, yr + 20);
                    rbtVip.setVisible(true);
                    rbtVog.setVisible(true);
                    rbtVip.setText(mn[vv] + " выпуклое");
                    rbtVog.setText(mn[vv] + " невыпуклое");
                    // finish is evaluated twice here with the same radio state, so vibor and the
                    // slot 3 value agree.
                    vibor(finish(vv), g, 120);
                    MainP.setOtvet(3, finish(vv));
                    break;
            }
        }
    }

    // 1 - ответ верный, 2 - неверный, 0 - ответ не выбран
    public int finish(int Vrt) {
        int ret = 0;
        switch (Vrt) {
            case 0:
                if (rbtVip.isSelected()) ret = 1;
                if (rbtVog.isSelected()) ret = 2;
                break;
            case 1:
                if (rbtVip.isSelected()) ret = 2;
                if (rbtVog.isSelected()) ret = 1;
                break;
            case 2:
                if (rbtVip.isSelected()) ret = 1;
                if (rbtVog.isSelected()) ret = 2;
                break;
            case 3:
                if (rbtVip.isSelected()) ret = 1;
                if (rbtVog.isSelected()) ret = 2;
                break;
            case 4:
                if (rbtVip.isSelected()) ret = 1;
                if (rbtVog.isSelected()) ret = 2;
                break;
            case 5:
                if (rbtVip.isSelected()) ret = 2;
                if (rbtVog.isSelected()) ret = 1;
                break;
        }
        return ret;
    }

    /**
     * After advancing, steps 2, 4 and 5 wait for a correct region pick, which MainP's press
     * handler signals by re-enabling the button. For example, moving from step 1 to 2 disables
     * Next until getAnwer() returns 1.
     */
    void btnNext_actionPerformed(ActionEvent e) {
        MainP.nextAsk();
        int ask = MainP.getAsk();
        if (ask == 2 || ask == 4 || ask == 5) btnNext.setEnabled(false);
        // Selecting the hidden reservv clears any radio choice, which fires the change listeners
        // and lets RbMouseAction re-enable both radio buttons.
        if (ask <= 6) {
            reservv.setSelected(true);
        }
        // Step 6 is the last one, so Next stays disabled from then on.
        if (ask >= 6) {
            btnNext.setEnabled(false);
        }
        repaint();
    }

    /**
     * Undoes every lock: the radio buttons disabled by RbMouseAction, a Next disabled at a graded
     * step, and MainP's stored answers; the radio buttons are hidden again until step 6 shows
     * them.
     */
    void btnObn_actionPerformed(ActionEvent e) {
        MainP.resetAsk();
        MainP.getVV();
        reservv.setSelected(true);
        rbtVip.setEnabled(true);
        rbtVog.setEnabled(true);
        btnNext.setEnabled(true);
        MainP.resetOtvet();
        rbtVip.setVisible(false);
        rbtVog.setVisible(false);
        repaint();
    }

    /**
     * MainP.setfl is called before and after the fla changes, and each repaint is only queued, so
     * painting runs after this method returns.
     */
    void Panel_paint_mouseClicked(MouseEvent e) {
        e.getX();
        e.getY();
        MainP.setfl(flp);
        if (flp == 1) {
            fla = 1;
        } else {
            fla = 2;
        }
        repaint();
        fla = 0;
        if (flp == 1) {
            fla = 1;
        }
        MainP.setfl(flp);
        repaint();
    }

    /**
     * Once a scored choice exists, MainP is asked to show the result; any selection locks both
     * buttons so the answer cannot be changed. Only clearing through reservv (Next) or a reset by
     * btnObn unlocks them.
     */
    void RbMouseAction() {
        if (finish(MainP.getVV()) != 0) {
            MainP.showResult();
        }
        if (rbtVip.isSelected() || rbtVog.isSelected()) {
            rbtVip.setEnabled(false);
            rbtVog.setEnabled(false);
        } else {
            rbtVip.setEnabled(true);
            rbtVog.setEnabled(true);
        }
        repaint();


    }

}

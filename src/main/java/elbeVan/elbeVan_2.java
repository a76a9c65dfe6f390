/*
 * Runs an applet exercise on convex sets. Set A stays fixed while the student drags set B with the
 * mouse, picks intersection or union, and then says whether the result is convex. The three kinds
 * of set pair are two equal rectangles, two equal circles, or a large circle with a small one.
 * Event handlers only change shared fields (B's position x/y, shape kind fmnoz, operation fv,
 * answer ot, display flags ff/fff/ffff) and request a repaint. Panel_paint.paintComponent does all
 * drawing, shading of the result and the convexity check (ot1), so a verdict is always based on
 * the latest paint.
 */
package elbeVan;

import java.applet.Applet;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class elbeVan_2 extends Applet
  {
  /**
   * Any exception from jbInit is only printed, so the applet then stays up with whatever
   * components were built before the failure.
   */
  public void init ()
    {  try
      { jbInit (); }
    catch(Exception e)
      { e.printStackTrace (); }
  }

  /**
   * The applet uses a null layout, so every component added directly to it needs explicit bounds;
   * children of jPanel1 get theirs in paintComponent instead.
   */
  private void jbInit() throws Exception
  {
    component1 = Box.createVerticalStrut(8);
    this.setBackground (ColorFon);
    jPanel1.setBackground (ColorFon);
    this.setLayout (null);
    // The drag listener is on the applet, not on jPanel1, so event coordinates are
    // applet-relative; jPanel1_mouseDragged converts them to a position for B.
    this.addMouseMotionListener (new MouseMotionAdapter()
      { public void mouseDragged (MouseEvent e) { jPanel1_mouseDragged(e); } });
    choice1.setFont (FontSolutionText);
    choice1.setForeground (ColorSolutionText);
    // tt (50) moves the set choice down to y=100, under the "Выбор множества" frame that
    // paintComponent draws at tt.
    choice1.setBounds (new Rectangle(435, 50+tt, 145, 23));
    choice1.addItemListener(new ItemListener()
      { public void itemStateChanged (ItemEvent e) { choice1_itemStateChanged (e); } });
    label1.setFont (FontTitle);
    label1.setForeground (ColorTitle);
    label1.setText("Упражнение");
    label1.setHorizontalAlignment(SwingConstants.CENTER);
    label1.setHorizontalTextPosition (SwingConstants.CENTER);
    label1.setBounds(new Rectangle(0, 0, 600, 23));
    labelg.setFont(FontSubTitle);
    labelg.setForeground(ColorSubTitle);
    labelg.setText ("Графическая иллюстрация:");
    labelg.setBounds(new Rectangle(18, 20, 594, 23));
    choice2.setVisible (false);
    choice2.addItemListener(new ItemListener()
      { public void itemStateChanged (ItemEvent e) { choice2_itemStateChanged (e); } });
    jPanel1.setBounds(new Rectangle(13, 40, 570, 400));
    jRadioButton1.setBackground (Color.white);
    jRadioButton1.setFont (FontSolutionText);
    jRadioButton1.setForeground (ColorSolutionText);
    jRadioButton1.setText("выпуклым");
    jRadioButton1.setVisible(false);
    jRadioButton1.setBounds(new Rectangle(21, 329, 114, 20));

    jRadioButton1.addItemListener(new ItemListener()
    { public void itemStateChanged (ItemEvent e)
      { jRadioButton1_itemStateChanged (e); } });
    jRadioButton2.setBackground (Color.white);
    jRadioButton2.setFont (FontSolutionText);
    jRadioButton2.setForeground (new Color (0, 0, 80));
    jRadioButton2.setText ("невыпуклым");
    jRadioButton2.setVisible (false);
    jRadioButton2.setBounds(new Rectangle(139, 328, 112, 21));
    jRadioButton2.addItemListener(new ItemListener()
    { public void itemStateChanged (ItemEvent e)
      { jRadioButton2_itemStateChanged (e); } });

    jRadioButton3.setBackground (Color.white);
    jRadioButton3.setFont (FontSolutionText);
    jRadioButton3.setForeground (new Color (0, 0, 80));
    jRadioButton3.setText ("выпуклым и невыпуклым одновременно");
    jRadioButton3.setVisible (false);
    jRadioButton3.setBounds(new Rectangle(250, 328, 300, 25));

    jRadioButton3.addItemListener(new ItemListener()
    { public void itemStateChanged (ItemEvent e)
      { jRadioButton3_itemStateChanged (e); } });

    component1.setVisible(false);
    component1.setBounds(new Rectangle(457, 211, 36, 31));
    jButton1.setBackground(ColorBtnBackground);
    jButton1.setFont (FontBtn);
    jButton1.setText ("Обновить");
    jButton1.addActionListener(new ActionListener()
    { public void actionPerformed(ActionEvent e)
      { jButton1_actionPerformed(e); } });

    jRadioButton4.setBackground(Color.white);
    jRadioButton4.setFont(FontSolutionText);
    jRadioButton4.setForeground(ColorSolutionText);
    jRadioButton4.setText("Пересечение");
    jRadioButton4.addItemListener(new ItemListener()
    { public void itemStateChanged(ItemEvent e)
      { jRadioButton4_itemStateChanged(e); } });

    jRadioButton5.setBackground(Color.white);
    jRadioButton5.setFont(FontSolutionText);
    jRadioButton5.setForeground(ColorSolutionText);
    jRadioButton5.setText ("Обьединение");
    jRadioButton5.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed (ActionEvent e) { jRadioButton5_actionPerformed(e);  }
    });

    choice1.setFont (FontGraficText);
    choice1.add ("Прямоугольники");
    choice1.add ("Одинаковые круги");
    choice1.add ("Разные круги");

    choice2.add ("");

    // Index 0 matches the initial fmnoz of 0, so the rectangles drawn on first paint agree with
    // the shown choice.
    choice1.select(0);
    jPanel1.add(choice2, null);
    this.add(label3, null);
    jPanel1.add (jRadioButton1, null);
    jPanel1.add (jRadioButton2, null);
    jPanel1.add(jRadioButton3, null);
    jPanel1.add (jRadioButton4, null);
    jPanel1.add (jRadioButton5, null);
    this.add(choice1, null);
    this.add(component1, null);
    this.add(label1, null);
    this.add(labelg, null);
    this.add(labelr, null);
    jPanel1.add(jButton1, null);
    this.add(jPanel1, null);
  }

  /**
   * Both offset branches give the same values, so for every shape x = eventX - 70 and y = eventY -
   * 92; dragging at (310, 152) puts B at (240, 60). The clamps then keep B inside the 400x250
   * drawing frame. For rectangles, x ≤ 278 gives a right edge of 278+120=398 and y ≤ 178 gives a
   * bottom of 248. For the 120-wide circle, y ≤ 129 gives a bottom of 249. For the 70-wide circle,
   * x ≤ 328 gives 398.
   */
  void jPanel1_mouseDragged (MouseEvent e)
  { int d1 = 0, d2 = 0;
    if (fmnoz == 0 || fmnoz == 2)
    { d1 = -h; d2 = - w + 28; }
    if (fmnoz == 1)
    { d1 = -h; d2 = - w + 28; }
    x=e.getX()+d1; y=e.getY()+ d2;
    if (fmnoz == 0)
    { if (x<2) x=2; if (y>178) y=178; if (y<2) y=2; if (x>278) x=278;
    }

    if (fmnoz == 1)
    { if (x<2) x=2; if (y>129) y=129; if (y<2) y=2; if (x>278) x=278;
    }

    if (fmnoz == 2)
    { if (x<2) x=2; if (y>179) y=179; if (y<2) y=2; if (x>328) x=328;
    }

    // Clearing ff and fff hides the shaded result and the verdict, because they were computed for
    // B's old position; they return only after an operation is picked again.
    choice2.setVisible (false); ff=false; fff=false;
    jPanel1.repaint();
  }

  void chgr1_itemStateChanged(ItemEvent e)
  { ff=true; ffff=true;
    ffff = true; jPanel1.repaint();
    jRadioButton2.setSelected(false); jRadioButton1.setSelected(false);
    jRadioButton3.setSelected(false);
    String st=" ";
    st = chgr1.getSelectedCheckbox().getLabel();
    jPanel1.repaint();
    if (st == "Пересечение") fv = 0;
    else
      fv = 1;
  }

  /**
   * Deselecting buttons 4 and 5 can fire jRadioButton4_itemStateChanged, which sets ff and ffff.
   * The flags are therefore reset afterwards, otherwise that listener would switch the result
   * display back on.
   */
  void choice1_itemStateChanged(ItemEvent e)
  { jRadioButton4.setSelected(false); jRadioButton5.setSelected(false);
    ff=false; fff=false; ffff=false;
    jRadioButton2.setVisible(false); jRadioButton1.setVisible(false);
    jRadioButton3.setVisible(false);
    jRadioButton2.setSelected(false); jRadioButton1.setSelected(false);
    jRadioButton3.setSelected(false);
    choice2.select(0);
    // The index 0..2 follows the order of the three items added in jbInit: rectangles, equal
    // circles, different circles.
    fmnoz = choice1.getSelectedIndex();
    // (240, 60) lies inside the drag limits for all three shape kinds.
    x=240; y=60;
    jPanel1.repaint();
    choice2.setVisible(false); jPanel1.repaint();
  }

  void choice2_itemStateChanged(ItemEvent e) { fff=true; repaint (); }

  void button1_mouseClicked(MouseEvent e)
  { ff=true; ffff=true; ffff=true;
    jPanel1.repaint();
  }

  /**
   * The three answer buttons have no ButtonGroup and keep each other exclusive by hand. The
   * isSelected guard makes the deselect events caused by those setSelected(false) calls do
   * nothing.
   */
  void jRadioButton1_itemStateChanged(ItemEvent e)
  { if (jRadioButton1.isSelected())
    { jRadioButton2.setSelected (false); jRadioButton3.setSelected(false);
      // ot is 1 for convex, 2 for non-convex and 3 for both. fff lets paintComponent draw the
      // verdict.
      ot = 1;  fff=true; jPanel1.repaint ();
    }
  }

  void jRadioButton2_itemStateChanged(ItemEvent e)
  { if (jRadioButton2.isSelected())
    { jRadioButton1.setSelected (false); jRadioButton3.setSelected(false);
      ot = 2; fff=true; jPanel1.repaint ();
    }
  }

  void jRadioButton3_itemStateChanged(ItemEvent e)
  { if (jRadioButton3.isSelected())
    { jRadioButton2.setSelected (false); jRadioButton1.setSelected(false);
      ot=3; fff=true; jPanel1.repaint ();
    }
  }


  /**
   * The reset button clears the same state as choice1_itemStateChanged but keeps the current
   * fmnoz. The flags are cleared after the deselects for the same reason.
   */
  void jButton1_actionPerformed(ActionEvent e)
  { jRadioButton4.setSelected(false); jRadioButton5.setSelected(false);
    jRadioButton2.setSelected(false); jRadioButton1.setSelected(false);
    jRadioButton3.setSelected(false);
    jRadioButton2.setVisible(false); jRadioButton1.setVisible(false);
    jRadioButton3.setVisible(false);
    ff=false; fff=false; ffff=false;
    x=240; y=60;
    jPanel1.repaint();
  }

  /**
   * ItemListener fires on deselection too, so fv becomes 0 and the result is shown even when this
   * button is being turned off.
   */
  void jRadioButton4_itemStateChanged(ItemEvent e)
  {
    ff=true; ffff=true; ffff=true;
    if (jRadioButton4.isSelected()) jRadioButton5.setSelected(false);
    jPanel1.repaint();
    fv = 0;
  }
  /**
   * Button 5 uses an ActionListener, so it reacts only to user clicks. Deselecting button 4 above
   * calls that button's listener, which sets fv=0. Assigning fv=1 after that call makes union win.
   * repaint only schedules a paint, so the later fv value is the one the paint sees.
   */
  void jRadioButton5_actionPerformed(ActionEvent e)
  {
    ff = true; ffff = true; ffff = true;
    if (jRadioButton5.isSelected()) jRadioButton4.setSelected(false);
    jPanel1.repaint();
    fv = 1;
  }

  Graphics g;
  Color ColorFon = new Color (247, 247, 255);
  Color ColorPanelFon = new Color (255, 255, 255);
  Color ColorPanelRamka = new Color (157, 187, 255);
  Color ColorBtnBackground = new Color (220, 230, 255);
  Color ColorBtnForeground = new Color (0, 0, 60);
  Font FontBtn = new Font ("Dialog", Font.BOLD, 12);
  Font FontBtnStr = new Font ("Dialog", Font.BOLD, 14);
  Color ColorTitle = new Color (130, 0, 80);
  Font FontTitle = new Font ("Dialog", Font.BOLD, 16);
  Color ColorSubTitle = new Color (180, 0, 60);
  Font FontSubTitle = new Font ("Dialog", Font.BOLD | Font.ITALIC, 12);
  Color ColorSolutionText = new Color (0, 0, 80);
  Font FontSolutionText = new Font ("Dialog", Font.BOLD, 14);
  Font FontSolutionIndex = new Font ("Dialog", Font.BOLD, 11);
  Color ColorSolutionNumber = new Color (180, 0, 60);
  Font FontSolutionNumber = new Font ("Dialog", Font.BOLD | Font.ITALIC, 16);
  Color ColorFormulaText = new Color (0, 0, 80);
  Font FontFormulaText = new Font ("Dialog", Font.BOLD, 12);
  Font FontFormulaIndex = new Font ("Dialog", Font.BOLD, 11);
  Color ColorGraficXY = new Color (50, 50, 50);
  Font FontGraficXY = new Font ("Dialog", Font.BOLD, 10);
  Font FontGraficText = new Font ("Dialog", Font.BOLD, 12);
  Font FontGraficIndex = new Font ("Dialog", Font.BOLD, 11);
  Font FontDialog_1_10 = new Font ("Dialog", Font.BOLD, 10);
  Font FontDialog_1_11 = new Font ("Dialog", Font.BOLD, 11);
  Color ColorTaskText = new Color (0, 0, 80);
  Font FontTaskText = new Font ("Dialog", Font.BOLD, 14);
  Font FontTaskIndex = new Font ("Dialog", Font.BOLD, 11);

  /**
   * x1/y1 is set A's fixed corner and x/y is B's movable corner. w and h are the shape sizes.
   * dx/dy shift the empty-set message to (90, 20). v1/v2 is the centre of A's circle of diameter
   * w, computed once as (150, 140), which holds because x1 and y1 never change.
   */
  int dx = 70, dy = -200,
    x = 240, y = 80, w = 120, h = 70, x1=90, y1=80, ot=-1, tt=50, v1 = x1+w/2,
    v2 = y1+w/2;
  // 1 when the resulting set is convex
  short ot1;
  String ss1 = "", ss2 = "";
  /**
   * Indexed by fv: 0 is the intersection sign and 1 is the union sign, matching the labels of
   * buttons 4 and 5.
   */
  String [] otvet = {"\u2229","\u222A"};
  int fmnoz = 0, fv=0;
  /**
   * ff shows the shaded result and the answer buttons, fff shows the verdict, and ffff shows the
   * "Множество А … B является" sentence.
   */
  boolean ff=false, fff=false, ffff=false;
  Choice choice1 = new Choice ();
  CheckboxGroup chgr1 = new CheckboxGroup ();
  JLabel label1 = new JLabel ();
  JLabel labelg = new JLabel ();
  JLabel labelr = new JLabel ();
  Choice choice2 = new Choice ();
  Label label3 = new Label ();
  Panel_paint jPanel1 = new Panel_paint ();
  JRadioButton jRadioButton1 = new JRadioButton ();
  JRadioButton jRadioButton2 = new JRadioButton ();
  JRadioButton jRadioButton3 = new JRadioButton ();
  Component component1;
  JButton jButton1= new JButton ();
  JRadioButton jRadioButton4 = new JRadioButton();
  JRadioButton jRadioButton5 = new JRadioButton();

  /**
   * Draws the whole exercise from the outer fields on each repaint and recomputes ot1, the
   * convexity of the current result.
   */
  class Panel_paint extends JPanel
  { public void paintComponent(Graphics g)
    { super.paintComponent (g);
      // jPanel1 keeps JPanel's default layout manager, because only the applet's layout is set to
      // null. Reapplying the bounds on every paint puts the children back at these fixed spots.
      jRadioButton1.setBounds(100, 297, 150, 20);
      jRadioButton2.setBounds(100, 317, 150, 20);
      jRadioButton3.setBounds(100, 337, 350, 20);
      jRadioButton4.setBounds(425, 68+tt, 136, 23);
      jRadioButton5.setBounds(425, 100+tt, 136, 23);
      jButton1.setBounds(250, 374, 100, 23);
      choice2.setBounds(90, 290, 200, 30);
      g.setColor(ColorPanelFon);
      g.fillRect(0, 0, 400, 250);
      g.fillRect(418, 0+tt, 150, 40);
      g.fillRect(418, 60+tt, 150, 70);
      g.fillRect(0, 270, 568, 90);
      g.setColor (ColorPanelRamka);
      g.drawRect (0, 0, 400, 250);
      g.drawRect(418, 0+tt, 150, 40);
      g.drawRect(418, 60+tt, 150, 70);
      g.drawRect(0, 270, 568, 90);
      g.setFont (FontSubTitle);
      g.setColor(ColorSubTitle);
      g.drawString ("Решение:", 5, 267);
      g.drawString ("Выбор множества:", 423, tt-3);
      g.drawString ("Выбор операции:", 423, 60+tt-3);

      g.setColor (new Color (0, 0, 80));
      g.setFont (new Font ("Dialog", Font.PLAIN, 11));
      g.drawString ("С помощью мышки составьте новое множество", 70, 240);

      if (fmnoz == 0)
      { g.setColor(new Color (32, 160, 32, 60));
        g.fillRect(x1, y1, w, h);
        g.fillRect(x, y, w, h);
        g.setColor(Color.black);

        g.drawLine(x, y, x+w, y);
        g.drawLine(x, y, x, y+h);
        g.drawLine(x+w, y, x+w, y+h);
        g.drawLine(x, y+h, x+w, y+h);

        g.drawLine(x1, y1, x1+w, y1);
        g.drawLine(x1, y1, x1, y1+h);
        g.drawLine(x1+w, y1, x1+w, y1+h);
        g.drawLine(x1, y1+h, x1+w, y1+h);
        g.drawString("A", x1+20, y1+30);
        g.drawString("B", x+20, y+30);
      }

      if (fmnoz == 1)
      { g.setColor(new Color (232, 0, 32, 60));
        g.fillOval(x, y, w, w);
        g.fillOval(x1, y1, w, w);
        g.setColor(new Color (90, 0, 0));
        g.drawOval(x, y, w, w);
        g.setColor(new Color (90, 0, 0));
        g.drawOval(x1, y1, w, w);
        g.drawString("A", x1+30, y1+30);
        g.drawString("B", x+30, y+30);
      }

      if (fmnoz == 2)
      { g.setColor(new Color (160, 90, 160, 210));
        g.fillOval(x, y, h, h);
        g.fillOval(x1, y1, w, w);
        g.setColor(new Color (90, 0, 0));
        g.drawOval(x, y, h, h);
        g.drawOval(x1, y1, w, w);
        g.drawString("A", x1+30, y1+30);
        g.drawString("B", x+30, y+30);
      }

      if (ff)
      { int xp1=0, xp2=0, yp1=0, yp2=0;

        g.setColor(Color.yellow);
        // Reset on every paint while ff is set. The verdict below is shown only then, so it never
        // uses the value left by a paint for an earlier position of B.
        ot1 = 0;
        // The answer buttons appear only once an operation has been chosen, and stay visible
        // afterwards until a reset or a change of shape hides them.
        jRadioButton1.setVisible (true); jRadioButton2.setVisible (true);
        jRadioButton3.setVisible(true);

        // Picks the rectangle overlap of A and B from their relative placement. Left and top are
        // the larger of the two edges, right and bottom the smaller; +1 keeps the fill inside the
        // outlines. Example: with B at (200, 100), A at (90, 80) and the 120x70 size, the third
        // case gives (201, 101)–(210, 150), a 9x49 patch. If the figures are apart, the width or
        // height comes out zero or negative.
        if (y1>=y && x1<=x){xp1=x + 1;yp1=y1 + 1;xp2=x1 + w; yp2=y + h;}
          if (y1>=y && x1>x) {xp1=x1 + 1;yp1=y1 + 1;xp2=x + w; yp2=y + h;}
          if (y1<y && x1<=x) {xp1=x + 1;yp1=y + 1;xp2=x1 + w; yp2=y1 + h;}
          if (y1<y && x1>x) {xp1=x1 + 1;yp1=y + 1;xp2=x + w; yp2=y1 + h;}

        if (fmnoz == 0)
        { if (fv == 0)
          { if (x1+w < x || x1 > x+w || y1+h < y ||
              y1 > y+h) { ot1=1; g.setColor (Color.red);
              g.setFont (FontSolutionText);
              String s = "Множество является пустым";
              g.drawString(s, 20+dx, 220+dy); }
            g.fillRect(xp1, yp1, (xp2-xp1), (yp2-yp1));
            // The intersection of two rectangles is convex, and so is the empty set, so ot1 is 1
            // in every rectangle intersection case.
            ot1 = 1;
          }

          if (fv == 1)
          { g.fillRect(x1+1, y1+1, w-1, h-1);
            g.fillRect(x+1, y+1, w-1, h-1);
            // The union counts as convex only when the rectangles share a top edge and touch or
            // overlap horizontally, or share a left edge and touch or overlap vertically. Example:
            // y = 80 and x = 200 gives 210 ≥ 200 ≥ 90, so ot1 = 1.
            if ( y1 == y && (x1+w >= x && x>=x1 || x+w >= x1 && x <= x1)
              || x1 == x && (y1+h >= y && y >= y1 || y+h >= y1 && y <= y1))
              ot1 = 1;
          }

        }

        if (fmnoz == 1)
        { if (y1>=y && x1<=x) {xp1=x + 1;yp1=y1 + 1;xp2=x1 + w; yp2=y + w;}
          if (y1>=y && x1>x) {xp1=x1 + 1;yp1=y1 + 1;xp2=x + w; yp2=y + w;}
          if (y1<y && x1<=x) {xp1=x + 1;yp1=y + 1;xp2=x1 + w; yp2=y1 + w;}
          if (y1<y && x1>x) {xp1=x1 + 1;yp1=y + 1;xp2=x + w; yp2=y1 + w;}

          if (fv == 1)
          { g.fillOval(x1+1, y1+1, w-1, w-1);
            g.fillOval(x+1, y+1, w-1, w-1);
            ot1 = 0;
            // The union of two equal circles is convex only when they coincide exactly.
            if (x1==x && y1==y) ot1 = 1;
          }

          if (fv == 0)
          { if (x1+w < x || x1 > x+w || y1+w < y ||
            y1 > y+w) { ot1=1; g.setColor (Color.red);
              g.setFont (FontSolutionText);
              String s = "Множество является пустым";
              g.drawString(s, 20+dx, 220+dy); }
            // Shades the lens pixel by pixel: a pixel is drawn only if it lies closer than w/2
            // (60) to A's centre (v1, v2) and to B's centre (x+60, y+60).
            for (int i=xp1; i< xp2; i++)
            { for (int j=yp1; j < yp2; j++)
              { double s1 = Math.sqrt ((i-v1)*(i-v1)+(j-v2)*(j-v2));
                double s2 = Math.sqrt ((i-(x+w/2))*(i-(x+w/2))+
                  (j-(y+w/2))*(j-(y+w/2)));
                if (Math.abs(s1) <w/2 && Math.abs(s2) <w/2) g.drawLine(i, j, i+1, j);
              }
            }
            ot1 = 1;
          }
        }

        if (fmnoz == 2)
        { if (y1>=y && x1<=x) {xp1=x + 1;yp1=y1 + 1;xp2=x1 + w; yp2=y + h;}
          if (y1>=y && x1>x) {xp1=x1 + 1;yp1=y1 + 1;xp2=x + h; yp2=y + h;}
          if (y1<y && x1<=x) {xp1=x + 1;yp1=y + 1;xp2=x1 + w; yp2=y1 + w;}
          if (y1<y && x1>x) {xp1=x1 + 1;yp1=y + 1;xp2=x + h; yp2=y1 + w;}

          if (fv == 1)
          { g.fillOval(x1+1, y1+1, w-1, w-1);
            g.fillOval(x+1, y+1, h-1, h-1);
            // A rough containment test. The union is marked convex when B's top-left corner is
            // within 70 (w/2+10) of A's centre and its bottom-right corner within 65 of it.
            // Example: B at (115, 105) gives about 49.5 for both, so B sits inside A and the union
            // is A itself.
            double s1 = Math.sqrt (
              (x-v1)*(x-v1) + (y-v2)*(y-v2));
            double s2 = Math.sqrt ((x+h-v1)*(x+h-v1) +
              (y+h-v2)*(y+h-v2));
            if (Math.abs(s1) <w/2+10 && Math.abs(s2) <w/2+5) ot1 = 1;
          }

          if (fv == 0)
          { if (x1+w < x || x1 > x+h || y1+w < y ||
              y1 > y+h) { ot1=1; g.setColor (Color.red);
                g.setFont (FontSolutionText);
                String s = "Множество является пустым";
                g.drawString(s, 20+dx, 220+dy); }
            for (int i=xp1; i< xp2; i++)
            { for (int j=yp1; j < yp2; j++) {
              double s1 = Math.sqrt (
                (i-v1)*(i-v1) + (j-v2)*(j-v2));
              // B's centre is (x+35, y+35) and its radius is h/2 = 35, so the pixel test uses h
              // here.
              double s2 = Math.sqrt ((i-(x+h/2))*(i-(x+h/2))+
                (j-(y+h/2))*(j-(y+h/2)));
              if (Math.abs(s1) <w/2 && Math.abs(s2) <h/2) g.drawLine(i, j, i+1, j);
            } }
            ot1 = 1;
          }
        }
      }

      if (ffff)
      {
        g.setColor(ColorSolutionText);
        g.setFont(FontSolutionText);
        // fv is only ever 0 or 1, so otvet[fv] stays in range.
        String s = "Множество А "+otvet[fv]+" B является";
        g.drawString (s, dx-30, 290);
      }

      // Needs both flags: a drag clears them, so no verdict is shown for a result that was never
      // recomputed. The white box clears the earlier verdict text.
      if (ff && fff) {
       int xx=375, yy=310;
        g.setColor(new Color (255, 255, 255)); g.fillRect(xx-5, yy-10, 150, 20);
        g.setColor(Color.red);
        // Correct when the student chose convex (ot 1) and ot1 is 1, or non-convex (ot 2) and ot1
        // is 0. While ot is still -1, neither verdict is drawn.
        if (ot==1 && ot1==1 || ot ==2 && ot1==0)
        { g.setColor(Color.blue);
          g.setFont (FontSolutionText);
          g.drawString ("Правильно", xx, yy);
        }
        if (ot==2 && ot1==1 || ot ==1 && ot1==0)
        { g.setColor (Color.red);
          g.setFont (FontSolutionText);
          g.drawString ("Неправильно", xx, yy);
        }
        // "Both at once" is always wrong. It is drawn in the red set just before the checks.
        if (ot == 3)
        { g.setFont (FontSolutionText);
          g.drawString ("Неправильно", xx, yy);
        }
      }
  }
  }

}

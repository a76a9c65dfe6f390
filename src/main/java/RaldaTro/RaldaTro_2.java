/*
 * An applet that walks through checking three two-variable quadratics for convexity, one step per
 * button press. jbInit places a title, three buttons and a drawing panel by absolute coordinates.
 * The applet's fields fl (which function, 0 to 2) and sh (which step, 1 to 8) are the whole state.
 * The buttons only change fl or sh, set which arrows are enabled and call repaint. The panel's
 * paintComponent then reads both fields and redraws the task, a picture or axes with curves, and
 * that step's explanation.
 */
package RaldaTro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import norveRix.Stringer;

public class RaldaTro_2 extends JApplet {
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters.
   */
  boolean isStandalone = false;

  /**
   * The style fields below are read by jbInit and, through the panel's applet reference, on every
   * repaint, so a change here shows on the next paint.
   */
  Color ColorFon = new Color(247, 247, 255);
  // Цвет фона

  Color ColorPanelFon = new Color(255, 255, 255);
  // Цвет фона основных панелей

  Color ColorPanelRamka = new Color(157, 187, 255);
  // Цвет рамки основых панелей

  Color ColorBtnBackground = new Color(220, 230, 255);
  // Цвет заднего фона кнопок

  Color ColorBtnForeground = new Color(0, 0, 60);
  // Цвет лицевого фона кнопок

  Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  // Шрифт кнопок

  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  // Шрифт стрелок кнопок

  Color ColorTitle = new Color(130, 0, 80);
  // Цвет Title Label

  Font FontTitle = new Font("Dialog", Font.BOLD, 16);
  // Шрифт Title Label

  Color ColorSubTitle = new Color(180, 0, 80);
  // Цвет SubTitle Label

  Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
  // Шрифт SubTitle Label

  Color ColorSolutionText = new Color(0, 0, 80);
  // Цвет решения

  Font FontSolutionText = new Font("Dialog", Font.BOLD, 14);
  // Шрифт текста решения

  Color ColorSolutionNumber = new Color(180, 0, 60);
  // Цвет номера решения

  Font FontSolutionNumber = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
  // Шрифт номера решения

  Color ColorFormulaText = new Color(0, 0, 80);
  // Цвет текста формулы

  Font FontFormulaText = new Font("Dialog", Font.BOLD, 12);
  // Шрифт текста формулы

  Font FontFormulaIndex = new Font("Dialog", Font.BOLD | Font.ITALIC, 11);
  // Шрифт индексов номера формулы

  Color ColorGraficXY = new Color(50, 50, 50);
  // Цвет осей координат

  Font FontGraficXY = new Font("Dialog", Font.BOLD, 10);
  // Шрифт осей координат

  Font FontGraficText = new Font("Dialog", Font.BOLD, 10);
  // Шрифт на осях координат

  Color ColorTaskText = new Color(0, 0, 80);
  // Цвет текста задачи

  Color ColorGraf = new Color(220, 40, 30);
  /**
   * f1's curve uses the strong colour on step 5 and the pale one on steps 6 and 7, so the curve
   * added by the current step stands out.
   */
  Color ColorGraf1 = new Color(240, 180, 180);

  /**
   * Same scheme for f2: strong on step 6, pale on step 7.
   */
  Color Color1Graf = new Color(30, 170, 30);
  Color Color1Graf1 = new Color(200, 240, 200);

  /**
   * Colours for the f3 line, which appears only on step 7. By the time it is drawn, the strong
   * colour has always replaced the pale one.
   */
  Color Color2Graf = new Color(50, 60, 230);
  Color Color2Graf1 = new Color(170, 170, 240);

  /**
   * The content pane has a null layout, so these components appear only with the sizes set by
   * setBounds in jbInit.
   */
  JLabel jLabel1 = new JLabel();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  /**
   * The panel keeps this applet to read fl, sh, colours and images, and to write the drawing
   * scratch fields.
   */
  Panel_paint1 JPanel_paint1 = new Panel_paint1(this);

  /**
   * The images are shown instead of the axes on steps 1 to 3 and 8.
   */
  Image img1, img2, img3;
  
  public int h;
  /**
   * Current step, kept in 1..8 by the three button handlers. It starts at 1, with the back arrow
   * disabled in jbInit.
   */
  public int sh = 1;
  /**
   * fl starts at 0 and cycles 0, 1, 2. t = 5 lifts the buttons and the panel 5 px. The panel
   * overwrites x, y, x0, y0, xx and yy on every paint, so their values last only during one paint.
   */
  public int n, m = 0, x, y, x0, y0, xx, yy, y1, y2, shx = 80, shy = 30, fl, t = 5;
  
  // Получение параметра апплета
  public String getParameter(String key, String def) {
    // Applet parameters fall back to def when absent, for example getParameter("k", "d") gives "d"
    // if the page sets no k.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  // Инициализация Апплета
  public void init() {
    // Any exception from jbInit is only printed, so the applet may stay visible with part of its
    // components built.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  // Стандартная инициализация
  private void jbInit() throws Exception {
    // getImage returns at once and loads in the background. drawImage in the panel passes the
    // panel as observer, so it repaints as the image data arrives.
    img1 = getImage(this.getCodeBase (), "images/1.jpg");
    img2 = getImage(this.getCodeBase (), "images/2.jpg");
    img3 = getImage(this.getCodeBase (), "images/3.jpg");
    jLabel1.setFont(FontTitle);
    jLabel1.setForeground(ColorTitle);
    jLabel1.setToolTipText("");
    jLabel1.setText("Пример");
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    // Spans the 440 px applet width above the panel, with the text centred.
    jLabel1.setBounds(new Rectangle(0, 0, 439, 25));
    this.getContentPane().setBackground(ColorFon);
    this.setForeground(Color.white);
    this.setSize(new Dimension(440, 515));
    // Must come before relying on setBounds. With a layout manager, the bounds given to the
    // children would be replaced.
    this.getContentPane().setLayout(null);
    jButton1.setBackground(ColorBtnBackground);
    jButton1.setFont(FontBtnStr);
    jButton1.setForeground(ColorBtnForeground);
    jButton1.setText("==>");
    // The buttons sit at y = 491 - 5 = 486, left to right: back (x 40), refresh (160), forward
    // (280).
    jButton1.setBounds(new Rectangle(280, 491-t, 100, 23));
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jButton2.setBackground(ColorBtnBackground);
    jButton2.setFont(FontBtn);
    jButton2.setForeground(ColorBtnForeground);
    jButton2.setText("Обновить");
    jButton2.setBounds(new Rectangle(160, 491-t, 100, 23));
    jButton2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2_actionPerformed(e);
      }
    });
    jButton3.setBackground(ColorBtnBackground);
    jButton3.setFont(FontBtnStr);
    jButton3.setForeground(ColorBtnForeground);
    jButton3.setText("<==");
    jButton3.setBounds(new Rectangle(40, 491-t, 100, 23));
    jButton3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    this.getContentPane().add(jButton1, null);
    this.getContentPane().add(jButton2, null);
    this.getContentPane().add(jButton3, null);
    this.getContentPane().add(jLabel1, null);
    JPanel_paint1.setBackground(ColorFon);
    // The panel occupies 402 x 460 px from (13, 20). All drawing in paintComponent uses
    // coordinates local to it.
    JPanel_paint1.setBounds(13, 25-t,402, 460);
    this.getContentPane().add(JPanel_paint1, null);
    // Step 1 is the first step, so there is nothing to go back to.
    jButton3.setEnabled(false);
  }

  // Описание апплета
  public String getAppletInfo() {
    return "Applet Information";
  }

  // Параметры апплета
  public String[][] getParameterInfo() {
    return null;
  }

  /**
   * Static nested panel that draws everything from the applet's state. It holds no state of its
   * own apart from the applet reference.
   */
  static class Panel_paint1 extends JPanel {
    private final RaldaTro_2 applet;

    Panel_paint1(RaldaTro_2 applet) {
      this.applet = applet;
    }

    // Непосредственно для рисования
    public void paintComponent(Graphics g) {
      // Clears the panel to its ColorFon background first, so text from the previous step does not
      // remain.
      super.paintComponent(g);

      // Установка основного объекта графики на себя
      Stringer.setGraphics(g);

      // Illustration box, y 52 to 332. It is filled before the picture or curves so they draw over
      // it.
      g.setColor(applet.ColorPanelFon);
      g.fillRect(0, 52, 400, 280);
      g.setColor(applet.ColorPanelRamka);
      g.drawRect(0, 52, 400, 280);

      // Формулировка задачи
      g.setColor(applet.ColorSubTitle);
      g.setFont(applet.FontSubTitle);
      g.drawString("Задача:  ", 5, 15);
      g.drawString("Графическая иллюстрация:  ", 5, 49);
      g.drawString("Решение:  ", 5, 349);
      g.setColor(applet.ColorTaskText);
      Stringer.setFontSizes(14, 10, 0);
      Stringer.drawString("Исследовать на выпуклость функцию ", 59, 15);
      // fl selects the task formula and its picture. The picture is drawn only when the axes are
      // not, i.e. on steps 1 to 3 and 8.
      if(applet.fl == 0) {
        Stringer.drawString("f(x,y) = x^{2} - 4x + y^{2} - 3y + 5", 117, 32) ;
        if(applet.sh < 4 || applet.sh >= 8) g.drawImage(applet.img1, 10, 62, this);
      }
      if(applet.fl == 1) {
        Stringer.drawString("f(x,y) = -x^{2} - 4(y - 1)^{2} + 4x - 3", 110, 32) ;
        if(applet.sh < 4 || applet.sh >= 8) g.drawImage(applet.img2, 10, 62, this);
      }
      if(applet.fl == 2) {
        Stringer.drawString("f(x,y) = x^{2} - 4(y - 1)^{2} - 6x + 10", 110,32);
        if(applet.sh < 4 || applet.sh >= 8) g.drawImage(applet.img3, 10, 62, this);
      }

      int t = 3;

      // Рисуем оси координат, маркеры и текст к ним
      if(applet.sh >= 4 && applet.sh < 8) {
        g.setColor(applet.ColorGraficXY);
        g.drawLine(200, 56-t, 200, 334-t);
        g.drawLine(200, 56-t, 198, 66-t);
        g.drawLine(200, 56-t, 202, 66-t);
        g.drawLine(400, 200-t, 390, 198-t);
        g.drawLine(400, 200-t, 390, 202-t);
        g.drawLine(0, 200-t, 400, 200-t);

        g.setFont(applet.FontGraficText);
        g.drawString("x", 385, 215-t);
        g.drawString("y", 208, 65-t);

        g.setFont(applet.FontGraficXY);
        for(int j = 0; j < 10; j++) {
          g.drawLine(40 * j, 198-t, 40 * j, 202-t);
          if(j < 5) g.drawString(""+j, 40 * j + 205, 215-t);
          if(j < 5 && j != 0) g.drawString(""+(-j), 190 - j * 40, 215-t);
        }
        // Vertical ticks are every 30 px. Screen y grows downward, so positive labels are written
        // above the axis and negative ones below.
        for(int i = 1; i < 5; i++) {
          g.drawLine(198, 200 + 30 * i-t, 202, 200 + 30 * i-t);
          g.drawLine(198, 200 - 30 * i-t, 202, 200 - 30 * i-t);
          g.drawString(""+i, 187, 200- 30 * i-t);
          g.drawString(""+(-i), 184, 200+ 30 * i-t);
        }
      }

      // Solution box, y 352 to 452, repainted on every step before its text.
      g.setColor(applet.ColorPanelFon);
      g.fillRect(0, 352, 400, 100);
      g.setColor(applet.ColorPanelRamka);
      g.drawRect(0, 352, 400, 100);

      // Иллюстрация решения
      if(applet.sh == 4) {
        if(applet.sh == 4) g.setColor(Color.lightGray);
        if(applet.fl == 0 || applet.fl == 2) {
          applet.x0 = 200;
          applet.y0 = 200;
          applet.xx = 30;
          applet.yy = 40;

          double st = 0.001, y1, y2;
          g.drawString(" f(x)", 117, 70-t);
          // At the last j, about 1.9, the height is 3.61 * 40 ≈ 144 px, so the curve ends near y
          // 53, just inside the box top at 52.
          for(double j = 0; j < 1.9; j+=st) {
            y1 = Math.pow(j, 2);
            y2 = Math.pow(j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 - (y1 * applet.yy))-t, 
             (int)(applet.x0 + (j + st) * applet.xx), (int)(applet.y0 - (y2 * applet.yy))-t);
          }
          for(double j =- 1.9; j < 0; j+=st) {
            y1 = Math.pow(-j, 2);
            y2 = Math.pow(-j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 - (y1 * applet.yy))-t,
             (int)(applet.x0 + (j + st) *applet.xx), (int)(applet.y0 - (y2 * applet.yy))-t);
          }
        }
        // For fl 1 the parabola opens downward because the height is added to y0. 1.82 keeps the
        // end at about 200 + 132 - 3 = 329, inside the box bottom at 332.
        if(applet.fl == 1) {
          applet.x0 = 200;
          applet.y0 = 200;
          applet.xx = 30;
          applet.yy = 40;

          double st = 0.001, y1, y2;
          g.drawString(" f(x)", 127, 310-t);
          for(double j = 0; j < 1.82; j+=st) {
            y1 = Math.pow(j, 2);
            y2 = Math.pow(j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t, 
             (int)(applet.x0 + (j + st) * applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
          for(double j =- 1.82; j < 0; j+=st) {
            y1 = Math.pow(-j, 2);
            y2 = Math.pow(-j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t,
             (int)(applet.x0 + (j + st) *applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
        }
      }
      // Steps 5 to 7 draw f1 alone, shifted. x0 = 280 or 320 puts the vertex under the axis labels
      // 2 or 3 (40 px per label from 200), matching the x - 2 or x - 3 in f1.
      if(applet.sh == 5 || applet.sh == 6 || applet.sh == 7) {
        g.setColor(applet.ColorGraf1);
        if(applet.sh == 5) {
          g.setColor(applet.ColorGraf);
        }

        if(applet.fl == 0 || applet.fl == 2) {
          if(applet.fl == 0) applet.x0 = 280;
          if(applet.fl == 2) applet.x0 = 320;
          applet.y0 = 200;
          applet.xx = 30;
          applet.yy = 40;

          double st = 0.001, y1, y2;
          // The label is placed 70 px left of the vertex so it follows the shift.
          Stringer.drawString(" f_{1}", applet.x0 - 70, 80-t);
          for(double j = 0; j < 1.9; j+=st) {
            y1 = Math.pow(j, 2);
            y2 = Math.pow(j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 - (y1 * applet.yy))-t, 
             (int)(applet.x0 + (j + st) * applet.xx), (int)(applet.y0 - (y2 * applet.yy))-t);
          }
          for(double j =- 1.9; j < 0; j+=st) {
            y1 = Math.pow(-j, 2);
            y2 = Math.pow(-j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 - (y1 * applet.yy))-t,
             (int)(applet.x0 + (j + st) *applet.xx), (int)(applet.y0 - (y2 * applet.yy))-t);
          }
        }
        // fl 1's f1 also has its vertex at label 2, but it opens downward like the step-4 curve
        // for this function.
        if(applet.fl == 1) {
          applet.x0 = 280;
          applet.y0 = 200;
          applet.xx = 30;
          applet.yy = 40;

          double st = 0.001, y1, y2;
          Stringer.drawString(" f_{1}", 207, 310-t);
          for(double j = 0; j < 1.82; j+=st) {
            y1 = Math.pow(j, 2);
            y2 = Math.pow(j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t, 
             (int)(applet.x0 + (j + st) * applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
          for(double j =- 1.82; j < 0; j+=st) {
            y1 = Math.pow(-j, 2);
            y2 = Math.pow(-j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t,
             (int)(applet.x0 + (j + st) *applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
        }
      }
      // Steps 6 and 7 add f2. For fl 0, x0 = 260 is 1.5 labels right of the axis, matching the 3/2
      // in f2.
      if(applet.sh == 6 || applet.sh == 7) {
        g.setColor(applet.Color1Graf1);
        if(applet.sh == 6) {
          g.setColor(applet.Color1Graf);
        }

        if(applet.fl == 0) {
          Stringer.drawString(" f_{2}", 315, 70-t);
          applet.x0 = 260;
          applet.y0 = 200;
          applet.xx = 30;
          applet.yy = 40;

          double st = 0.001, y1, y2;
          for(double j = 0; j < 1.9; j+=st) {
            y1 = Math.pow(j, 2);
            y2 = Math.pow(j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 - (y1 * applet.yy))-t, 
             (int)(applet.x0 + (j + st) * applet.xx), (int)(applet.y0 - (y2 * applet.yy))-t);
          }
          for(double j =- 1.9; j < 0; j+=st) {
            y1 = Math.pow(-j, 2);
            y2 = Math.pow(-j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 - (y1 * applet.yy))-t,
             (int)(applet.x0 + (j + st) *applet.xx), (int)(applet.y0 - (y2 * applet.yy))-t);
          }
        }
        // fl 1 and fl 2 share f2 = -4(y - 1)^2 in their texts, so both blocks draw the same
        // downward curve. The vertex is at label 1 (x0 = 240), with a narrower 23 px horizontal
        // scale.
        if(applet.fl == 1) {
          Stringer.drawString(" f_{2}", 285, 310-t);
          applet.x0 = 240;
          applet.y0 = 200;
          applet.xx = 23;
          applet.yy = 40;

          double st = 0.001, y1, y2;
          for(double j = 0; j < 1.83; j+=st) {
            y1 = Math.pow(j, 2);
            y2 = Math.pow(j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t, 
            (int)(applet.x0 + (j + st) * applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
          for(double j =- 1.83; j < 0; j+=st) {
            y1 = Math.pow(-j, 2);
            y2 = Math.pow(-j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t,
             (int)(applet.x0 + (j + st) *applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
        }
        if(applet.fl == 2) {
          Stringer.drawString(" f_{2}", 285, 310-t);
          applet.x0 = 240;
          applet.y0 = 200;
          applet.xx = 23;
          applet.yy = 40;

          double st = 0.001, y1, y2;
          for(double j = 0; j < 1.83; j+=st) {
            y1 = Math.pow(j, 2);
            y2 = Math.pow(j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t, 
            (int)(applet.x0 + (j + st) * applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
          for(double j =- 1.83; j < 0; j+=st) {
            y1 = Math.pow(-j, 2);
            y2 = Math.pow(-j, (2+st));
            g.drawLine((int)(applet.x0 + j * applet.xx), (int)(applet.y0 + (y1 * applet.yy))-t,
             (int)(applet.x0 + (j + st) *applet.xx), (int)(applet.y0 + (y2 * applet.yy))-t);
          }
        }
      }
      // Step 7 adds the constant f3 as a horizontal line. 167 is one 30 px mark above the axis at
      // 197, matching f3 = 1. 237 lies about 5/4 marks below it, matching -5/4.
      if(applet.sh == 7) {
        g.setColor(applet.Color2Graf1);
        if(applet.sh == 7) {
          g.setColor(applet.Color2Graf);
        }

        if(applet.fl == 0) {
          g.drawLine(0, 210-t+30, 400, 210-t+30);
          Stringer.drawString(" f_{3}", 375, 230-t+30);
        }
        if(applet.fl == 1 || applet.fl == 2) {
          g.drawLine(0, 160-t+10, 400, 160-t+10);
          Stringer.drawString(" f_{3}", 375, 175-t+10);
        }
      }

      // Рисуем Решение
      applet.x = 5;
      applet.y = 380;
      // Stringer's font sizes are set again for the solution; the second value differs from the 10
      // used for the task line.
      Stringer.setFontSizes(14, 11, 0);
      // Step 1 shows only a hint about the refresh button, without a step number.
      if(applet.sh == 1) {
        g.setFont(applet.FontSolutionText);
        g.setColor(applet.ColorSolutionText);
        g.drawString("При нажатии кнопки \"Обновить\" происходит", applet.x + 28, applet.y + 5-t);
        g.drawString("смена функции.", applet.x + 135, applet.y + 25-t);
      }

      if(applet.sh == 2) {
        g.setFont(applet.FontSolutionNumber);
        g.setColor(applet.ColorSolutionNumber);
        // The displayed number is sh - 1, so step 2 is labelled "1." and step 8 "7.".
        g.drawString(Integer.toString(applet.sh - 1)+".", applet.x, applet.y-t);
        g.setColor(applet.ColorSolutionText);
        // Each variant shows its formula rewritten with completed squares. These feed the split
        // into f1, f2 and f3 on the next step.
        Stringer.drawString("Преобразуем функцию f(x,y) следующим образом: ", applet.x + 18, applet.y-t);
        if(applet.fl == 0)
          Stringer.drawString("f(x,y) = x^{2} - 4x + y^{2} - 3y + 5= (x - 2)^{2} + (y - 3/2)^{2} - 5/4", 
            applet.x + 5, applet.y + 20-t);
        if(applet.fl == 1)
          Stringer.drawString("f(x,y) = -x^{2} - 4(y - 1)^{2} + 4x - 3 = -(x - 2)^{2} - 4(y - 1)^{2} + 1", 
            applet.x + 5, applet.y + 20-t);
        if(applet.fl == 2)
          Stringer.drawString("f(x,y) = x^{2} - 4(y - 1)^{2} - 6x + 10 = (x - 3)^{2} - 4(y - 1)^{2} + 1", 
            applet.x + 5, applet.y + 20-t);
      }

      if(applet.sh == 3) {
        g.setFont(applet.FontSolutionNumber);
        g.setColor(applet.ColorSolutionNumber);
        g.drawString(Integer.toString(applet.sh - 1)+".", applet.x, applet.y-t);
        g.setColor(applet.ColorSolutionText);
        Stringer.drawString("Разделим функцию f(x,y) на составные функции: ", applet.x + 18, applet.y-t);
        // The fl-specific definitions go on the third line (y + 40). The shared sum f = f1 + f2 +
        // f3 is written after them, on the second line.
        if(applet.fl == 0)
          Stringer.drawString("где f_{1} = (x - 2)^{2}, f_{2} = (y - 3/2)^{2}, f_{3} = - 5/4", 
           applet.x + 75, applet.y + 40-t);
        if(applet.fl == 1)
          Stringer.drawString("где f_{1} = -(x - 2)^{2}, f_{2} = -4(y - 1)^{2}, f_{3} = 1", 
           applet.x + 85, applet.y + 40-t);
        if(applet.fl == 2)
          Stringer.drawString("где f_{1} = (x - 3)^{2}, f_{2} = - 4(y - 1)^{2} , f_{3} = 1", 
           applet.x + 85, applet.y + 40-t);
        Stringer.drawString("f = f_{1} + f_{2} + f_{3},", applet.x + 154, applet.y + 20-t);
      }

      if(applet.sh == 4) {
        g.setFont(applet.FontSolutionNumber);
        g.setColor(applet.ColorSolutionNumber);
        g.drawString(Integer.toString(applet.sh - 1)+".", applet.x, applet.y-t);
        g.setColor(applet.ColorSolutionText);
        // Step 4 states the one-variable case, x^2 or -x^2, that the grey curve drawn above
        // illustrates.
        if(applet.fl == 0) {
          Stringer.drawString("Функция f =x^{2} является выпуклой, т.к. выполняется ", applet.x + 18, applet.y-t);
          Stringer.drawString("неравенство f(rx_{1} + (1 - r)x_{2}) < rf(x_{1}) + (1 - r)f(x_{2})", 
            applet.x + 5, applet.y + 20-t);
        }
        if(applet.fl == 1) {
          Stringer.drawString("Функция f =-x^{2} является вогнутой, т.к. выполняется ", applet.x + 18, applet.y-t);
          Stringer.drawString("неравенство f(rx_{1} + (1 - r)x_{2}) > rf(x_{1}) + (1 - r)f(x_{2})", 
            applet.x + 5, applet.y + 20-t);
        }
        if(applet.fl == 2) {
          Stringer.drawString("Функция f =x^{2} является выпуклой, т.к. выполняется ", applet.x + 18, applet.y-t);
          Stringer.drawString("неравенство f(rx_{1} + (1 - r)x_{2}) < rf(x_{1}) + (1 - r)f(x_{2})", 
            applet.x + 5, applet.y + 20-t);
        }
      }
      if(applet.sh == 5) {
        g.setFont(applet.FontSolutionNumber);
        g.setColor(applet.ColorSolutionNumber);
        g.drawString(Integer.toString(applet.sh - 1)+".", applet.x, applet.y-t);
        g.setColor(applet.ColorSolutionText);
        if(applet.fl == 0) {
          Stringer.drawString("Следовательно, функция f_{1} =(x - 2)^{2} является", applet.x + 18, applet.y-t);
          Stringer.drawString("выпуклой.  ", applet.x + 5, applet.y + 20-t);
        }
        if(applet.fl == 1) {
          Stringer.drawString("Следовательно, функция f_{1} =-(x - 2)^{2} является", applet.x + 18, applet.y-t);
          Stringer.drawString("вогнутой.  ", applet.x + 5, applet.y + 20-t);
        }
        if(applet.fl == 2) {
          Stringer.drawString("Следовательно, функция f_{1} =(x - 3)^{2} является", applet.x + 18, applet.y-t);
          Stringer.drawString("выпуклой. ", applet.x + 5, applet.y + 20-t);
        }
      }

      if(applet.sh == 6) {
        g.setFont(applet.FontSolutionNumber);
        g.setColor(applet.ColorSolutionNumber);
        g.drawString(Integer.toString(applet.sh - 1)+".", applet.x, applet.y-t);
        g.setColor(applet.ColorSolutionText);
        // fl 1 and fl 2 print identical text because their f2 is the same.
        if(applet.fl == 0)
          Stringer.drawString("Аналогично функция f_{2} =(y - 3/2)^{2} является выпуклой.  ", applet.x + 18, applet.y-t);
        if(applet.fl == 1) {
          Stringer.drawString("Функция f_{2} = -4(y - 1)^{2} является вогнутой, так как ", applet.x + 18, applet.y-t);
          Stringer.drawString("f = -x^{2}  является вогнутой.  ", applet.x + 5, applet.y + 20-t);
        }
        if(applet.fl == 2) {
          Stringer.drawString("Функция f_{2} = -4(y - 1)^{2} является вогнутой, так как ", applet.x + 18, applet.y-t);
          Stringer.drawString("f = -x^{2}  является вогнутой.  ", applet.x + 5, applet.y + 20-t);
        }
      }
      if(applet.sh == 7) {
        g.setFont(applet.FontSolutionNumber);
        g.setColor(applet.ColorSolutionNumber);
        g.drawString(Integer.toString(applet.sh - 1)+".", applet.x, applet.y-t);
        g.setColor(applet.ColorSolutionText);
        // The first line is the same for every fl. Only the value of f3 in the second line depends
        // on fl.
        Stringer.drawString("Константа является как выпуклой, так и вогнутой", applet.x + 18, applet.y-t);
        if(applet.fl == 0) {
          Stringer.drawString("функцией, таким образом, f_{3} = -5/4 не влияет на", applet.x + 5, applet.y + 20-t);
        }
        if(applet.fl == 1 || applet.fl == 2) {
          Stringer.drawString("функцией, таким образом, f_{3} = 1 не влияет на", applet.x + 5, applet.y + 20-t);
        }
        Stringer.drawString("выпуклость функции.", applet.x + 5, applet.y + 40-t);
      }
      // Final step. fl 0 and fl 1 conclude convex and concave. fl 2 concludes neither, because f1
      // and f2 differ in kind. fl 1 needs a fourth line at y + 60.
      if(applet.sh == 8) {
        g.setFont(applet.FontSolutionNumber);
        g.setColor(applet.ColorSolutionNumber);
        g.drawString(Integer.toString(applet.sh - 1)+".", applet.x, applet.y-t);
        g.setColor(applet.ColorSolutionText);
        if(applet.fl == 0) {
          Stringer.drawString("f(x,y) = f_{1} + f_{2} + f_{3}  = (x-2)^{2} + (y -3/2)^{2} - 5/4 является", 
           applet.x + 18, applet.y-t);
          Stringer.drawString("выпуклой. Следовательно, f(x,y) = x^{2} - 4x + y^{2} - 3y + 5", 
           applet.x + 5, applet.y + 20-t);
          Stringer.drawString("является выпуклой функцией.", applet.x + 5, applet.y + 40-t);
        }
        if(applet.fl == 1){
          Stringer.drawString("f(x,y) = f_{1} + f_{2} + f_{3} = -(x - 2)^{2} - 4(y - 1)^{2} + 1 является", 
           applet.x + 18, applet.y-t);
          Stringer.drawString("вогнутой, потому что все три функции вогнуты.", applet.x + 5, applet.y + 20-t);
          Stringer.drawString("Следовательно, f(x,y) = -x^{2} - 4(y - 1)^{2} + 4x - 3 является", 
           applet.x + 5, applet.y + 40-t);
          Stringer.drawString("вогнутой функцией.", applet.x + 5, applet.y + 60-t);
        }
        if(applet.fl == 2){
          Stringer.drawString("f(x,y) = f_{1} + f_{2} + f_{3} = x^{2} - 4(y - 1)^{2} - 6x + 10 не является", 
           applet.x + 18, applet.y-t);
          Stringer.drawString("ни выпуклой, ни вогнутой: f_{1} выпукла, а f_{2} вогнута. ", applet.x + 5, applet.y + 20-t);
          Stringer.drawString("Следовательно, f(x,y) = x^{2} - 4(y - 1)^{2} - 6x + 10", 
           applet.x + 5, applet.y + 40-t);
          Stringer.drawString("не является ни выпуклой, ни вогнутой функцией.", applet.x + 5, applet.y + 60-t);
        }
      }
    }
  }

  // Переход на следующую вкладку
  void jButton1_actionPerformed(ActionEvent e) {
    // Advances only below 8. For example, from sh 7 it moves to 8, disables forward and enables
    // back. Since sh is at least 2 after any forward press, back always ends up enabled.
    if(sh < 8) {
      sh++;
      repaint();
    }
    if(sh == 8) jButton1.setEnabled(false);
    else jButton1.setEnabled(true);
    if(sh >= 1 && sh < 9) jButton3.setEnabled(true);
    else jButton3.setEnabled(false);
  }

  // Обновление панелей
  void jButton2_actionPerformed(ActionEvent e) {
    // Cycles fl 0 → 1 → 2 → 0 and restarts the walkthrough at step 1. Because of that restart, the
    // arrows are reset to back disabled and forward enabled.
    fl++;
    if(fl == 3) fl = 0;
    sh = 1;
    jButton3.setEnabled(false);
    jButton1.setEnabled(true);
    repaint();
  }

  // Переход на предыдущую вкладку
  void jButton3_actionPerformed(ActionEvent e) {
    // Goes back only above 1 and disables back on reaching 1. After any back press sh is below 8,
    // so forward always ends up enabled.
    if(sh > 1) {
      sh--;
      repaint();
    }
    if(sh == 1) jButton3.setEnabled(false);
    if(sh >= 1 && sh < 8) jButton1.setEnabled(true);
    else jButton1.setEnabled(false);
  }
}

/*
 * Runs an exercise applet in which pc points on a plotted curve can be dragged vertically after
 * the user picks convex or concave with radio buttons, and a button then judges the shape. The
 * points live in the applet's pointx/pointy arrays: the drawing panel reads them to plot the
 * interpolating polynomial, and the panel's mouse listeners write them while dragging. A check
 * sets fla and the Ch1/Ch2 flags, and the panel's next repaint turns those into a verdict box. The
 * refresh handler, the reset handler and a new choice clear those flags again. The three buttons
 * swap visibility so that after a check, of the three, only the reset button shows.
 */
package fenvovia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/* класс - апплет */

public class FenvoVia extends JApplet {
  /* Стандартные переменные */
  boolean isStandalone = false;
  /**
   * Ch1 gates the incorrect verdict box and Ch2 the correct one; the check sets both true, and the
   * refresh, reset and choice handlers clear both.
   */
  boolean Ch1 = false;
  boolean Ch2 = false;
  /* Объявления переменных */
  JLabel jLabel1 = new JLabel();
  /**
   * jButton1 checks, jButton2 draws new points, and jButton3 resets and is shown only after a
   * check.
   */
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JRadioButton vypuk = new JRadioButton();
  JRadioButton vognut = new JRadioButton();
  /**
   * Hidden third member of BG; selecting it is how jButton2_actionPerformed leaves both visible
   * choices unselected.
   */
  JRadioButton Invis = new JRadioButton();
  ButtonGroup BG = new ButtonGroup();
  /**
   * Receives this applet so that it can read the points, colors and current selection straight
   * from the applet's fields.
   */
  Panel_mypaint jPanel1 = new Panel_mypaint (this);
  public int yes = 0;
  public int Ask = 1;
  public int FlagObl = 0;
  public int fl = 0;
  /**
   * Values: 0 before any check, 2 when the check found no violating point, 1 when it found one.
   */
  public int fla = 0;                  //Признак выявления ошибки
  /**
   * pc sizes pointx and pointy when the fields are initialised, so changing it after construction
   * does not resize them; the label placement in paintComponent also needs pc of at least 2.
   */
  int pc=5;
  int Xx,Yy;
  int[] pointx = new int[pc];
  int[] pointy = new int[pc];
  JLabel jLabel2 = new JLabel();        //Заголовок упражнения
  JLabel jLabel3 = new JLabel();        //Задание упражнения

  Color ColorFon = new Color (247, 247, 255);
  Color ColorPanelFon = new Color (255, 255, 255);
  Color ColorPanelRamka = new Color (157, 187, 255);
  Color ColorBtnBackground = new Color (220, 230, 255);
  Color ColorBtnForeground = new Color (0, 0, 60);
  Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);
  Color ColorTitle = new Color (130, 0, 80);
  Font FontTitle = new Font("Dialog", Font.BOLD, 16);
  Color ColorSubTitle = new Color (180, 0, 80);
  Color ColorSolutionText = new Color (0, 0, 80);
  Font FontSolutionText = new Font("Dialog", Font.BOLD, 14);
  Font FontSolutionIndex = new Font("Dialog", Font.BOLD, 11);
  Color ColorSolutionNumber = new Color (180, 0, 60);
  Font FontSolutionNumber = new Font("Dialog", Font.BOLD | Font.ITALIC, 16);
  Color ColorFormulaText = new Color (0, 0, 80);
  Font FontFormulaText = new Font("Dialog", Font.BOLD, 12);
  Font FontFormulaIndex = new Font("Dialog", Font.BOLD | Font.ITALIC, 11);
  Color ColorGraficXY = new Color (50, 50, 50);
  Font FontGraficXY = new Font("Dialog", Font.BOLD, 10);
  Font FontGraficText = new Font("Dialog", Font.BOLD, 12);
  Font FontGraficIndex = new Font("Dialog", Font.BOLD, 11);
  Color ColorGrafic1 = new Color (0, 0, 255);
  Color ColorGrafic2 = new Color (255, 0, 150);
  Color ColorGrafic3 = new Color (40, 30, 160);

  /* Стандартная функция считывания параметров */
  public String getParameter(String key, String def) {
    // When standalone, reads a system property; inside a page, reads the applet parameter; either
    // way returns def when the value is absent.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  /* Стандартный конструктор апплета */
  public FenvoVia() {
  }

  /* Стандартный метод инициализации апплета */
  public void init() {
    try {
      // Exceptions from jbInit are only printed, so a failed setup leaves a partly built interface
      // rather than stopping init.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /* Основная функция, вызываемая методом init и создающая все необходимые объекты */
  private void jbInit() throws Exception {
    //ввод исходных точек
    pointx[0] = 30;
    // With pc=5 the x step is 500/4=125, giving 30,155,280,405,530; each later y is 230 plus
    // 0..99, so lower on screen.
    pointy[0] = 230;
    for(int i=1;i<pc;i++)
    {
      pointx[i] = pointx[0]+ i*500/(pc-1);
      pointy[i] = pointy[0]+ (int)(100*Math.random());
      if(pointy[i]<50) pointy[i]=50;
    }
    this.getContentPane().setBackground(ColorFon);
    this.setSize(new Dimension(580, 485));
    // With a null layout, every component is placed only by the setBounds calls below.
    this.getContentPane().setLayout(null);
    jButton1.setBackground(ColorBtnBackground);
    jButton1.setFont(FontBtn);
    jButton1.setForeground(ColorBtnForeground);
    jButton1.setText("Проверить");
    // Stays disabled until paintComponent finds a choice selected and enables it.
    jButton1.setEnabled(false);
    jButton1.setBounds(new Rectangle(178, 457, 100, 23));
    jButton1.addActionListener(new CheckActionListener(this));
    jButton2.setBackground(ColorBtnBackground);
    jButton2.setFont(FontBtn);
    jButton2.setForeground(ColorBtnForeground);
    jButton2.setText("Обновить");
    jButton2.setBounds(new Rectangle(298, 457, 100, 23));
    jButton2.addActionListener(new UpdateActionListener(this));
    jButton3.setBackground(ColorBtnBackground);
    jButton3.setFont(FontBtn);
    jButton3.setForeground(ColorBtnForeground);
    jButton3.setText("Обновить");
    // x=238 lies midway between jButton1 (178) and jButton2 (298), the slot jButton3 fills while
    // those two are hidden.
    jButton3.setBounds(new Rectangle(238, 457, 100, 23));
    jButton3.setVisible(false);
    jButton3.addActionListener(new ResetActionListener(this));
    vypuk.setBackground(ColorFon);                                       //1
    vypuk.setFont(FontBtnStr);
    vypuk.setForeground(ColorSolutionText);
    vypuk.setText("выпуклую функцию");
    vypuk.setBounds(new Rectangle(115, 43, 170, 23));
    vypuk.addActionListener(new ChoiceActionListener(this));
    vognut.setBackground(ColorFon);                                   //2
    vognut.setFont(FontBtnStr);
    vognut.setForeground(ColorSolutionText);
    vognut.setText("вогнутую функцию");
    vognut.setBounds(new Rectangle(313, 43, 160, 23));
    vognut.addActionListener(new ChoiceActionListener(this));
    jPanel1.setBounds(new Rectangle(13, 67, 550, 377));
    jPanel1.setBackground(ColorFon);
    jLabel2.setFont(FontTitle);
    jLabel2.setForeground(ColorTitle);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel2.setText("Упражнение");
    jLabel2.setBounds(new Rectangle(0, 0, 580, 23));
    jLabel3.setFont(FontSolutionText);
    jLabel3.setForeground(ColorSolutionText);
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel3.setText("Перемещая точки с помощью мыши, постройте");
    jLabel3.setBounds(new Rectangle(0, 20, 576, 23));
    Invis.setText("jRadioButton1");                                     //3
    Invis.setBounds(new Rectangle(403, 44, 13, 10));
    jPanel1.add(jLabel1, null);
    this.getContentPane().add(jButton2,null);
    this.getContentPane().add(jButton1, null);
    this.getContentPane().add(jButton3, null);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(jLabel3, null);
    jPanel1.setLayout(null);
    this.getContentPane().add(jPanel1, null);
    this.getContentPane().add(vognut, null);
    this.getContentPane().add(vypuk, null);
    BG.add(vypuk);
    BG.add(vognut);
    BG.add(Invis);                                            //Добавляем "невидимый" к 1 и 2
    Invis.setVisible(false);                        //Делаем учет невыбранного по 1 и 2
  }

  //Панель рисования
  static class Panel_mypaint extends JPanel {
    /**
     * flp is the index of the point being dragged, or -1 when none is; r is the dot radius and
     * also the half-width of the grab box.
     */
    int flp, r;
    // Свойство панели, необходимое для доступа к данным внешнего класса
    final FenvoVia applet;
    // Конструктор Panel_mypaint
    Panel_mypaint(FenvoVia applet ) {
       this.applet = applet;
       flp = -1;
       r = 4;
       this.addMouseListener(new PanelMouseListener(this));
       this.addMouseMotionListener(new PanelMouseMotionListener(this));
    }

    public void paintComponent(Graphics g) {
      super.paintComponent(g);

      g.setColor(applet.ColorPanelFon);
      g.fillRect(0,1,549,375);
      g.setColor(applet.ColorPanelRamka);
      g.drawRect(0,0,549,375);
      g.setColor(applet.ColorGraficXY);
      g.setFont(applet.FontGraficXY);
      g.drawLine(30,1,30,374);
      g.drawLine(1,350,550,350);
      g.drawLine(30,1,27,13);
      g.drawLine(30,1,33,13);
      g.drawLine(540,347,550,350);
      g.drawLine(540,353,550,350);
      g.drawString("x",535,365);
      g.drawString("f(x)",5,12);
      g.drawString("0",20,370);
      // Tick marks fall every 30 px on both axes; the x ticks start at 30, where the vertical axis
      // stands.
      for(int i=1;i<18;i++)
      { g.drawLine(27,i*30+20,33,i*30+20);
        g.drawLine(i*30,347,i*30,353);
      }
      //Пока нет случая на выпуклость/вогнутость
      if(!applet.vognut.isSelected() && !applet.vypuk.isSelected())
      { g.setFont(applet.FontSolutionText);
        g.setColor(applet.ColorSolutionText);
        g.drawString("Выберите функцию.",200,30);
      }
      else
      { applet.jButton1.setEnabled(true);
        // Plots the curve pixel by pixel as one-pixel-wide segments, from the first point's x to
        // the last point's x.
        for(int i=applet.pointx[0]; i<= applet.pointx[applet.pc-1]; i++)
        { g.setColor(applet.ColorGrafic1);
          g.drawLine(i-1,P(i-1),i,P(i));
        }
        for (int i = 0; i< applet.pc; i++)
        { g.setColor(applet.ColorGrafic2);
          g.fillOval(applet.pointx[i]-r, applet.pointy[i]-r, 2*r, 2*r);
          g.setFont(applet.FontGraficText);
          g.drawString(String.valueOf(i+1),
                applet.pointx[i]-r+5, applet.pointy[i]-r-5);
        }
        // Labels the curve midway between the last two points, 15 px left of and above it.
        int tx = (applet.pointx[applet.pc-1] + applet.pointx[applet.pc-2])/2;
        g.setColor(applet.ColorGrafic1);
        g.setFont(applet.FontGraficText);
        g.drawString("f(x)",tx-15,P( tx)-15);
      }
      //Вывод ответа
      g.setFont(applet.FontSolutionText);
      int xa=85;
      int xb=100;
      // Each verdict box draws a grey rectangle offset down and right as a shadow, then the framed
      // panel, then three text lines; the third line depends on which choice is selected.
      if (applet.fla==2   &&  applet.Ch2== true)
      { g.setColor(new Color(190,190,190));
        g.fillRect(xa+5,xb+10,401,93);
        g.setColor(applet.ColorFon);
        g.fillRect(xa-2,xb+3,401,93);
        g.setColor(applet.ColorPanelRamka);
        g.drawRect(xa-2,xb+3,401,93);
        g.setColor(Color.blue);
        g.drawString("Правильно, так как для любых точек x и y и  ", xa+45, xb+25);
        g.drawString("при всех r, принадлежащей отрезку [0,1], выполняется", xa+2, xb+55);
        if(applet.vognut.isSelected())
         g.drawString("неравенство f(rx + (1 - r)y) > rf(x) + (1 - r)f(y)", xa+45, xb+85);
        if(applet.vypuk.isSelected())
         g.drawString("неравенство f(rx + (1 - r)y) < rf(x) + (1 - r)f(y)", xa+45, xb+85);
      }
      if (applet.fla==1  && applet.Ch1== true)
      { g.setColor(new Color(190,190,190));
        g.fillRect(xa-30+7,xb+10,441,93);
        g.setColor(applet.ColorFon);
        g.fillRect(xa-30,xb+3,441,93);
        g.setColor(applet.ColorPanelRamka);
        g.drawRect(xa-30,xb+3,441,93);
        g.setColor(Color.red);
        g.drawString("Неправильно, так как существуют две точки x и y, ", xa+15, xb+25);
        g.drawString(" и r, принадлежащий отрезку [0,1], при которых выполняется", xa-30+2, xb+55);
        if(applet.vognut.isSelected())
         g.drawString("неравенство f(rx + (1 - r)y) < rf(x) + (1 - r)f(y)", xa+15, xb+85);
        if(applet.vypuk.isSelected())
         g.drawString("неравенство f(rx + (1 - r)y) > rf(x) + (1 - r)f(y)", xa+15, xb+85);
      }
    }
    //Алгоритм интерполяционного многочлена Лагранжа
    private int P(int x)
    { double ch, zn;
      // Lagrange interpolation: term i is pointy[i] times the product of (x - xj)/(xi - xj) over
      // every j other than i. At x=pointx[k], every other term has a zero factor and term k is
      // exactly pointy[k], so the curve passes through each dot. Each term is truncated to int
      // before summing, so between the points the result can be off by a few pixels. The x values
      // must be distinct, or zn becomes 0.
      int ret = 0;
      for( int i = 0; i<applet.pc; i++)
      { ch = 1.0;
        zn = 1.0;
        for( int j = 0; j<applet.pc; j++)
        if( j!=i)
        { ch*=x-applet.pointx[j];
          zn*=applet.pointx[i]-applet.pointx[j];
        }
        ret+=(int)(applet.pointy[i]*ch/zn);
      }
      return ret;
    }
  }

  //Функция проверки
  void jButton1_actionPerformed(ActionEvent e)
  {
    fla=2;                           //начальное значение признака ошибки
    Ch1=true; Ch2=true;              //признаки вывода ответа
    // Screen y grows downward. The points are evenly spaced, so for every i and any later j (from
    // i+2 on) the chord from i to j stands at y[i] + (y[j]-y[i])/(j-i) over point i+1, using
    // integer division. E.g. y0=200, y3=290 give 230; y1=240 sets fla=1 under vognut.
    if(vognut.isSelected())
    { for(int i=0; i<pc-1; i++)
      { for(int j=i+2; j<pc; j++)
        { if(pointy[i]+(pointy[j]-pointy[i])/(j-i)<pointy[i+1]) fla=1; }
      }
    }
    // Same test with the comparison reversed: a chord value greater than pointy[i+1], meaning the
    // point sits above its chord on screen, marks an error; once set, fla stays 1.
    if(vypuk.isSelected())
    { for(int i=0; i<pc-1; i++)
      { for(int j=i+2; j<pc; j++)
        { if(pointy[i]+(pointy[j]-pointy[i])/(j-i)>pointy[i+1]) fla=1; }
      }
    }
    // Of the three buttons, only jButton3 then shows, so the verdict has to be cleared before
    // checking again.
    jButton1.setVisible (false);
    jButton2.setVisible (false);
    jButton3.setVisible (true);
    repaint();
  }
  //Функция обновления 
  void jButton2_actionPerformed(ActionEvent e)
  {
    // Clears the verdict and regenerates every point except point 0, which keeps its current y.
    fla=0; Ch2=false; Ch1=false;
    for(int i=1;i<pc;i++)
    { pointx[i] = pointx[0] + (i*630)/pc;
      // (1-2*(i%2)) is -1 for odd i and +1 for even i, so the points zigzag; e.g. y0=230 with
      // random 71 gives y1=159, then random 30 gives y2=189, and each result is clamped to
      // 70..320.
      pointy[i] = pointy[i-1] + (1-2*(i%2))*(int)(100*Math.random());
      if(pointy[i]<70) pointy[i]=70;
      if(pointy[i]>320) pointy[i]=320;
    }
    jButton1.setVisible (true);
    jButton1.setEnabled (false);
    jButton2.setVisible (true);
    jButton3.setVisible (false);
    vognut.setSelected (false);
    vypuk.setSelected (false);
    // Selecting the hidden Invis deselects vypuk and vognut within the group, so the panel asks
    // for a choice again and does not re-enable the check button.
    Invis.setSelected(true);
    repaint();
  }
  //Функция обновления в случае, когда кнопка 3 видима 
  void jButton3_actionPerformed(ActionEvent e)
  {
    // Clears only the verdict and restores the buttons; the points and the current choice are
    // kept.
    fla=0; Ch2=false; Ch1=false;
    jButton1.setVisible (true);
    jButton2.setVisible (true);
    jButton3.setVisible (false);
    repaint();
  }
  //Функция выбора/обновления кнопок при выборе
  void sttChanged(ActionEvent e)
  {
    // Only when a visible choice is selected are the verdict flags cleared and the check and
    // refresh buttons restored; the repaint happens either way.
    if(vypuk.isSelected() || vognut.isSelected())
    { Ch2=false; Ch1=false;
    jButton1.setVisible (true);
    jButton2.setVisible (true);
    jButton3.setVisible (false);
    }
    repaint();
  }
}

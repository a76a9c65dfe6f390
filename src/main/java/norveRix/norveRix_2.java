/*
 * Runs a ten-question Swing applet quiz on convex and concave sets and functions, drawn on one
 * panel, and tallies mistakes into four tables that appear on a final result screen. Button and
 * mouse handlers mostly set shared int fields and call repaint. Panel_paint1.paintComponent then
 * draws the question chosen at random in br and also advances its state, for example moving a
 * picked option s into the field named by r. jbtnProv_actionPerformed grades the current answer
 * into step1 and fl and writes an error count into km_Know, km_Under, km_Calc or km_App.
 * jbtnNext_actionPerformed walks step from 1 to 10 and then to 11 for the results, clearing
 * per-question fields on the way, and jbtnNew_actionPerformed returns everything to step 0.
 */
package norveRix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class norveRix_2 extends JApplet {
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters.
   */
  boolean isStandalone = false;
  /**
   * Runs from 0 (title screen, whose every paint resets the tables) through 1..10 (one question
   * each) to 11 (results). Only jbtnNext raises it and only jbtnNew sets it back to 0.
   */
  int step=0;               //Текущий вопрос
  /**
   * Loop counters kept as fields and shared by the handlers and paintComponent; they carry no
   * meaning between calls.
   */
  int i,j;
  /**
   * 1 makes the coming paint draw a fresh question number into br; paint sets it back to 0
   * straight after drawing.
   */
  int next=1;               //Признак процедуры контроля
  /**
   * Stage within a question. 1 is the first stage and 2 the follow-up stage of questions 1, 4 and
   * 7. In questions 3 and 6, 0 means the current statement has been answered and is waiting for
   * jbtnNext1.
   */
  int next1=1;              //Признак запуска программы
  /**
   * Counts how many times a freshly drawn number already appears in num during question selection.
   */
  int a=0;
  /**
   * x1 and y1 place jCkb6 on the result screen, and br is the current question number, 1..10.
   * t1..t9 are per-question answer flags whose meaning changes with br: a picked radio or picture,
   * a ticked box, a character count of a text field, or, in questions 8 and 10, the stored
   * coordinates of the statement being dragged.
   */
  int x1,y1,br,t1,t2,t3,t4,t5,t6,t7,t8,t9;
  /**
   * Option currently highlighted in a question's list (1..6). In questions 8 and 10 it is instead
   * the index of the statement grabbed by the mouse. Paint clears it once the option has been
   * placed.
   */
  int s=0;
  /**
   * 1 while the result-screen box jCkb6 is unticked and 0 while it is ticked. It is passed to
   * Result.drawResult and also decides which radio buttons stay visible on that screen.
   */
  int p=0;
  /**
   * Answer field clicked after an option was picked (1..3), consumed by paint. In questions 8 and
   * 10 it is instead the check result: 1 for right and 2 for wrong. While it is 1, dragging is
   * frozen.
   */
  int r=0;
  /**
   * Meaning depends on br. In questions 3 and 6 it is the number of the statement shown last
   * (1..5), and in question 9 it is the stage, 1 or 2. Elsewhere the check sets 2 for right, 3 for
   * wrong and 5 for nothing chosen; question 2 swaps this and uses 3 for right. Paint turns a
   * right 2 into 4, and the next mouse press resets anything but 4 to 1.
   */
  int step1=1;              //Признак проверки цикла
  /**
   * Lock flags. In questions 1 and 9 they refuse a radio button already shown wrong. In question 2
   * they disable boxes already ticked right. In questions 8 and 10 they record that a statement
   * was last drawn wrapped onto two lines.
   */
  int l1=0;int l2=0;
  int l3=0;int l4=0;
  int l5=0;int l6=0;
  /**
   * 1 marks an incomplete answer. The check, paint and question 7's first click read it, and paint
   * also rewrites it while deciding whether to show a prompt.
   */
  int fl=0;
  /**
   * In questions 1, 4, 5 and 7, ok, ok1 and ok2 hold the option placed in each answer field (0
   * means empty), and ok3 counts wrong checks. In questions 8 and 10, ok and ok1 are the drag
   * point, and ok2..ok9 are the x,y pairs of the four statements.
   */
  int ok=0;int ok1=0; int ok2=0; int ok3=0; int ok4=0;
         int ok5=0;int ok6=0; int ok7=0; int ok8=0; int ok9=0; //ходы
  /**
   * When set, paint writes the right answer of answer field 1, 2 or 3 in blue. A field gets this
   * after a wrong check in which that field was right, and every field gets it once the question
   * is solved.
   */
  int fl1=0;int fl2=0;int fl3=0;int fl4=0;
  /**
   * 0 until questions 8 and 10 have put their four statements on the start rows; jbtnNext sets it
   * back to 0 so the next drag question starts fresh.
   */
  int f=0;
  int t = 0;
  /**
   * Sums of the error tables, computed on the result screen and handed to Result.drawResult.
   */
  int km_Know1=0;          //Признак правильности ответа
  int km_Under1=0;          //                          на
  int km_Calc1=0;           //                            вопросы
  int km_App1=0;           //                                    теста знаний
  int kolmist=0; int kolmist1=0;       //Число ошибок
  /**
   * num[k] holds the question drawn at step k+1, so later draws can reject repeats. It is zeroed
   * on every step-0 paint.
   */
  int num[]      = new int[10];
  /**
   * Per-question error flags, 1 for each wrong part. Paint or the check rebuilds them, and they
   * are summed into one slot of the km tables.
   */
  int mist[]     = new int[6];         //Таблица ошибок

  /**
   * Every slot starts at -1 and is written by exactly one question: km_Under[4] and km_Know[0] by
   * question 1, km_Know[1] by 2, km_Under[1] by 3, km_Under[0] and km_Know[5] by 4, km_Know[3] by
   * 5, km_Know[2] by 6, km_Know[4] by 7, km_Under[2] by 8, km_App[0] and km_Calc[0] by 9, and
   * km_Under[3] by 10. Most writes happen only while the slot still holds -1, so later attempts
   * leave the first score in place.
   */
  int km_Know[]  = new int[6];       //Таблица ошибок входного контроля
  int km_Under[] = new int[5];       //Таблица ошибок контроля
  int km_Calc[]  = new int[1];       //Таблица ошибок калибровки
  int km_App[]   = new int[1];       //Таблица ошибок отработки

  int  r11[]={270,310,270,230}; int  r12[]={141,156,171,156};
  int  r21[]={331,401,331,261}; int  r22[]={221,238,260,238};
  int  r31[]={170,240,170,100}; int  r32[]={125,141,160,141};
  int  r41[]={331,401,331,261}; int  r42[]={236,253,276,253};
  int  r51[]={231,301,231,161}; int  r52[]={283,303,323,303};
  int  r61[]={141,221,141, 61}; int  r62[]={355,375,400,375};
  int  r71[]={270,310,270,230}; int  r72[]={146,161,176,161};
  int  r81[]={170,240,170,100}; int  r82[]={120,136,155,136};
  int tt1=0; 

 

  /**
   * Drawing surface for every screen; its paintComponent also advances question state.
   */
  Panel_paint1 jPn1Main = new Panel_paint1();
  JButton jbtnNext = new JButton();
  JButton jbtnNew = new JButton();
  JButton jbtnNext1 = new JButton();
  JButton jbtnProv = new JButton();
  JCheckBox jCkb1 = new JCheckBox();
  JCheckBox jCkb2 = new JCheckBox();
  JCheckBox jCkb3 = new JCheckBox();
  JCheckBox jCkb4 = new JCheckBox();
  JCheckBox jCkb5 = new JCheckBox();
  JCheckBox jCkb6 = new JCheckBox();
  ButtonGroup btnGroup=new ButtonGroup();
  JRadioButton jrbn1 = new JRadioButton();
  JRadioButton jrbn2 = new JRadioButton();
  JRadioButton jrbn3 = new JRadioButton();
  JRadioButton jrbn4 = new JRadioButton();
  JRadioButton jrbn5 = new JRadioButton();
  JTextField jtfdx1 = new JTextField(); 
  JTextField jtfdx2 = new JTextField();
  JTextField jtfdx3 = new JTextField();
  JTextField jtfdx4 = new JTextField();

  Font f1=new Font("Dialog", Font.BOLD,14);
  Font font_help=new Font("Dialog", Font.BOLD,12);
  Font f2=new Font("Dialog", Font.BOLD,11);

  Font f3=new Font("Dialog", Font.BOLD,10);
  Font f4=new Font("Dialog", Font.BOLD,9);
  
  Font font_Kontr_title=new Font("Dialog", Font.BOLD,24);
  Font font_theme_title=new Font("Dialog", Font.BOLD,22);
  Font font_metod_title=new Font("Dialog", Font.BOLD,26);
  Font font_question=new Font("Dialog", Font.BOLD | Font.ITALIC,14);
  Font font_title=new Font("Dialog", Font.BOLD | Font.ITALIC,12);
  Font font_mark=new Font("Dialog", Font.BOLD,16);
  Font font_result=new Font("Dialog", Font.BOLD | Font.ITALIC,13);
  
  Color clr_txt=new Color(0,0,80);	
  Color clr_ram=new Color(157,187,255);
  Color clr_tit=new Color(180, 0,60);
  Color clr_rbn=new Color(0,0,145);
  Color clr_hlp=new Color(0,0,150);

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Outside standalone mode the applet parameter is fetched twice, once to test it for null and
    // once to return it, and def is the fallback.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

 
  //Initialize the applet
    public void init() {
    // Any exception from building the interface is printed and then dropped, so the applet still
    // starts with whatever components were added before it was thrown.
    try  {

      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception {
    // With no layout manager each component needs explicit bounds; all positions below are
    // absolute pixels inside the 670x520 area set near the end.
    getContentPane().setLayout(null);

///////////////// Кнопка шага по учебному материалу
    jbtnNext.setBounds(new Rectangle(340, 485, 100, 23));
    jbtnNext.setFont(f1);
    jbtnNext.setForeground(clr_txt);
    jbtnNext.setText("==>");
    jbtnNext.setBackground(new Color(220, 230, 255));
    jbtnNext.setEnabled(true);
    getContentPane().add(jbtnNext, null);
    // Each control forwards to a named handler. The handlers mostly change shared fields and
    // request a repaint, and the panel's paint does the rest.
    jbtnNext.addActionListener(new java.awt.event.ActionListener(){
         public void actionPerformed(ActionEvent e) {
           jbtnNext_actionPerformed(e);
}});

    jbtnNew.setBounds(new Rectangle(210, 485, 100, 23));
    jbtnNew.setBackground(new Color(220, 230, 255));
    jbtnNew.setFont(font_help);
    jbtnNew.setForeground(clr_txt);
    jbtnNew.setText("Обновить");
    getContentPane().add(jbtnNew, null);
    jbtnNew.addActionListener(new java.awt.event.ActionListener(){
         public void actionPerformed(ActionEvent e) {
           jbtnNew_actionPerformed(e);
}});

    // The check button starts hidden. Each question's paint shows it while step is below 11, and
    // some questions move it.
    jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
    jbtnProv.setBackground(new Color(220, 230, 255));
    jbtnProv.setFont(font_help);
    jbtnProv.setForeground(clr_txt);
    jbtnProv.setText("Проверка");
    jbtnProv.setVisible(false);
    getContentPane().add(jbtnProv, null);
    jbtnProv.addActionListener(new java.awt.event.ActionListener(){
         public void actionPerformed(ActionEvent e) {
           jbtnProv_actionPerformed(e);
}});

    // Used only by questions 3 and 6 to reveal the next statement.
    jbtnNext1.setBounds(new Rectangle(435, 430, 190, 23));
    jbtnNext1.setBackground(new Color(220, 230, 255));
    jbtnNext1.setFont(font_help);
    jbtnNext1.setForeground(clr_txt);
    jbtnNext1.setText("Следующее утверждение");
    jbtnNext1.setVisible(false);
    getContentPane().add(jbtnNext1, null);
    jbtnNext1.addActionListener(new java.awt.event.ActionListener(){
         public void actionPerformed(ActionEvent e) {
           jbtnNext1_actionPerformed(e);
}});

///////////////// Второй блок - 6 значков

//////// Чекбокс jCkb1
    jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
    jCkb1.setFont(f1);
    jCkb1.setText("");
getContentPane().add(jCkb1, null);
    jCkb1.setVisible(false);
    jCkb1.setBackground(Color.white);
    jCkb1.setForeground(clr_rbn);
    jCkb1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb1_mousePressed(e);}});


//////// Чекбокс jCkb2
    jCkb2.setBounds(new Rectangle(40, 157, 17, 17));
    jCkb2.setFont(f1);
    jCkb2.setText("");
getContentPane().add(jCkb2, null);
    jCkb2.setVisible(false);
    jCkb2.setBackground(Color.white);
    jCkb2.setForeground(clr_rbn);
    jCkb2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb2_mousePressed(e);}});


//////// Чекбокс jCkb3
    jCkb3.setBounds(new Rectangle(40, 207, 17, 17));
    jCkb3.setFont(f1);
    jCkb3.setText("");
getContentPane().add(jCkb3, null);
    jCkb3.setVisible(false);
    jCkb3.setBackground(Color.white);
    jCkb3.setForeground(clr_rbn);
    jCkb3.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb3_mousePressed(e);}});

//////// Чекбокс jCkb4
    jCkb4.setBounds(new Rectangle(40, 267, 17, 17));
    jCkb4.setFont(f1);
    jCkb4.setText("");
getContentPane().add(jCkb4, null);
    jCkb4.setVisible(false);
    jCkb4.setBackground(Color.white);
    jCkb4.setForeground(clr_rbn);
    jCkb4.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb4_mousePressed(e);}});

//////// Чекбокс jCkb5
    jCkb5.setBounds(new Rectangle(40, 327, 17, 17));
    jCkb5.setFont(f1);
    jCkb5.setText("");
getContentPane().add(jCkb5, null);
    jCkb5.setVisible(false);
    jCkb5.setBackground(Color.white);
    jCkb5.setForeground(clr_rbn);
    jCkb5.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb5_mousePressed(e);}});

//////// Чекбокс jCkb6
    jCkb6.setBounds(new Rectangle(40, 327, 17, 17));
    jCkb6.setFont(f1);
    jCkb6.setText("");
getContentPane().add(jCkb6, null);
    jCkb6.setVisible(false);
    jCkb6.setBackground(Color.white);
    jCkb6.setForeground(clr_rbn);
    jCkb6.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jCkb6_mousePressed(e);}});

//////// Кнопка Да-Нет
    jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
    jrbn1.setFont(f1);
    jrbn1.setText("Да");
getContentPane().add(jrbn1, null);
    jrbn1.setVisible(false);
    jrbn1.setBackground(Color.white);
    jrbn1.setForeground(clr_rbn);
    jrbn1.setSelected(false);
    jrbn1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jrbn1_mousePressed(e);}});

    jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
    jrbn2.setFont(f1);
    jrbn2.setText("Нет");
getContentPane().add(jrbn2, null);
    jrbn2.setVisible(false);
    jrbn2.setBackground(Color.white);
    jrbn2.setForeground(clr_rbn);
    jrbn2.setSelected(false);
    jrbn2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jrbn2_mousePressed(e);}});

//////// Кнопка RadioButton
      jrbn3.setBounds(new Rectangle(60, 166, 460, 20));
      jrbn3.setText(" ");
      getContentPane().add(jrbn3, null);
      jrbn3.setVisible(false);
      jrbn3.setBackground(Color.white);
      jrbn3.setSelected(true);

    jrbn4.setBounds(new Rectangle(340, 437, 50, 18));
    jrbn4.setFont(f1);
    jrbn4.setText("");
getContentPane().add(jrbn4, null);
    jrbn4.setVisible(false);
    jrbn4.setBackground(Color.white);
    jrbn4.setForeground(clr_rbn);
    jrbn4.setSelected(false);
    jrbn4.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jrbn4_mousePressed(e);}});

    jrbn5.setBounds(new Rectangle(340, 437, 50, 18));
    jrbn5.setFont(f1);
    jrbn5.setText("");
getContentPane().add(jrbn5, null);
    jrbn5.setVisible(false);
    jrbn5.setBackground(Color.white);
    jrbn5.setForeground(clr_rbn);
    jrbn5.setSelected(false);
    jrbn5.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jrbn5_mousePressed(e);}});
 
    // One group for all five, so at most one radio is selected at a time; clearing a choice means
    // selecting jrbn3.
    btnGroup.add(jrbn1); btnGroup.add(jrbn2); btnGroup.add(jrbn3); btnGroup.add(jrbn4); btnGroup.add(jrbn5);


//////// Поле ввода результата jtfdx1
    jtfdx1.setBounds(new Rectangle(420, 315, 27, 20));
    jtfdx1.setBorder(BorderFactory.createLineBorder(new Color(0,0,80)));
    jtfdx1.setFont(f1);
    jtfdx1.setForeground(new Color(0,0,80));
    jtfdx1.setText("");
    jtfdx1.setHorizontalAlignment(JTextField.CENTER);
    jtfdx1.setVisible(false);
    getContentPane().add(jtfdx1, null);
    jtfdx1.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyTyped(KeyEvent e) {jtfdx1_keyTyped(e);}});

//////// Поле ввода результата jtfdx2
    jtfdx2.setBounds(new Rectangle(420, 345, 27, 20));
    jtfdx2.setBorder(BorderFactory.createLineBorder(new Color(0,0,80)));
    jtfdx2.setFont(f1);
    jtfdx2.setForeground(new Color(0,0,80));
    jtfdx2.setText("");
    jtfdx2.setHorizontalAlignment(JTextField.CENTER);
    jtfdx2.setVisible(false);
    getContentPane().add(jtfdx2, null);
    jtfdx2.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyTyped(KeyEvent e) {jtfdx2_keyTyped(e);}});

//////// Поле ввода результата jtfdx3
    jtfdx3.setBounds(new Rectangle(420, 375, 27, 20));
    jtfdx3.setBorder(BorderFactory.createLineBorder(new Color(0,0,80)));
    jtfdx3.setFont(f1);
    jtfdx3.setForeground(new Color(0,0,80));
    jtfdx3.setText("");
    jtfdx3.setHorizontalAlignment(JTextField.CENTER);
    jtfdx3.setVisible(false);
    getContentPane().add(jtfdx3, null);
    jtfdx3.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyTyped(KeyEvent e) {jtfdx3_keyTyped(e);}});

//////// Поле ввода результата jtfdx4
    jtfdx4.setBounds(new Rectangle(420, 405, 27, 20));
    jtfdx4.setBorder(BorderFactory.createLineBorder(new Color(0,0,80)));
    jtfdx4.setFont(f1);
    jtfdx4.setForeground(new Color(0,0,80));
    jtfdx4.setText("");
    jtfdx4.setHorizontalAlignment(JTextField.CENTER);
    jtfdx4.setVisible(false);
    getContentPane().add(jtfdx4, null);
    jtfdx4.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyTyped(KeyEvent e) {jtfdx4_keyTyped(e);}});

//////// Хост-панель jPn1Main
    setSize(new Dimension(670, 520));
    jPn1Main.setBackground(new Color(255, 255, 255));
    jPn1Main.setBounds(new Rectangle(0, 0, 670, 520));
    getContentPane().add(jPn1Main, null);
    // Press, release and drag together make up the drag-and-drop of questions 8 and 10. Press also
    // handles the option clicks of questions 1, 4, 5 and 7 and the hot spot on the result screen.
    jPn1Main.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jPnlMain_mouseReleased(e);}});
    jPn1Main.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jPnlMain_mousePressed(e);}});
    jPn1Main.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        jPnlMain_mouseDragged(e);}});
  }

    //-----------------------------------------------------------------------------------
    void jbtnNext_actionPerformed(ActionEvent e) {
        // step stops at 11. At 11 the reset block is skipped and next stays 0, so no new question
        // is drawn and the result screen is painted over the last br.
        if (step<11) step++;
        if (step<11) {
            // next=1 makes the coming paint draw a new question; the rest clears every
            // per-question field so no answer carries over into it.
            next=1;
            next1=1;
            for (i=0;i<6;i++) mist[i]=0;
            step1=1; t1=0; t2=0; t3=0; t4=0; t5=0; t6=0; t7=0; t8=0; t9=0; r=0;
            ok=0; ok1=0; ok2=0; ok3=0; ok4=0; ok5=0; ok6=0; ok7=0; ok8=0; ok9=0;
            s=0; l1=0; l2=0; l3=0; l4=0; l5=0; l6=0; fl=0; fl1=0; fl2=0; fl3=0; fl4=0; f=0;
            // Stays disabled until the new question's paint sees it finished.
            jbtnNext.setEnabled(false);

            jbtnNext1.setVisible(false);

            jrbn1.setVisible(false); jrbn1.setSelected(false); jrbn1.setEnabled(true); jrbn1.setForeground(clr_rbn);
            jrbn2.setVisible(false); jrbn2.setSelected(false); jrbn2.setEnabled(true); jrbn2.setForeground(clr_rbn);
            jrbn4.setVisible(false); jrbn4.setSelected(false); jrbn4.setEnabled(true); jrbn4.setForeground(clr_rbn);
            jrbn5.setVisible(false); jrbn5.setSelected(false); jrbn5.setEnabled(true); jrbn5.setForeground(clr_rbn);
            jrbn4.setText(""); jrbn5.setText("");
            jrbn1.setText("Да"); jrbn2.setText("Нет"); jrbn3.setSelected(true);

            jbtnProv.setVisible(false); jbtnProv.setEnabled(true);
            jCkb1.setVisible(false); jCkb1.setSelected(false); jCkb1.setEnabled(true);
            jCkb2.setVisible(false); jCkb2.setSelected(false); jCkb2.setEnabled(true);
            jCkb3.setVisible(false); jCkb3.setSelected(false); jCkb3.setEnabled(true);
            jCkb4.setVisible(false); jCkb4.setSelected(false); jCkb4.setEnabled(true);
            jCkb5.setVisible(false); jCkb5.setSelected(false); jCkb5.setEnabled(true);


            // Questions 1 and 9 move these radios and question 2 relies on jCkb1's default spot,
            // so they are put back here.
            jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
            jrbn2.setBounds(new Rectangle(340, 437, 50, 18));
            jCkb1.setBounds(new Rectangle(40, 107, 17, 17));

            jtfdx1.setVisible(false); jtfdx1.setEnabled(true); jtfdx1.setText("");
            jtfdx2.setVisible(false); jtfdx2.setEnabled(true); jtfdx2.setText("");
            jtfdx3.setVisible(false); jtfdx3.setEnabled(true); jtfdx3.setText("");
            jtfdx4.setVisible(false); jtfdx4.setEnabled(true); jtfdx4.setText("");

            jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        }
        // The result screen starts with its box ticked, which matches p's starting value of 0.
        if (step==11) jCkb6.setSelected(true);

        repaint();
    }

    //-----------------------------------------------------------------------------------
    void jbtnNew_actionPerformed(ActionEvent e) {
        // repaint only queues a paint for the event thread, so all the resets below are done
        // before it runs.
        repaint();
        // -1 marks a slot not yet scored; the step-0 paint writes the same values again.
        for (i=0;i<6;i++) km_Know[i]=-1;
        for (i=0;i<5;i++) km_Under[i]=-1;
        for (i=0;i<6;i++) mist[i]=0;
        km_App[0]=-1; km_Calc[0]=-1;
        km_Know1=0; km_Under1=0; km_Calc1=0; km_App1=0; kolmist=0; kolmist1=0;
        next1=1; next=1; s=0; r=0; p=0;
        step=0; step1=0; fl=0; fl1=0; fl2=0; fl3=0; fl4=0; ok=0; ok1=0; ok2=0; ok3=0; ok4=0; ok5=0; ok6=0;
        ok7=0; ok8=0; ok9=0; f=0;
        jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
        jCkb1.setBounds(new Rectangle(40, 107, 17, 17));
        jbtnProv.setEnabled(true);
        jbtnNext.setEnabled(true);
        jrbn1.setSelected(false); jrbn2.setSelected(false);

        jbtnProv.setVisible(false);
        jbtnNext1.setVisible(false);

        jrbn1.setVisible(false); jrbn1.setForeground(clr_rbn);
        jrbn2.setVisible(false); jrbn2.setForeground(clr_rbn);
        jrbn3.setSelected(true); jrbn1.setEnabled(true); jrbn2.setEnabled(true);


        jCkb1.setVisible(false); jCkb1.setSelected(false); jCkb1.setEnabled(true);
        jCkb2.setVisible(false); jCkb2.setSelected(false); jCkb2.setEnabled(true);
        jCkb3.setVisible(false); jCkb3.setSelected(false); jCkb3.setEnabled(true);
        jCkb4.setVisible(false); jCkb4.setSelected(false); jCkb4.setEnabled(true);
        jCkb5.setVisible(false); jCkb5.setSelected(false); jCkb5.setEnabled(true);
        jCkb6.setVisible(false); jCkb6.setSelected(false); jCkb6.setEnabled(true);

        jrbn4.setText(""); jrbn5.setText("");
        jrbn1.setText("Да"); jrbn2.setText("Нет");

        jrbn4.setVisible(false); jrbn4.setSelected(false); jrbn4.setEnabled(true); jrbn4.setForeground(clr_rbn);
        jrbn5.setVisible(false); jrbn5.setSelected(false); jrbn5.setEnabled(true); jrbn5.setForeground(clr_rbn);

        jrbn1.setBounds(new Rectangle(270, 437, 50, 18));
        jrbn2.setBounds(new Rectangle(340, 437, 50, 18));

        jtfdx1.setVisible(false); jtfdx1.setEnabled(true); jtfdx1.setText("");
        jtfdx2.setVisible(false); jtfdx2.setEnabled(true); jtfdx2.setText("");
        jtfdx3.setVisible(false); jtfdx3.setEnabled(true); jtfdx3.setText("");
        jtfdx4.setVisible(false); jtfdx4.setEnabled(true); jtfdx4.setText("");

      t1=0; t2=0; t3=0; t4=0; t5=0; t6=0; t7=0; t8=0; t9=0;
      l1=0; l2=0; l3=0; l4=0; l5=0; l6=0;
    }

    //-----------------------------------------------------------------------------------
    void jbtnNext1_actionPerformed(ActionEvent e) {
        // Advances question 3 or 6 to its next statement. The Yes/No pair is re-enabled and
        // cleared through jrbn3, and next1=1 hides the verdict until the new answer arrives.
        repaint();

        jrbn1.setEnabled(true); jrbn2.setEnabled(true); jrbn1.setSelected(false); jrbn2.setSelected(false);
        jrbn3.setSelected(true);
        next1=1;
        // Paint draws every statement k while step1 >= k, so this reveals one more.
        step1++;
        // Re-enabled by the Yes/No handlers once the new statement is answered.
        jbtnNext1.setEnabled(false);

    }
    //-----------------------------------------------------------------------------------

    void jbtnProv_actionPerformed(ActionEvent e) {
        //Проверка ответов:
        //========================================================
        if (br==1) {
          // Stage one of question 1. t1 is 2 after a wrong radio, 1 after jrbn2 (the right one)
          // and 0 after none. These map to ok 1 (wrong), 2 (right) or 3 (none), which paint then
          // acts on.
          if (next1==1) {
             if (t1==2) ok=1; else if (t1==1) ok=2; else ok=3;
             // Only the first real answer is scored, as 1 error if wrong or 0 if right. A check
             // with nothing picked leaves the slot at -1.
             if (ok!=3 && km_Under[4]==-1) {
                if (ok==1) km_Under[4]=1; if (ok==2) km_Under[4]=0; }
          }
          if (next1==2) {
              // Stage two is right only with option 4 in the left field and option 2 in the right
              // field.
              if (ok==4 && ok1==2) step1=2; else step1=3;
              // A check with nothing picked and nothing placed becomes case 5, which paint answers
              // with a prompt.
              if (s==0 && r==0 && ok==0 && ok1==0) step1=5;
              // fl=1: the answer is incomplete and no score is recorded
              if (step1==5 || (step1!=1 && (ok==0 || ok1==0))) fl=1; else fl=0;
              // mist[0] and mist[1] were set by paint when each field got its option.
              if (km_Know[0]==-1 && fl==0) km_Know[0]=mist[0]+mist[1];
          }
        }
        if (br==2) {
           // s=1 tells question 2's paint that a check has just run; paint clears it, so the
           // verdict text appears only once per check. step1 is 3 (right) only when exactly boxes
           // 2, 4 and 5 are ticked.
           r=1; step1=2;
           if ((t1!=1) && (t2==1) && (t3!=1) && (t4==1) && (t5==1)) step1=3;
           // In a partial answer, each right box that is ticked gets its lock flag, so paint
           // disables it and it stays counted.
           if (t2==1 && step1!=3) l1=1;
           if (t4==1 && step1!=3) l2=1;
           if (t5==1 && step1!=3) l3=1;
           s=1;
           // The count is rewritten on every check until paint has crossed out both wrong
           // statements (t1 and t3 equal 2). Each box in the wrong state adds 1: boxes 1 and 3
           // should be clear, and 2, 4 and 5 ticked. Example: only box 2 ticked gives 0+0+0+1+1 =
           // 2.
           if (km_Know[1]==-1 || t3!=2 || t1!=2) {
               if (jCkb1.isSelected()) mist[0]=1; else mist[0]=0;
               if (!jCkb2.isSelected()) mist[1]=1; else mist[1]=0;
               if (jCkb3.isSelected()) mist[2]=1; else mist[2]=0;
               if (!jCkb4.isSelected()) mist[3]=1; else mist[3]=0;
               if (!jCkb5.isSelected()) mist[4]=1; else mist[4]=0;
               km_Know[1]=mist[0]+mist[1]+mist[2]+mist[3]+mist[4];
           }
        }
        // Question 4's stage two is right only with option 4 in the left field and option 3 in the
        // right field. It is scored into km_Know[5] the same way as question 1.
        if (br==4 && next1==2) {
              if (ok==4 && ok1==3) step1=2; else step1=3;
              if (s==0 && r==0 && ok==0 && ok1==0) step1=5;
              if (step1==5 || (step1!=1 && (ok==0 || ok1==0))) fl=1; else fl=0;
              if (km_Know[5]==-1 && fl==0) km_Know[5]=mist[0]+mist[1];
          }
        if (br==5) {
              // All three fields must hold 4, 1 and 5 from top to bottom. Unlike questions 1 and 4
              // there is no stage test, and the count adds up to three field errors.
              if (ok==4 && ok1==1 && ok2==5) step1=2; else step1=3;
              if (s==0 && r==0 && ok==0 && ok1==0 && ok2==0) step1=5;
              if (step1==5 || (step1!=1 && (ok==0 || ok1==0 || ok2==0))) fl=1; else fl=0;
              if (km_Know[3]==-1 && fl==0) km_Know[3]=mist[0]+mist[1]+mist[2];
          }
        if (br==7 && next1==2) {
              // Which pair of fields is graded depends on tt1, the picture accepted first. After
              // picture 2 the left field must hold 4 and the right field 3; after picture 3, the
              // left field 4 and the middle field 3. Each else belongs to the inner if, so step1
              // is left alone when tt1 does not match.
              if (tt1==1) if (ok==4 && ok1==3) step1=2; else step1=3;
                 if (tt1==3) if (ok==4 && ok2==3) step1=2; else step1=3;
              if (tt1==1 && s==0 && r==0 && ok==0 && ok1==0) step1=5;
              if (tt1==3 && s==0 && r==0 && ok==0 && ok2==0) step1=5;
              if (tt1==1) if (step1==5 || (step1!=1 && (ok==0 || ok1==0))) fl=1; else fl=0;
              if (tt1==3) if (step1==5 || (step1!=1 && (ok==0 || ok2==0))) fl=1; else fl=0;
              // km_Know[4] may already hold the count written by the first picture click, in which
              // case this line changes nothing.
              if (km_Know[4]==-1 && fl==0) km_Know[4]=mist[0]+mist[1];
          }
        //==================================================
        if (br==8) {
            // A statement counts as inside a box when its y is below 290, and fl stays 0 only when
            // all four are. The check then wants statements 1 and 4 in the right box (x of at
            // least 350) and 2 and 3 in the left box. Example: statement 1 dropped at x 355 passes
            // ok2>=350.
            if (ok3<290 && ok5<290 && ok7<290 && ok9<290) fl=0; else fl=1;
            if (ok2>=350 && ok4<=350 && ok6<=350 && ok8>=350 && fl==0) r=1; else r=2;
            // mist holds the misplacements that paint worked out on the last repaint.
            if (fl==0 && km_Under[2]==-1) km_Under[2]=mist[0]+mist[1]+mist[2]+mist[3];
        }
        //==================================================
        if (br==9) {
            // Stage one grades like question 1's first stage, with jrbn2 as the right choice, and
            // is scored into km_App[0].
            if (step1==1) {
               if (t1==2) ok=1; else if (t1==1) ok=2; else ok=3;
               if (ok!=3 && km_App[0]==-1) {
               if (ok==1) km_App[0]=1; if (ok==2) km_App[0]=0; }
            }
            if (step1==2) {
               // The && short-circuits, so the fields are read only when t2..t5 are all nonzero.
               // An empty or non-numeric field, such as "-", counts as a wrong answer. The fields
               // are compared as floats, so "2.0" matches 2.
               if ((t2!=0) && (t3!=0) && (t4!=0) && (t5!=0) && number(jtfdx1)==2
               && number(jtfdx2)==1
               && number(jtfdx3)==3
               && number(jtfdx4)==3 ) t1=1; else t1=2;
               // A wrong answer with any field empty counts as incomplete, so km_Calc[0] waits
               // until all four fields are filled.
               if ((t1==2) && ((t2==0) || (t3==0) || (t4==0) || (t5==0))) fl=1; else fl=0;
               if (fl==0 && km_Calc[0]==-1) km_Calc[0]=mist[0]+mist[1]+mist[2]+mist[3];
            }
        }
        if (br==10) {
            // Same layout test as question 8, but with the expected boxes swapped for statements 1
            // and 2: statements 1 and 3 go left, and 2 and 4 go right.
            if (ok3<290 && ok5<290 && ok7<290 && ok9<290) fl=0; else fl=1;
            if (ok2<=350 && ok4>=350 && ok6<=350 && ok8>=350 && fl==0) r=1; else r=2;
            if (fl==0 && km_Under[3]==-1)  km_Under[3]=mist[0]+mist[1]+mist[2]+mist[3];
        }

        repaint();
    }

  void jPnlMain_mousePressed(MouseEvent e) {
    // Question 1's stage two. A press first resets step1 to 1 unless the question is solved. It
    // then picks an option from the four rows between y 330 and 440, or, with an option already
    // picked, the left (r=1) or right (r=2) answer field. After a wrong check (ok3 above 0), a
    // field already holding its right option can no longer be retargeted.
    if (br==1&&step1!=4) { //Если экран выбора переключателей
      step1=1;
      if (e.getX()>170&&e.getX()<460) {
        if (e.getY()>330&&e.getY()<360)  s=1;  //a
        if (e.getY()>360&&e.getY()<390)  s=2;  //b
        if (e.getY()>390&&e.getY()<410)  s=3;  //c
        if (e.getY()>410&&e.getY()<440)  s=4;  //d
      }
      //Если нажали переключатель
      if (s!=0) {
        //Переключатель 1
        if ((ok3==0||ok!=4)&&e.getX()>30&&e.getX()<310&&e.getY()>270&&e.getY()<300) r=1;
        //Переключатель 2
        if ((ok3==0||ok1!=2)&&e.getX()>350&&e.getX()<640&&e.getY()>270&&e.getY()<300) r=2;
      }
    }
    if (br==4||br==7) { //Если экран выбора переключателей
      if (next1==1) {
        // t1 is 4 once the right picture was accepted, which freezes the choice.
        if (t1!=4) {
          //Переключатель 1
          if (e.getX()>=20&&e.getX()<=220&&e.getY()>=70&&e.getY()<=270) t1=1;
          //Переключатель 2
          if (e.getX()>=235&&e.getX()<=435&&e.getY()>=70&&e.getY()<=270) t1=2;
          //Переключатель 3
          if (e.getX()>=450&&e.getX()<=650&&e.getY()>=70&&e.getY()<=270) t1=3;
        }
        //действия с массивами
        if (br==4&&t1==2||br==7&&(t1==2||t1==3)) mist[0]=0; else mist[0]=1;
        // Question 4 accepts only picture 2, and question 7 accepts pictures 2 or 3. The first
        // press of the stage fixes km_Under[0] (question 4) or km_Know[4] (question 7), even when
        // it lands outside the pictures.
        if (br==4&&km_Under[0]==-1) km_Under[0]=mist[0];
        if (br==7&&km_Know[4]==-1&&fl==0) km_Know[4]=mist[0]+mist[1]+mist[2];
      }else {
        // Stage two of questions 4 and 7. The option rows 1..4 lie between y 360 and 450. The
        // fields under pictures 1, 3 and 2 give r = 1, 2 and 3. Fields already right after a wrong
        // check are locked as in question 1.
        if (step1!=4) {//Если экран выбора переключателей
          step1=1;
          if (e.getX()>130&&e.getX()<500) {
            if (e.getY()>360&&e.getY()<380)  s=1;  //a
            if (e.getY()>380&&e.getY()<400)  s=2;  //b
            if (e.getY()>400&&e.getY()<420)  s=3;  //c
            if (e.getY()>420&&e.getY()<450)  s=4;  //d
          }
          //Если нажали переключатель
          if (s!=0) {
            //Переключатель 1
            if ((ok3==0||ok!=4)&&e.getX()>20&&e.getX()<220&&e.getY()>280&&e.getY()<330) r=1;
            //Переключатель 2
            if ((ok3==0||ok1!=3)&&e.getX()>450&&e.getX()<650&&e.getY()>280&&e.getY()<330) r=2;
            //Переключатель 3
            if ((ok3==0||ok2!=3)&&e.getX()>230&&e.getX()<430&&e.getY()>280&&e.getY()<330) r=3;
          }
        }
      }
    }
    // Six option rows, each 20 px high and starting at y 280, give s = 1..6. The three fields
    // beside the inequalities, 60 px apart and starting at y 80, give r = 1..3. Example: a press
    // at (300,345) picks s=4.
    if (br==5&&step1!=4) { //Если экран выбора переключателей
      step1=1;
      if (e.getX()>170&&e.getX()<490) {
        if (e.getY()>280&&e.getY()<300)  s=1;  //a
        if (e.getY()>300&&e.getY()<320)  s=2;  //b
        if (e.getY()>320&&e.getY()<340)  s=3;  //c
        if (e.getY()>340&&e.getY()<360)  s=4;  //d
        if (e.getY()>360&&e.getY()<380)  s=5;  //e
        if (e.getY()>380&&e.getY()<400)  s=6;  //f
      }
      //Если нажали переключатель
      if (s!=0) {
        //Переключатель 1
        if ((ok3==0||ok!=4)&&e.getX()>310&&e.getX()<630&&e.getY()>80&&e.getY()<130) r=1;
        //Переключатель 2
        if ((ok3==0||ok1!=1)&&e.getX()>310&&e.getX()<630&&e.getY()>140&&e.getY()<190) r=2;
        //Переключатель 3
        if ((ok3==0||ok2!=5)&&e.getX()>310&&e.getX()<630&&e.getY()>200&&e.getY()<250) r=3;
      }
    }
    // Starts a drag unless the answer is already right (r==1). ok and ok1 take the press point. A
    // press on a statement still at its start row snaps to that row's start, so the hit tests
    // below find it.
    if ((br==8||br==10)&&r!=1) {
      ok=e.getX(); ok1=e.getY();
      //Если нажали вершину
      if (e.getX()>=50&&e.getX()<=620) {
        if (e.getY()>=310&&e.getY()<=330&&ok2==50&&ok3==320)  {ok=50; ok1=320;   t1=1;}
        if (e.getY()>=340&&e.getY()<=360&&ok4==50&&ok5==350)  {ok=50; ok1=350;   t1=1;}
        if (e.getY()>=370&&e.getY()<=390&&ok6==50&&ok7==380)  {ok=50; ok1=380;   t1=1;}
        if (e.getY()>=400&&e.getY()<=420&&ok8==50&&ok9==410)  {ok=50; ok1=410;   t1=1;}
      }
      // A statement at (x,y) is hit within 575 px to the right of x and 10 px around its baseline
      // while it is below the boxes (y >= 290). Once placed in a box it is wrapped, so the area is
      // 287 px wide and runs from 10 above to 30 below. The last match wins and fills t2, t3 and
      // s. Example: statement 2 stored at (25,150) is hit by a press at (100,170).
      if ((ok>=ok2&&(ok<=ok2+575&&ok3>=290&&ok1>=ok3-10&&ok1<=ok3+10||ok<=ok2+287&&ok3<290&&ok1>=ok3-10&&ok1<=ok3+30)))  {t2=ok2;  t3=ok3;  s=1;}
      if ((ok>=ok4&&(ok<=ok4+575&&ok5>=290&&ok1>=ok5-10&&ok1<=ok5+10||ok<=ok4+287&&ok5<290&&ok1>=ok5-10&&ok1<=ok5+30)))  {t2=ok4;  t3=ok5;  s=2;}

      if ((ok>=ok6&&(ok<=ok6+575&&ok7>=290&&ok1>=ok7-10&&ok1<=ok7+10||ok<=ok6+287&&ok7<290&&ok1>=ok7-10&&ok1<=ok7+30)))  {t2=ok6;  t3=ok7;  s=3;}
      if ((ok>=ok8&&(ok<=ok8+575&&ok9>=290&&ok1>=ok9-10&&ok1<=ok9+10||ok<=ok8+287&&ok9<290&&ok1>=ok9-10&&ok1<=ok9+30)))  {t2=ok8;  t3=ok9;   s=4;}
      // Outside the start area, a drag begins only when the press lies inside the grabbed
      // statement's own hit area.
      if (!(e.getX()>=50&&e.getX()<=620&&e.getY()>=310&&e.getY()<=420)&&e.getX()>=t2&&(e.getX()<=t2+575&&ok1>=290||e.getX()<=t2+287&&ok1<290)&&e.getY()>=t3-10&&(e.getY()<=t3+10&&ok1>=290||e.getY()<=t3+30&&ok1<290))  t1=1;
    }
    // On the result screen, this 15x15 spot acts like unticking jCkb6, but only while p is still
    // 0.
    if (step==11&&e.getX()>=538&&e.getX()<=553&&e.getY()>=103&&e.getY()<=118&&p==0) {
      jCkb6.setSelected(false);
      p=1;
    }
    this.repaint();
  }
  void jPnlMain_mouseReleased(MouseEvent e) {
    // Drops the dragged statement. A release over the left box (x 20..320) snaps it to x 25 and
    // over the right box (x 350..650) to x 355, with y kept between 100 and 260. Anywhere else,
    // the drag point returns to the statement's stored place. Example: a release at (300,275)
    // stores (25,260).
    if ((br==8||br==10)&&r!=1) {
      if ((ok>=20&&ok<=320||ok>=350&&ok<=650)&&ok1>=100&&ok1<=290) {
        if (ok>=20&&ok<=320)  ok=25;
        if (ok>=350&&ok<=650)  ok=355;
        if (ok1>=260)    ok1=260;
        // Only the grabbed item (s) moves, found by its old coordinates.
        if (s==1&&t2==ok2&&t3==ok3) {
          ok2=ok;  ok3=ok1;
        }
        if (s==2&&t2==ok4&&t3==ok5) {
          ok4=ok;  ok5=ok1;
        }
        if (s==3&&t2==ok6&&t3==ok7) {
          ok6=ok;  ok7=ok1;
        }
        if (s==4&&t2==ok8&&t3==ok9) {
          ok8=ok;  ok9=ok1;
        }
      }
      else {
        if (t2==ok2&&t3==ok3)  {ok=ok2;  ok1=ok3;}
        if (t2==ok4&&t3==ok5)  {ok=ok4;  ok1=ok5;}
        if (t2==ok6&&t3==ok7)  {ok=ok6;  ok1=ok7;}
        if (t2==ok8&&t3==ok9)  {ok=ok8;  ok1=ok9;}
      }
      // Clearing t1, t2 and t3 ends the drag, so paint draws every statement at its stored place
      // again.
      t2=0;
      t3=0;
      t1=0;
      this.repaint();
    }
  }
  void jPnlMain_mouseMoved(MouseEvent e) {
  }
  void jPnlMain_mouseDragged(MouseEvent e) {
    // While a statement is held, the drag point follows the mouse. y is kept within 10..460, and x
    // is capped at 90 below the boxes and at 380 above them; each else belongs to the inner if.
    // Example: dragging to (500,200) gives ok=380 and ok1=200, which is inside the right box for
    // the release test.
    if ((br==8||br==10)&&r!=1) {
      if (t1==1) {
        if (e.getY()<=460&&e.getY()>=10)  ok1=e.getY();
        else if (e.getY()>460)  ok1=460;
        else    ok1=10;
        if (e.getY()>290)  if (e.getX()<=90)  ok=e.getX();
        else    ok=90;
        if (e.getY()<=290)  if (e.getX()<=380)  ok=e.getX();
        else    ok=380;
        if (e.getX()<5)  ok=5;
      }
      this.repaint();
    }
  }

  void jrbn1_mousePressed(MouseEvent e) {
    // In questions 3 and 6, Yes gives flag 1 (right) for statements 2, 3 and 5 and flag 0 for
    // statements 1 and 4. Both buttons then lock until jbtnNext1 is pressed.
    if ((br==6||br==3)&&jrbn1.isEnabled()) {
      repaint();
      if (step1==1) t1=0;
      if (step1==2) t2=1;
      if (step1==3) t3=1;
      if (step1==4) t4=0;
      if (step1==5) t5=1;

      // next1=0 makes paint show the verdict. After statement 5 there is no next statement, so
      // jbtnNext1 stays disabled and paint unlocks the question's exit instead.
      next1=0;
      jbtnNext1.setEnabled(true);
      if (step1<5)  jbtnNext1.setVisible(true);
      else    jbtnNext1.setEnabled(false);
      jrbn1.setSelected(true);
      jrbn1.setEnabled(false);
      jrbn2.setEnabled(false);
    }
    // In questions 1 and 9 jrbn1 is a wrong choice (t1=2) and is refused once l1 marks it as
    // already tried. t1 is written only while the buttons are enabled, that is, during stage one.
    if ((br==9||br==1)&&l1==0) {
      if (jrbn1.isEnabled())    t1=2;
      jrbn1.setSelected(true);
      this.repaint();
    }
  }
  void jrbn2_mousePressed(MouseEvent e) {
    // Mirror of jrbn1: No is the right answer for statements 1 and 4. The enabled test reads
    // jrbn1, whose enabled state is switched together with jrbn2's.
    if ((br==6||br==3)&&jrbn1.isEnabled()) {
      if (step1==1) t1=1;
      if (step1==2) t2=0;
      if (step1==3) t3=0;
      if (step1==4) t4=1;
      if (step1==5) t5=0;

      next1=0;
      jbtnNext1.setEnabled(true);
      if (step1<5)  jbtnNext1.setVisible(true);
      else    jbtnNext1.setEnabled(false);
      jrbn2.setSelected(true);
      jrbn1.setEnabled(false);
      jrbn2.setEnabled(false);
    }
    // jrbn2 is the right choice in questions 1 and 9 (t1=1). It has no lock flag, since choosing
    // it ends the stage.
    if (br==9||br==1) {
      if (jrbn1.isEnabled())    t1=1;
      jrbn2.setSelected(true);
    }
    repaint();
  }
  void jrbn4_mousePressed(MouseEvent e) {
    // jrbn4 is a wrong choice like jrbn1, refused once l4 is set.
    if ((br==9||br==1)&&l4==0) {
      if (jrbn1.isEnabled())   t1=2;
      jrbn4.setSelected(true);
      this.repaint();
    }
  }
  void jrbn5_mousePressed(MouseEvent e) {
    // jrbn5 is a wrong choice like jrbn1, refused once l5 is set.
    if ((br==9||br==1)&&l5==0) {
      if (jrbn1.isEnabled())   t1=2;
      jrbn5.setSelected(true);
      this.repaint();
    }
  }

  void jCkb6_mousePressed(MouseEvent e) {
    // The box has not toggled yet, so a box still ticked here is being unticked. p becomes 1 while
    // the box is unticked and 0 while it is ticked.
    if (step==11) {
      if (jCkb6.isSelected())  p=1;
      else p=0;
      this.repaint();
    }
  }
  void jCkb1_mousePressed(MouseEvent e) {
    // t1 becomes 1 when box 1 is about to be ticked and 0 when it is about to be cleared.
    if (br==2&&jCkb1.isEnabled()) {
      if (!jCkb1.isSelected())   t1=1;
      else t1=0;
      repaint();
    }
  }
  void jCkb2_mousePressed(MouseEvent e) {
    // Same logic for boxes 2 to 5 into t2..t5. These boxes are shown only in question 2.
    if (jCkb2.isEnabled()) {
      if (!jCkb2.isSelected())   t2=1;
      else t2=0;
      repaint();
    }
  }
  void jCkb3_mousePressed(MouseEvent e) {
    if (jCkb3.isEnabled()) {
      if (!jCkb3.isSelected()) t3=1;
      else t3=0;
      repaint();
    }
  }
  void jCkb4_mousePressed(MouseEvent e) {
    if (jCkb4.isEnabled()) {
      if (!jCkb4.isSelected()) t4=1;
      else t4=0;
      repaint();
    }
  }
  void jCkb5_mousePressed(MouseEvent e) {
    if (jCkb5.isEnabled()) {
      if (!jCkb5.isSelected()) t5=1;
      else t5=0;
      repaint();
    }
  }
  void jtfdx1_keyTyped(KeyEvent e) {
    // Counts the characters of field 1 during question 9's second stage. Digits, '.' and '-' add
    // one, backspace removes one, and any other key is consumed so it never reaches the field. A
    // count of 0 is read as an empty field.
    if (br==9&&step1==2) {
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-') t2++;
      else if (e.getKeyChar()=='\b') t2--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    repaint();
  }
  void jtfdx2_keyTyped(KeyEvent e) {
    // Same counting for field 2, into t3.
    if (br==9&&step1==2) {
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-')  t3++;
      else if (e.getKeyChar()=='\b') t3--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    repaint();
  }
  void jtfdx3_keyTyped(KeyEvent e) {
    // Same counting for field 3, into t4.
    if (br==9&&step1==2) {
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-')  t4++;
      else if (e.getKeyChar()=='\b') t4--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    repaint();
  }
  void jtfdx4_keyTyped(KeyEvent e) {
    // Same counting for field 4, into t5.
    if (br==9&&step1==2) {
      if (e.getKeyChar()>='0'&&e.getKeyChar()<='9'||e.getKeyChar()=='.'||e.getKeyChar()=='-')  t5++;
      else if (e.getKeyChar()=='\b')  t5--;
      else {
        e.setKeyChar(' ');
        e.consume();
      }
    }
    repaint();
  }

  /** The number in a field, or NaN when its text is none, such as "-" or "" alone. */
  float number(JTextField field) {
    try { return Float.parseFloat(field.getText()); }
    catch (NumberFormatException ex) { return Float.NaN; }
  }

//Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

//Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

//////// Панели
     class Panel_paint1 extends JPanel {
		/* методы и свойства графической панели*/
		 public void paintComponent(Graphics g) {
		 // Most state advances here, so each call may draw a new question, apply a pending choice
		 // or unlock the next button. Every repaint runs these steps, whoever asked for it.
		 super.paintComponent(g);
		 // On the title screen every paint resets the error tables to -1 and clears the list of
		 // drawn questions.
		 if (step==0) {
		 for (i=0;i<6;i++) mist[i]=0;
		 for (i=0;i<6;i++) km_Know[i]=-1;
		 for (i=0;i<5;i++) km_Under[i]=-1;
		 km_App[0]=-1;
		 km_Calc[0]=-1;
		 for (i=0;i<10;i++) num[i]=0;
		 }
		 Title.drawTitle(g,step, 0);
		 if (step>0) {
		 g.setFont(f1);
		 g.setColor(clr_txt);
		 // Draws 0..99 until it gets a number from 1 to 10 that is not already in num[0..step-1].
		 // Every draw without a repeat is stored in num[step-1], so a rejected out-of-range draw
		 // is overwritten by the final one. Example: at step 3 with num holding 4 and 7, the draws
		 // 56, 7, 9 end with br=9 and num[2]=9.
		 if (next==1){
		 // случайный выбор ещё не показанного вопроса от 1 до 10
		 do {
		 a=0;
		 br=(int) (Math.random()*100);
		 for (i=0; i<step; i++) if (br==num[i]) a=a+1;
		 if (a==0) num[step-1]=br;
		 } while (br==0||br>10||a>0);
		 next=0;
		 }
		 // Only the case for br runs. At step 11 the result screen is drawn over it.
		 switch (br)
		 {
		 // Question 1: stage one picks the main difference of convex sets among four statements,
		 // and stage two classifies level sets by placing options into two fields.
		 case 1:
		 {
		 jbtnProv.setVisible(step<11);
		 // The four radios form a column beside the four answers; jrbn2, third from the top, is
		 // the right one.
		 jrbn1.setBounds(new Rectangle(70, 76, 18, 18));
		 jrbn4.setBounds(new Rectangle(70, 106, 18, 18));
		 jrbn2.setBounds(new Rectangle(70, 136, 18, 18));
		 jrbn5.setBounds(new Rectangle(70, 166, 18, 18));
		 if (step1==1) {
		 jrbn1.setVisible(true);
		 jrbn2.setVisible(true);
		 jrbn4.setVisible(true);
		 jrbn5.setVisible(true);
		 }
		 g.setColor(Color.white);
		 g.fillRect(50,60,580,140);
		 g.setColor(clr_ram);
		 g.drawRect(50,60,580,140);
		 g.setColor(clr_txt);
		 g.drawString("В чём состоит основное отличие выпуклого множества от невыпуклого?", 80, 50);
		 OptimizationBasic.drawFormula(g, "в определении комбинации x_{1}  и  x_{2} ",100, 90, f1,f2);
		 OptimizationBasic.drawFormula(g, "в принадлежности множеству третьей точки x_{3} = rx_{1} + (1 - r)x_{2}, r\u2208 [0,1]", 100, 120, f1, f2);
		 OptimizationBasic.drawFormula(g, "в определении отрезка, соединяющие любые  точки множества x_{1}  и  x_{2}",100, 150, f1, f2);
		 OptimizationBasic.drawFormula(g, "в принадлежности множества пространству R_{n}", 100, 180, f1, f2);
		 // Stage one reacts to the check's ok. 3 with no choice shows a prompt. 1 shows a wrong
		 // verdict and sets the lock flag of the chosen wrong radio. 2 opens stage two. Each
		 // branch puts ok back to 0 so the next check starts clean.
		 if (next1==1){
		 if (ok==3)
		 {
		 g.setColor(Color.red);
		 if (jrbn3.isSelected())
		 {
		 g.drawString("Выберите отличие", 485, 400);
		 ok=0;
		 }
		 }
		 if (ok==1&&next1==1){
		 g.setColor(Color.red);
		 g.drawString("Неправильно", 505, 400);
		 if (jrbn1.isSelected()||l1==1) l1=1;
		 if (jrbn4.isSelected()||l4==1) l4=1;
		 if (jrbn5.isSelected()||l5==1) l5=1;
		 ok=0;
		 }
		 g.setColor(clr_txt);
		 // Right answer: stage two starts with all radios locked and t1 cleared, so ok and t1 are
		 // free for the field choices.
		 if (ok==2) {
		 next1=2;
		 l1=1;l4=1;l5=1;
		 ok=0;
		 jrbn1.setEnabled(false);
		 jrbn2.setEnabled(false);
		 jrbn4.setEnabled(false);
		 jrbn5.setEnabled(false);
		 t1=0;
		 }
		 // Answers already tried and found wrong are redrawn in red over the normal text.
		 g.setColor(Color.red);
		 if (l1==1&&next1==1) OptimizationBasic.drawFormula(g, "в определении комбинации x_{1}  и  x_{2} ",100, 90, f1,f2);
		 if (l4==1&&next1==1) OptimizationBasic.drawFormula(g, "в принадлежности множеству третьей точки x_{3} = rx_{1} + (1 - r)x_{2}, r\u2208 [0,1]", 100, 120, f1, f2);
		 if (l5==1&&next1==1) OptimizationBasic.drawFormula(g, "в принадлежности множества пространству R_{n}", 100, 180, f1, f2);
		 }
		 // Stage two: pick a level-set type from the list, then click the left (convex) or right
		 // (non-convex) field. The left field must receive option 4 and the right field option 2.
		 if (next1==2)
		 {
		 g.setColor(clr_hlp);
		 g.drawString("Выпуклое множество", 120, 260);
		 g.drawString("Невыпуклое множество", 400, 260);
		 g.setColor(clr_txt);
		 g.drawString("Выберите, каким должно быть множество уровней функции f(x) ", 65, 230);
		 g.setColor(Color.white);
		 g.fillRect(30, 270, 290, 30);
		 g.fillRect(350, 270, 290, 30);
		 g.fillRect(170, 330, 290, 120);
		 g.setColor(clr_ram);
		 g.drawRect(30, 270, 290, 30);
		 g.drawRect(350, 270, 290, 30);
		 g.drawRect(170, 330, 290, 120);
		 g.setFont(font_title);
		 g.setColor(clr_tit);
		 g.drawString("Тип множества уровней:", 185, 320);
		 g.setColor(clr_txt);
		 g.setFont(f1);
		 int w = 50;
		 OptimizationBasic.drawFormula(g, "только вогнуто",180+w, 350, f1, f2);
		 OptimizationBasic.drawFormula(g, "любым", 180+w, 380, f1, f2);
		 OptimizationBasic.drawFormula(g, "только пусто", 180+w, 410, f1, f2);
		 OptimizationBasic.drawFormula(g, "или пусто, или выпукло", 180+w, 440, f1, f2);
		 g.setColor(new Color(180,0,180));
		 // The option picked but not yet placed is redrawn in a highlight colour.
		 if (s==1) OptimizationBasic.drawFormula(g, "только вогнуто",180+w, 350, f1, f2);
		 if (s==2) OptimizationBasic.drawFormula(g, "любым", 180+w, 380, f1, f2);
		 if (s==3) OptimizationBasic.drawFormula(g, "только пусто", 180+w, 410, f1, f2);
		 if (s==4) OptimizationBasic.drawFormula(g, "или пусто, или выпукло", 180+w, 440, f1, f2);
		 // When a field has just been clicked, its error flag is set from the option, and the
		 // option then moves into ok (left) or ok1 (right). Clearing r and s makes each placement
		 // happen once per click pair.
		 if (r==1) {
		 if (s==4) mist[0]=0;
		 else mist[0]=1;
		 }
		 if (r==2){
		 if (s==2) mist[1]=0;
		 else mist[1]=1;
		 }
		 g.setColor(clr_txt);
		 if (r==1) {
		 ok=s;
		 r=0;s=0;
		 }
		 if (r==2){
		 ok1=s;
		 r=0;s=0;
		 }
		 if (ok==1) OptimizationBasic.drawFormula(g, "только вогнуто",70+w, 290, f1, f2);
		 if (ok==2) OptimizationBasic.drawFormula(g, "любым", 100+w, 290, f1, f2);
		 if (ok==3) OptimizationBasic.drawFormula(g, "только пусто", 80+w, 290, f1, f2);
		 if (ok==4) OptimizationBasic.drawFormula(g, "или пусто, или выпукло",40+w, 290, f1, f2);
		 if (ok1==1) OptimizationBasic.drawFormula(g, "только вогнуто",390+w, 290, f1, f2);
		 if (ok1==2) OptimizationBasic.drawFormula(g, "любым", 420+w, 290, f1, f2);
		 if (ok1==3) OptimizationBasic.drawFormula(g, "только пусто", 400+w, 290, f1, f2);
		 if (ok1==4) OptimizationBasic.drawFormula(g, "или пусто, или выпукло", 360+w, 290, f1, f2);
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,453,610,20);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,453,610,20);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Щелкните сначала на тип множеств уровней, а затем на соответствующее поле",75, 470);
		 g.setFont(f1);
		 // After a right check (2), and on every later paint (4), the verdict stays on screen.
		 // fl1..fl3 draw the right answers in blue, and the next-question button unlocks.
		 if (step1==2||step1==4) {
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 515, 390);
		 jbtnProv.setEnabled(false);
		 jbtnNext.setEnabled(true);
		 step1=4;fl1=1;fl2=1;fl3=1;
		 }
		 // Unless nothing was chosen (5), fl is cleared when the stage is idle (1) or both fields
		 // are filled. Otherwise the prompt appears and step1 drops back to 1. Example: a check
		 // with only the left field filled sets step1 to 3 and fl to 1, and ends up in the prompt.
		 if (step1!=5&&(step1==5||step1==1||ok!=0&&ok1!=0)) fl=0;
		 else
		 {
		 g.setColor(clr_txt);
		 g.drawString("Выберите", 520, 380);
		 g.drawString("формулы", 523, 400);
		 step1=1;
		 fl=1;
		 }
		 // A wrong but complete answer crosses out each wrong field and empties it for a new
		 // choice. A right field keeps its option and is shown in blue through fl1 or fl2. ok3
		 // counts these checks, and the mouse handler uses it to lock right fields.
		 if (step1==3&&ok!=0&&ok1!=0) {
		 g.setColor(Color.red);
		 g.drawString("Неправильно", 505, 390);
		 if (ok==1||ok==2||ok==3) {
		 g.drawLine(30,270,320,300);
		 g.drawLine(30,271,320,299);
		 g.drawLine(30,300,320,270);
		 g.drawLine(30,299,320,271);
		 ok=0;
		 }
		 else fl1=1;
		 if (ok1==1||ok1==3||ok1==4){
		 g.drawLine(350,270,640,300);
		 g.drawLine(350,271,640,299);
		 g.drawLine(350,300,640,270);
		 g.drawLine(350,299,640,271);
		 ok1=0;}
		 else fl2=1;
		 ok3++;
		 }
		 g.setColor(new Color(0,0,240));
		 if (fl1==1) OptimizationBasic.drawFormula(g, "или пусто, или выпукло",40+w, 290, f1, f2);
		 if (fl2==1) OptimizationBasic.drawFormula(g, "любым", 420+w, 290, f1, f2);
		 g.setColor(new Color(0,0,80));
		 }
		 }
		 break;
		 // Question 2: tick the statements that hold for both convex and non-convex sets.
		 case 2:
		 {
		 g.drawString("Выберите утверждения, верные одновременно как для выпуклого множества", 70, 50);
		 g.drawString("так и для невыпуклого множества", 70, 70);
		 g.setColor(Color.white);
		 g.fillRect(30, 100,610,280);
		 g.setColor(new Color(117,147,215));
		 g.drawRect(30, 100,610,280);
		 g.setColor(clr_txt);
		 // One box per statement; the right set is boxes 2, 4 and 5.
		 jCkb1.setVisible(true);
		 jCkb2.setVisible(true);
		 jCkb3.setVisible(true);
		 jCkb4.setVisible(true);
		 jCkb5.setVisible(true);
		 jbtnProv.setVisible(step<11);
		 g.drawString("Является ли множество выпуклым или невыпуклым зависит от размерности", 70, 120);
		 OptimizationBasic.drawFormula(g, "пространства R_{n}", 70,140,f1,f2);
		 OptimizationBasic.drawFormula(g, "Определение множества зависит от отрезка, соединяющие две любые точки ", 70,170,f1,f2);
		 OptimizationBasic.drawFormula(g, "принадлежащие множеству ", 70,190,f1,f2);
		 OptimizationBasic.drawFormula(g, "Для любого r и точек x_{1}, x_{2} верно определение точки x_{r} = rx_{1} + (1 - r)x_{2},",70,220,f1,f2);
		 g.drawString("которая принадлежит множеству", 70,240);
		 OptimizationBasic.drawFormula(g, "Со множествами можно производить операции: умножение, сложение,    ", 70,280,f1,f2);
		 OptimizationBasic.drawFormula(g, "разность и т.д.   ", 70,300,f1,f2);
		 OptimizationBasic.drawFormula(g, "Является ли множество выпуклым или невыпуклым не зависит от", 70,340,f1,f2);
		 OptimizationBasic.drawFormula(g, "размерности пространства R_{n}", 70,360,f1,f2);
		 // The check set step1=3 only for exactly the right set. s=1 marks the paint straight
		 // after that check, so every box locks and the next button unlocks.
		 if (step1==3&&s==1)
		 {
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 515, 400);
		 jbtnProv.setEnabled(false);
		 jbtnNext.setEnabled(true);
		 jCkb1.setEnabled(false);
		 jCkb2.setEnabled(false);
		 jCkb3.setEnabled(false);
		 jCkb4.setEnabled(false);
		 jCkb5.setEnabled(false);
		 g.setColor(Color.red);
		 t3=2;t4=2;t5=2;
		 g.setColor(clr_txt);
		 }
		 else
		 {
		 // Once all three right boxes are locked, no partial verdict is drawn.
		 if (l1==1&&l2==1&&l3==1);
		 else
		 {
		 // Partial verdicts after a check: right boxes only, right boxes together with wrong ones,
		 // or wrong ones only. && binds tighter than ||, so the first group reads (step1==2 &&
		 // t2==1) || t4==1 || t5==1.
		 if ((step1==2&&t2==1||t4==1||t5==1)&&t1!=1&&t3!=1&&s==1)
		 {
		 g.setColor(Color.blue);
		 g.drawString("Правильно, выберите следующее утверждение", 160,400);
		 }
		 if ((step1==2&&t2==1||t4==1||t5==1)&&(t1==1||t3==1)&&s==1)
		 {
		 g.setColor(Color.blue);
		 g.drawString("Выберите следующее утверждение", 200,400);
		 }
		 if ((t1==1||t3==1)&&step1==2&&t2==0&&t4==0&&t5==0&&s==1)
		 {
		 g.setColor(Color.red);
		 g.drawString("Неправильно", 510,400);
		 }
		 }
		 // After a check, a ticked wrong box (1 or 3) is unticked, locked and set to 2, which
		 // strikes its statement through further down.
		 if ((step1==2||t1==2||t3==2)&&s==1)
		 {
		 if (t1!=0) {
		 jCkb1.setSelected(false);
		 jCkb1.setEnabled(false);
		 t1=2;
		 }
		 if (t3!=0) {
		 jCkb3.setSelected(false);
		 jCkb3.setEnabled(false);
		 t3=2;
		 }
		 }
		 // Right boxes that the check saw ticked stay locked.
		 if (l1==1) jCkb2.setEnabled(false);
		 if (l2==1) jCkb4.setEnabled(false);
		 if (l3==1) jCkb5.setEnabled(false);
		 }
		 // With boxes 2, 4 and 5 all locked the question counts as done, even if the full set was
		 // never checked in one go.
		 if (jCkb2.isEnabled()==false&&jCkb4.isEnabled()==false&&jCkb5.isEnabled()==false)
		 {
		 jbtnProv.setEnabled(false);
		 jbtnNext.setEnabled(true);
		 jCkb1.setEnabled(false);
		 jCkb2.setEnabled(false);
		 jCkb3.setEnabled(false);
		 jCkb4.setEnabled(false);
		 jCkb5.setEnabled(false);
		 t1=2;t3=2;
		 }
		 g.setColor(Color.red);
		 // The strike lines run under the two text rows of statement 1 and of statement 3.
		 if (t1==2)
		 {
		 g.drawLine(70,115,620,115);
		 g.drawLine(70,135,190,135);
		 }
		 if (t3==2)
		 {
		 g.drawLine(70,215,570,215);
		 g.drawLine(70,235,310,235);
		 }
		 g.setColor(clr_txt);
		 // Clearing s limits the verdict text to the paint that directly follows a check.
		 s=0;
		 }
		 break;
		 // Question 3: Yes or No for five statements about sets and functions, shown one at a
		 // time.
		 case 3:{
		 g.drawString("Верны ли следующие утверждения",200,50);
		 g.drawString("для множества и функции:",245,70);
		 jrbn1.setVisible(true);
		 jrbn2.setVisible(true);
		 g.setColor(Color.white);
		 g.fillRect(40,100,590,300);
		 g.fillRect(260, 430, 140, 30);
		 g.setColor(clr_ram);
		 g.drawRect(40,100,590,300);
		 g.drawRect(260, 430, 140, 30);
		 g.setColor(clr_txt);
		 int ttt = 30;
		 // Statement k is drawn once step1 reaches k, and its mist entry is 0 only when its t flag
		 // is 1, the right answer.
		 if (step1>=1)
		 {
		 OptimizationBasic.drawFormula(g, "1) Полиэдр может быть и невыпуклой функцией ", 50+ttt,130,f1,f2);
		 if (t1==1) 
		 mist[0]=0;
		 else 
		 mist[0]=1;
		 }
		 if (step1>=2)
		 {
		 OptimizationBasic.drawFormula(g, "2) Неравенство для выпуклой функции: f(rx_{1} + (1 - r)x_{2})\u2264rf(x_{1}) + (1 - r)f(x_{2})", 50+ttt,170,f1,f2);
		 OptimizationBasic.drawFormula(g, "при r > 1 не выполняется", 68+ttt,190,f1,f2);
		 // Once statement 2 is shown, statement 1 stays struck through in red.
		 g.setColor(Color.red);
		 g.drawLine(95,126,430,126);
		 g.setColor(clr_txt);
		 if (t2==1) mist[1]=0;
		 else mist[1]=1;
		 }
		 if (step1>=3)
		 {
		 OptimizationBasic.drawFormula(g, "3) Выпуклое множество не может быть одновременно невыпуклой, ", 50+ttt,230,f1,f2);
		 OptimizationBasic.drawFormula(g, "в то время как функция может быть выпуклой и вогнутой ", 68+ttt,250,f1,f2);
		 if (t3==1)
		 mist[2]=0;
		 else 
		 mist[2]=1;
		 }
		 if (step1>=4){
		 g.drawString("4) Множество из n-мерного пространства, при n = 1 всегда невыпукло,  ",50+ttt,290);
		 g.drawString("в остальных случаях оно может как быть выпуклым, так и невыпуклым", 65+ttt, 310);
		 if (t4==1) 
		 mist[3]=0;
		 else 
		 mist[3]=1;
		 }
		 if (step1>=5){
		 OptimizationBasic.drawFormula(g, "5) Если функция f(x) - невыпукла, тогда множество X = { x| f(x) \u2264 o}", 50+ttt,350,f1,f2);
		 OptimizationBasic.drawFormula(g,"может быть и  выпуклом", 68+ttt,370,f1,f2);
		 g.setColor(Color.red);
		 g.drawLine(95,286,600,286);
		 g.drawLine(95,306,615,306);
		 g.setColor(clr_txt);
		 if (t5==1) 
		 mist[4]=0;
		 else mist[4]=1;
		 }
		 // After an answer (next1==0) the verdict for the current statement is shown. Statements 1
		 // and 4 get their strike line at once while jbtnNext1 is enabled.
		 if (next1==0)
		 {
		 if (step1==1&&t1==1||step1==2&&t2==1||step1==3&&t3==1||step1==4&&t4==1||step1==5&&t5==1)
		 {
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 490,420);
		 }
		 else
		 {
		 if (step1>=0)
		 {
		 g.setColor(Color.red);
		 g.drawString("Неправильно", 480,420);
		 }
		 }
		 g.setColor(Color.red);
		 if (step1==1&&jbtnNext1.isEnabled()) 
		 g.drawLine(95,126,430,126);
		 if (step1==4&&jbtnNext1.isEnabled())
		 {
		 g.drawLine(95,286,600,286);
		 g.drawLine(95,306,615,306);
		 }
		 g.setColor(clr_txt);
		 }
		 // After the fifth answer the next-question button unlocks and all five flags are summed
		 // into km_Under[1]. This runs on every such paint, not only while the slot is -1.
		 if (step1==5&&next1==0)
		 {
		 jbtnNext.setEnabled(true);
		 km_Under[1] = mist[0] + mist[1] + mist[2] + mist[3]+ mist[4];
		 }
		 }
		 break;
		 // Question 4: click the picture of the strictly concave function (picture 2), then
		 // classify the other two by placing options in the fields under pictures 1 and 3.
		 case 4:{
		 g.drawString("Какой из рисунков иллюстрирует строго вогнутую функцию f(x)?", 130, 50);
		 g.setColor(Color.white);
		 g.fillRect(20,70,200,200);
		 g.fillRect(450,70,200,200);
		 g.fillRect(235,70,200,200);
		 g.setColor(clr_ram);
		 g.drawRect(20,70,200,200);
		 g.drawRect(450,70,200,200); g.setColor(clr_ram);
		 g.drawRect(235,70,200,200); g.setFont(font_question);
		 g.setColor(new Color(130,0,80)); g.drawString("2.", 240, 90);
		 g.drawString("1.", 25, 90);
		 g.drawString("3.", 455, 90);
		 g.setFont(f1);
		 g.setColor(clr_txt);
		 if (next1==1){
		 // Stage one outlines the picked frame, in red for pictures 1 and 3 and in blue for
		 // picture 2.
		 if (t1==1)
		 {
		 g.setColor(Color.red);
		 g.drawRect(20,70,200,200);
		 g.drawRect(21,71,198,198);
		 }
		 if (t1==2||t1==4)
		 {
		 g.setColor(Color.blue);
		 g.drawRect(235,70,200,200);
		 g.drawRect(236,71,198,198);
		 }
		 if (t1==3)
		 {
		 g.setColor(Color.red);
		 g.drawRect(450,70,200,200);
		 g.drawRect(451,71,198,198);
		 }
		 }
		 g.setColor(clr_txt);
		 // Axes for the three 200 px frames, placed 215 px apart (x offsets 0, 215 and 430), with
		 // arrowheads and labels.
		 for (i=0; i<431; i=i+215)
		 {
		 g.drawLine(40+i,269,40+i,71);
		 g.drawLine(21+i,260,219+i,260);
		 g.drawLine(219+i,260,215+i,257);
		 g.drawLine(219+i,260,215+i,263);
		 g.drawLine(40+i,71,43+i,75);
		 g.drawLine(40+i,71,37+i,75);
		 g.drawString("x",205+i,255);
		 g.drawString("y",45+i,90);
		 }
		 // Local i and j hide the fields of the same name, so the field i is left untouched here.
		 // Ticks sit every 30 px on each of the three frames.
		 for (int i = 0; i < 3; i++)
		 {
		 for (int j = 0; j < 6; j++)
		 {
		 g.drawLine(38+i*215,260-j*30,42+i*215,260-30*j);
		 g.drawLine(40+j*30+i*215,258,40+j*30+i*215,262);
		 }
		 }
		 // Curves are plotted in steps of 0.001 with xx=50 px per x unit and yy=80 px per y unit.
		 // Picture 3 rises from (570,250): at x=1.49 the height is 1.49² ≈ 2.22 units, about 178
		 // px, which ends just inside the frame top at y 70.
		 int x0 = 570; int y0 = 250; int xx = 50; int yy = 80; double st = 0.001;
		 g.setColor(new Color(0,120,0));
		 g.drawString("f(x)", 505,90);
		 for (double j = 0; j < 1.49; j += st)
		 {
		 double y1 = Math.pow(j,2);
		 double y2 = Math.pow(j, 2 + st);
		 g.drawLine((int)(x0 + j * xx), (int)(y0 - y1 * yy), (int)(x0 + (j + st) * xx), (int)(y0 - y2 * yy));
		 }
		 for (double j = -1.49; j < 0; j += st)
		 {
		 double y1 = Math.pow(-j,2);
		 double y2 = Math.pow(-j,2+st);
		 g.drawLine((int)(x0 + j * xx), (int)(y0 - y1 * yy), (int)(x0 + (j + st) * xx), (int)(y0 - y2 * yy));
		 }
		 // Picture 2 hangs down from (340,80), because y grows with +. At x=1.54 the curve sits
		 // 2.37*80 ≈ 190 px lower, near the frame bottom at y 270.
		 x0 = 340; y0 = 80; xx = 50; yy = 80; st = 0.001;
		 g.setColor(new Color(90,0,0));
		 g.drawString("f(x)", 370,95);
		 for (double j = 0; j < 1.54; j += st)
		 {
		 double y1 = Math.pow(j,2);
		 double y2 = Math.pow(j,2+st);
		 g.drawLine((int)(x0 + j * xx), (int)(y0 + y1 * yy), (int)(x0 + (j + st) * xx), (int)(y0 + y2 * yy));
		 }
		 for (double j = -1.54; j < 0; j += st)
		 {
		 double y1 = Math.pow(-j,2);
		 double y2 = Math.pow(-j,2+st);
		 g.drawLine((int)(x0 + j * xx), (int)(y0 + y1 * yy), (int)(x0 + (j + st) * xx), (int)(y0 + y2 * yy));
		 }
		 // Picture 1 uses the sixth power: 1.14^6 ≈ 2.19 units, about 176 px up from y 250.
		 x0 = 130; y0 = 250; xx = 50; yy = 80;
		 g.setColor(new Color(0,0,80));
		 g.drawString("f(x)",190,85);
		 for (double j = 0; j < 1.14; j += st)
		 {
		 double y1 = Math.pow(j,6);
		 double y2 = Math.pow(j,6+st);
		 g.drawLine((int)(x0 + j * xx), (int)(y0 - y1 * yy), (int)(x0 + (j + st) * xx), (int)(y0 - y2 * yy));
		 }
		 for (double j = -1.14; j < 0; j += st)
		 {
		 double y1 = Math.pow(-j,6);
		 double y2 = Math.pow(-j,6+st);
		 g.drawLine((int)(x0 + j * xx), (int)(y0 - y1 * yy), (int)(x0 + (j + st) * xx), (int)(y0 - y2 * yy));
		 }
		 // Stage one verdict. A wrong picture shows the message and t1 drops to 0, so a frame can
		 // be picked again. The right picture becomes t1=4, which is frozen, and opens stage two.
		 if (next1==1)
		 {
		 if (t1==1||t1==3)
		 {
		 g.setColor(Color.red); g.drawString("Неправильно", 280, 320);
		 if (t1!=4) t1 = 0;
		 }
		 if (t1==2||t1==4)
		 {
		 t1 = 4;
		 next1 = 2;
		 }
		 }
		 // Stage two: the left field must get option 4 and the right field option 3, handled the
		 // same way as question 1's stage two.
		 if (next1==2)
		 {
		 jbtnProv.setBounds(new Rectangle(534, 410, 100, 23));
		 jbtnProv.setVisible(step<11);
		 g.setColor(clr_hlp);
		 g.drawString("Какими являются две другие функции:",110,350);
		 g.setColor(clr_txt);
		 // The options box is redrawn on each of the loop's three passes; only the answer fields
		 // move with i.
		 for (i=0; i<431; i=i+215)
		 {
		 g.setColor(Color.white);
		 g.fillRect(20+i,280,200,50);
		 g.fillRect(130,360,370,90);
		 g.setColor(clr_ram);
		 g.drawRect(20+i,280,200,50);
		 g.drawRect(130,360,370,90);
		 }
		 g.setColor(Color.blue);
		 g.drawRect(235,70,200,200);
		 g.drawRect(236,71,198,198);
		 g.drawString("Функция строго вогнутая",240,310);
		 g.setColor(clr_txt);
		 g.drawString("Функция выпукло-вогнутая",140,380);
		 g.drawString("Функция нестрого вогнутая",140,400);
		 g.drawString("Функция строго выпукла",140,420);
		 g.drawString("Функция нестрого выпукла",140,440);
		 g.setColor(new Color(180,0,180));
		 if (s==1) g.drawString("Функция выпукло-вогнутая",140,380);
		 if (s==2) g.drawString("Функция нестрого вогнутая",140,400);
		 if (s==3) g.drawString("Функция строго выпукла",140,420);
		 if (s==4) g.drawString("Функция нестрого выпукла",140,440);
		 if (r==1) {
		 if (s==4) mist[0]=0;
		 else mist[0]=1;
		 }
		 if (r==2){
		 if (s==3) mist[1]=0;
		 else mist[1]=1;
		 }
		 g.setColor(clr_txt);
		 if (r==1) {
		 ok=s;
		 r=0;s=0;
		 }
		 if (r==2){
		 ok1=s;
		 r=0;
		 s=0;
		 }
		 if (ok==1) g.drawString("Функция выпукло-вогнутая",23, 310);
		 if (ok==2) g.drawString("Функция нестрого вогнутая",21, 310);
		 if (ok==3) g.drawString("Функция строго выпукла",30, 310);
		 if (ok==4) g.drawString("Функция нестрого выпукла",22, 310);
		 if (ok1==1) g.drawString("Функция выпукло-вогнутая",455, 310);
		 if (ok1==2) g.drawString("Функция нестрого вогнутая",451, 310);
		 if (ok1==3) g.drawString("Функция строго выпукла",460, 310);
		 if (ok1==4) g.drawString("Функция нестрого выпукла",452, 310);
		 // Verdict, prompt and crossing-out work as in question 1, with the field positions of
		 // this layout.
		 if (step1==2||step1==4) {
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 545, 390);
		 jbtnProv.setEnabled(false);
		 jbtnNext.setEnabled(true);
		 step1=4;fl1=1;fl2=1;fl3=1;
		 }
		 if (step1!=5&&(step1==5||step1==1||ok!=0&&ok1!=0)) fl=0;
		 else
		 {
		 g.setColor(clr_txt);
		 g.drawString("Заполните", 550, 380);
		 g.drawString("остальные поля", 520, 400);
		 step1=1;
		 fl=1;
		 }
		 if (step1==3&&ok!=0&&ok1!=0)
		 {
		 g.setColor(Color.red); g.drawString("Неправильно", 535, 390);
		 if (ok==1||ok==2||ok==3) {
		 g.drawLine(20,280,220,330);
		 g.drawLine(20,281,220,329);
		 g.drawLine(20,330,220,280);
		 g.drawLine(20,329,220,281); ok=0;
		 }
		 else fl1=1;
		 if (ok1==1||ok1==2||ok1==4){
		 g.drawLine(450,280,650,330);
		 g.drawLine(450,281,650,329);
		 g.drawLine(450,330,650,280);
		 g.drawLine(450,329,650,281);
		 ok1=0;}
		 else fl2=1;
		 ok3++;
		 }
		 g.setColor(new Color(0,0,240));
		 if (fl1==1) g.drawString("Функция нестрого выпукла", 22,310);
		 if (fl2==1) g.drawString("Функция строго выпукла",460,310);
		 }
		 g.setFont(font_help);
		 g.setColor(clr_hlp);
		 // The help line at the bottom changes with the stage.
		 if (next1==1)
		 {
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,440,610,30);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,440,610,30);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Для выбора рисунка щелкните на него мышкой.", 180, 460);
		 } else {
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,453,610,20);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,453,610,20);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Щелкните сначала на тип функции, а затем на соответствующее поле под рисунком",75, 470);
		 }
		 g.setFont(f1);
		 }
		 break;
		 // Question 5: match three inequalities with six function types. The fields must hold 4, 1
		 // and 5 from the top.
		 case 5: {
		 jbtnProv.setVisible(step<11);
		 // Three rows 60 px apart (i = 0, 60, 120), each with a formula box and an answer field.
		 for (i=0; i<125; i=i+60) {
		 g.setColor(Color.white);
		 g.fillRect(390,80+i,240,50);
		 g.fillRect(40,80+i,320,50);
		 g.setColor(clr_ram);
		 g.drawRect(390,80+i,240,50);
		 g.drawRect(40,80+i,320,50);
		 }
		 g.setColor(clr_txt);
		 g.drawString("В каких функциях выполняются следующие неравенства:",70, 60);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2})\u2265rf(x_{1}) + (1 - r)f(x_{2}) ", 85, 110,f1,f2);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) > rf(x_{1}) + (1 - r)f(x_{2}) ", 85, 170, f1, f2);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2})\u2264rf(x_{1}) + (1 - r)f(x_{2}) ", 85, 230, f1, f2);
		 g.setColor(Color.white);
		 g.fillRect(240,280,250,120);
		 g.setColor(clr_ram);
		 g.drawRect(240,280,250,120);
		 g.setFont(font_title);
		 g.setColor(clr_tit);
		 g.drawString("Тип функции:",295, 277);
		 g.setFont(f1);
		 g.setColor(clr_txt);
		 int tt=120;
		 g.drawString("Строго вогнутое",180+tt, 295);
		 g.drawString("Строго выпуклое",180+tt, 315);
		 g.drawString("Выпукло - вогнутое",180+tt, 335);
		 g.drawString("Вогнутое",180+tt,355);
		 g.drawString("Выпуклое",180+tt,375);
		 g.drawString("Вогнуто - выпуклое",180+tt,395);
		 g.setColor(new Color(180,0,180));
		 if (s==1) g.drawString("Строго вогнутое",180+tt, 295);
		 if (s==2) g.drawString("Строго выпуклое",180+tt, 315);
		 if (s==3) g.drawString("Выпукло - вогнутое",180+tt, 335);
		 if (s==4) g.drawString("Вогнутое",180+tt,355);
		 if (s==5) g.drawString("Выпуклое",180+tt,375);
		 if (s==6) g.drawString("Вогнуто - выпуклое",180+tt,395);
		 // Placing an option sets that field's error flag, then moves s into ok, ok1 or ok2 and
		 // clears the pending click pair.
		 if (r==1) {
		 if (s==4) mist[0]=0; else mist[0]=1;
		 }
		 if (r==2) {
		 if (s==1) mist[1]=0; else mist[1]=1;
		 }
		 if (r==3) {
		 if (s==5) mist[2]=0; else mist[2]=1;
		 }
		 g.setColor(clr_txt);
		 if (r==1) {
		 ok=s;
		 r=0;s=0;
		 }
		 if (r==2){
		 ok1=s;
		 r=0;s=0;
		 }
		 if (r==3){
		 ok2=s;
		 r=0;s=0;
		 }
		 int t=50;
		 if (ok==1) g.drawString("Строго вогнутое", 400+t,110);
		 if (ok==2) g.drawString("Строго выпуклое", 400+t,110);
		 if (ok==3) g.drawString("Выпукло - вогнутое",400+t,110);
		 if (ok==4) g.drawString("Вогнутое", 400+t,110);
		 if (ok==5) g.drawString("Выпуклое",400+t,110);
		 if (ok==6) g.drawString("Вогнуто - выпуклое",400+t,110);
		 if (ok1==1) g.drawString("Строго вогнутое",400+t,170);
		 if (ok1==2) g.drawString("Строго выпуклое",400+t,170);
		 if (ok1==3) g.drawString("Выпукло - вогнутое",400+t,170);
		 if (ok1==4) g.drawString("Вогнутое",400+t,170);
		 if (ok1==5) g.drawString("Выпуклое",400+t,170);
		 if (ok1==6) g.drawString("Вогнуто - выпуклое",400+t,170);
		 if (ok2==1) g.drawString("Строго вогнутое", 400+t,230);
		 if (ok2==2) g.drawString("Строго выпуклое",400+t,230);
		 if (ok2==3) g.drawString("Выпукло - вогнутое",400+t,230);
		 if (ok2==4) g.drawString("Вогнутое",400+t,230);
		 if (ok2==5) g.drawString("Выпуклое",400+t,230);
		 if (ok2==6) g.drawString("Вогнуто - выпуклое",400+t,230);
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,440, 610, 30);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,440,610,30);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Выбор осуществляется при помощи нажатий кнопки мыши на поле \"Тип функции\" и далее на",40,453);
		 g.drawString("необходимое место около соответствующей формулы.",40,467);
		 g.setFont(f1);
		 if (step1==2||step1==4)
		 {
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 515, 390);
		 jbtnProv.setEnabled(false);
		 jbtnNext.setEnabled(true);
		 step1=4;fl1=1;fl2=1;fl3=1;
		 }
		 // Same completeness rule as question 1, extended to three fields.
		 if (step1!=5&&(step1==5||step1==1||ok!=0&&ok1!=0&&ok2!=0)) fl=0;
		 else
		 {
		 g.setColor(clr_txt);
		 g.drawString("Выберите", 520,360);
		 g.drawString("названия операций", 495,380);
		 step1=1;
		 fl=1;
		 }
		 // A wrong but complete answer crosses out and empties each wrong field; each right field
		 // is shown in blue afterwards.
		 if (step1==3&&ok!=0&&ok1!=0&&ok2!=0)
		 {
		 g.setColor(Color.red);
		 g.drawString("Неправильно", 505, 390);
		 if (ok==1||ok==2||ok==3||ok==5||ok==6) {
		 g.drawLine(390,80,630,130);
		 g.drawLine(390,81,630,129);
		 g.drawLine(390,130,630,80);
		 g.drawLine(390,129,630,81);
		 ok=0;
		 }
		 else fl1=1;
		 if (ok1==2||ok1==3||ok1==4||ok1==5||ok1==6){
		 g.drawLine(390,140,630,190);
		 g.drawLine(390,141,630,189);
		 g.drawLine(390,190,630,140);
		 g.drawLine(390,189,630,141);
		 ok1=0;
		 } else fl2=1;
		 if (ok2==1||ok2==2||ok2==3||ok2==4||ok2==6) {
		 g.drawLine(390,200,630,250);
		 g.drawLine(390,201,630,249);
		 g.drawLine(390,250,630,200);
		 g.drawLine(390,249,630,201);
		 ok2=0;
		 } else fl3=1;
		 ok3++;
		 }
		 g.setColor(new Color(0,0,240));
		 if (fl1==1) g.drawString("Вогнутое", 400+t,110);
		 if (fl2==1) g.drawString("Строго вогнутое",400+t,170);
		 if (fl3==1) g.drawString("Выпуклое",400+t,230);
		 g.setColor(new Color(0,0,80));
		 }
		 break;
		 // Question 6: same Yes/No flow as question 3, through the same handlers, so statements 1
		 // and 4 again need No. The score goes to km_Know[2].
		 case 6: {
		 g.drawString("Верны ли следующие утверждения", 200,50);
		 g.drawString("для выпуклой функции:",245, 70);
		 jrbn1.setVisible(true);
		 jrbn2.setVisible(true);
		 g.setColor(Color.white);
		 g.fillRect(40,100,590,300);
		 g.fillRect(260, 430, 140, 30);
		 g.setColor(clr_ram);
		 g.drawRect(40,100,590,300);
		 g.drawRect(260, 430, 140, 30);
		 g.setColor(clr_txt);
		 int ttt = 30;
		 if (step1>=1)
		 {
		 OptimizationBasic.drawFormula(g, "1) Если функция f(x) - выпукла, тогда функция  -f(x) тоже выпукла", 50+ttt,130,f1,f2);
		 if (t1==1) 
		 mist[0]=0;
		 else 
		 mist[0]=1;
		 }
		 if (step1>=2)
		 {
		 OptimizationBasic.drawFormula(g, "2) Для выпуклой функции выполняется следующее неравенство:", 50+ttt,170,f1,f2);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2})\u2264rf(x_{1}) + (1 - r)f(x_{2})", 158+ttt,190,f1,f2);
		 g.setColor(Color.red);
		 g.drawLine(95,126,545,126);
		 g.setColor(clr_txt);
		 if (t2==1)
		 mist[1]=0;
		 else 
		 mist[1]=1;
		 }
		 if (step1>=3)
		 {
		 OptimizationBasic.drawFormula(g, "3) Выпуклая функция может быть одновременно и вогнутой, обратное", 50+ttt,230,f1,f2);
		 OptimizationBasic.drawFormula(g, "утверждение тоже справедливо", 68+ttt,250,f1,f2);
		 if (t3==1) 
		 mist[2]=0;
		 else mist[2]=1;
		 }
		 if (step1>=4){
		 g.drawString("4) Линейная комбинация с положительными коэффициентами выпуклых ", 50+ttt,290);
		 g.drawString("функции есть вогнутая функция", 68+ttt,310);
		 if (t4==1) mist[3]=0;
		 else mist[3]=1;
		 }
		 if (step1>=5){
		 OptimizationBasic.drawFormula(g, "5) Если функция f(x) - выпукла, тогда множество X = { x| f(x) \u2264 o} - выпукло", 50+ttt,350,f1,f2);
		 g.setColor(Color.red);
		 g.drawLine(95,286,610,286);
		 g.drawLine(95,306,325,306);
		 g.setColor(clr_txt);
		 if (t5==1) mist[4]=0;
		 else mist[4]=1;
		 }
		 if (next1==0)
		 {
		 if (step1==1&&t1==1||step1==2&&t2==1||step1==3&&t3==1||step1==4&&t4==1||step1==5&&t5==1)
		 {
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 490, 420);
		 }
		 else
		 {
		 if (step1>=0)
		 {
		 g.setColor(Color.red);
		 g.drawString("Неправильно",480,420);
		 }
		 }
		 g.setColor(Color.red);
		 if (step1==1&&jbtnNext1.isEnabled()) 
		 g.drawLine(95,126,545,126);
		 if (step1==4&&jbtnNext1.isEnabled())
		 {
		 g.drawLine(95,286,610,286);
		 g.drawLine(95,306,325,306);
		 }
		 g.setColor(clr_txt);
		 }
		 // Like question 3, the sum is rewritten on every paint after the fifth answer.
		 if (step1==5&&next1==0)
		 {
		 jbtnNext.setEnabled(true);
		 km_Know[2] = mist[0] + mist[1] + mist[2] + mist[3]+ mist[4];
		 }
		 }
		 break;
		 // Question 7: pick a non-convex set. Pictures 2 and 3 are both accepted, and tt1 keeps
		 // which one was chosen so that stage two grades the remaining two.
		 case 7: { g.drawString("Какой из рисунков иллюстрирует невыпуклое множество?", 130, 50);
		 g.setColor(Color.white);
		 g.fillRect(20,70,200,200);
		 g.fillRect(450,70,200,200);
		 g.fillRect(235,70,200,200);
		 g.setColor(clr_ram);
		 g.drawRect(20,70,200,200);
		 g.drawRect(450,70,200,200);
		 g.setColor(clr_ram);
		 g.drawRect(235,70,200,200);
		 g.setFont(font_question);
		 g.setColor(new Color(130,0,80));
		 g.drawString("2.", 240, 90);
		 g.drawString("1.", 25, 90);
		 g.drawString("3.", 455, 90);
		 g.setFont(f1);
		 g.setColor(clr_txt);
		 if (next1==1){
		 if (t1==1)
		 {
		 g.setColor(Color.red);
		 g.drawRect(20,70,200,200);
		 g.drawRect(21,71,198,198);
		 }
		 if (t1==2)
		 {
		 g.setColor(Color.blue);
		 g.drawRect(235,70,200,200);
		 g.drawRect(236,71,198,198);
		 }
		 if (t1==3)
		 {
		 g.setColor(Color.blue);
		 g.drawRect(450,70,200,200);
		 g.drawRect(451,71,198,198);
		 }
		 }
		 g.setColor(clr_txt);
		 // t and tt shift picture 3's octagon by 325 px to the right and 20 px down; a white bar
		 // painted inside it leaves a hole.
		 int t, tt;
		 t = 325;
		 tt = 20;
		 g.setColor(new Color(24,10,250,80));
		 Polygon z = new Polygon();
		 z.addPoint(225+t,60+tt);
		 z.addPoint(285+t,90+tt);
		 z.addPoint(315+t,150+tt);
		 z.addPoint(285+t,210+tt);
		 z.addPoint(225+t,240+tt);
		 z.addPoint(165+t,210+tt);
		 z.addPoint(135+t,150+tt);
		 z.addPoint(165+t,90+tt);
		 g.fillPolygon(z);
		 g.setColor(new Color(0,0,80));
		 g.drawPolygon(z);
		 g.drawString("С", 160+t, 120+tt);
		 g.setColor(Color.white);
		 g.fillRect(210+t, 90+tt, 30, 120);
		 g.setColor(new Color(0,0,80));
		 g.drawRect(210+t, 90+tt, 30, 120);
		 g.setColor(new Color(4,220,0,89));
		 g.fillOval(35,105,170,140);
		 g.setColor(new Color(0,90,0));
		 g.drawOval(35,105,170,140);
		 g.drawString("A", 70, 150);
		 // Picture 2 is a ring: a pink disc with a white disc painted over its middle.
		 g.setColor(Color.pink);
		 g.fillOval(260,90,150,150);
		 g.setColor(Color.white);
		 g.fillOval(293,110,85,85);
		 g.setColor(new Color(160,0,0));
		 g.drawOval(260,90,150,150);
		 g.drawOval(293,110,85,85);
		 g.drawString("B",280,130);
		 g.setColor(clr_txt);
		 if (next1==1)
		 {
		 if (t1==1)
		 {
		 g.setColor(Color.red);
		 g.drawString("Неправильно", 280, 320);
		 if (t1!=4) 
		 t1=0;
		 }
		 // A right pick records tt1 (1 for picture 2, 3 for picture 3), freezes the choice as t1=4
		 // and opens stage two.
		 if (t1==2||t1==4||t1==3)
		 {
		 if (t1==2) 
		 tt1 = 1;
		 if (t1==3) 
		 tt1 = 3;
		 t1 = 4;
		 next1 = 2;
		 }
		 }
		 if (next1==2)
		 {
		 jbtnProv.setBounds(new Rectangle(534, 410, 100, 23));
		 jbtnProv.setVisible(step<11);
		 g.setColor(clr_hlp);
		 g.drawString("Какими являются два  других множества:",110,350);
		 g.setColor(clr_txt);
		 for (i=0; i<431; i=i+215)
		 {
		 g.setColor(Color.white);
		 g.fillRect(20+i,280,200,50);
		 g.fillRect(130,360,370,90);
		 g.setColor(clr_ram);
		 g.drawRect(20+i,280,200,50);
		 g.drawRect(130,360,370,90);
		 }
		 // d shifts the option list 65 px to the right.
		 int d = 65;
		 g.setColor(Color.blue);
		 if (tt1==1)
		 {
		 g.drawRect(235,70,200,200);
		 g.drawRect(236,71,198,198);
		 }
		 if (tt1==3)
		 {
		 g.drawRect(450,70,200,200);
		 g.drawRect(451,71,198,198);
		 }
		 if (tt1==1) g.drawString("Множество невыпуклое",250,310);
		 if (tt1==3) g.drawString("Множество невыпуклое",470,310);
		 g.setColor(clr_txt);
		 g.drawString("Множество вогнутое",140+d,380);
		 g.drawString("Множество выпукло-вогнутое",140+d,400);
		 g.drawString("Множество невыпуклое",140+d,420);
		 g.drawString("Множество выпуклое",140+d,440);
		 g.setColor(new Color(180,0,180));
		 if (s==1) g.drawString("Множество вогнутое",140+d,380);
		 if (s==2) g.drawString("Множество выпукло-вогнутое",140+d,400);
		 if (s==3) g.drawString("Множество невыпуклое",140+d,420);
		 if (s==4) g.drawString("Множество выпуклое",140+d,440);
		 // A placement in the middle field (r=3) is scored into mist[1], like the right field,
		 // because only one of the two is graded for a given tt1.
		 if (r==1) {
		 if (s==4) mist[0]=0;
		 else mist[0]=1;
		 }
		 if (r==2){
		 if (s==3) mist[1]=0;
		 else mist[1]=1;
		 }
		 if (r==3){
		 if (s==3) mist[1]=0;
		 else mist[1]=1;
		 }
		 g.setColor(clr_txt);
		 if (r==1) {
		 ok=s;
		 r=0;
		 s=0;
		 }
		 if (r==2){
		 ok1=s;
		 r=0;
		 s=0;
		 }
		 if (r==3){
		 ok2=s;
		 r=0;
		 s=0;
		 }
		 if (ok==1) g.drawString("Множество вогнутое",45,310);
		 if (ok==2) {
		 g.drawString("Множество выпукло-",40, 300);
		 g.drawString("вогнутое",80, 320);
		 }
		 if (ok==3) g.drawString("Множество невыпуклое",30, 310);
		 if (ok==4) g.drawString("Множество выпуклое", 40, 310);
		 if (ok1==1) g.drawString("Множество вогнутое",470,310);
		 if (ok1==2) {
		 g.drawString("Множество выпукло-",470, 300);
		 g.drawString("вогнутое", 510, 320);
		 }
		 if (ok1==3) g.drawString("Множество невыпуклое", 470,310);
		 if (ok1==4) g.drawString("Множество выпуклое",470,310);
		 if (ok2==1) g.drawString("Множество вогнутое",260,310);
		 if (ok2==2) {
		 g.drawString("Множество выпукло-", 260, 300);
		 g.drawString("вогнутое",305, 320); }
		 if (ok2==3) g.drawString("Множество невыпуклое",250,310);
		 if (ok2==4) g.drawString("Множество выпуклое",260,310);
		 if (step1==2||step1==4)
		 {
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 545,390);
		 jbtnProv.setEnabled(false);
		 jbtnNext.setEnabled(true);
		 step1=4;fl1=1;fl2=1;fl3=1;
		 }
		 // Either graded pair being filled counts as complete here.
		 if (step1!=5&&(step1==5||step1==1||ok!=0&&ok1!=0||ok!=0&&ok2!=0)) fl=0;
		 else
		 {
		 g.setColor(clr_txt);
		 g.drawString("Выберите", 550, 380);
		 g.drawString("названия функции", 520,400);
		 step1=1;
		 fl=1;
		 }
		 // Wrong verdict for the pair graded after picture 2 was chosen: the left and right
		 // fields.
		 if (step1==3&&tt1==1&&ok!=0&&ok1!=0)
		 {
		 g.setColor(Color.red); g.drawString("Неправильно", 535, 390);
		 if (ok==1||ok==2||ok==3) {
		 g.drawLine(20,280,220,330);
		 g.drawLine(20,281,220,329);
		 g.drawLine(20,330,220,280);
		 g.drawLine(20,329,220,281); ok=0;
		 }
		 else fl1=1;
		 if (ok1==1||ok1==2||ok1==4){
		 g.drawLine(450,280,650,330);
		 g.drawLine(450,281,650,329);
		 g.drawLine(450,330,650,280);
		 g.drawLine(450,329,650,281);
		 ok1=0;}
		 else fl2=1;
		 if (ok2==1||ok2==2||ok2==4) {
		 g.drawLine(230,280,430,330);
		 g.drawLine(230,281,430,329);
		 g.drawLine(230,330,430,280);
		 g.drawLine(230,329,430,281); ok2=0;
		 }
		 else fl3=1;
		 ok3++;
		 }
		 // Wrong verdict for the pair graded after picture 3 was chosen: the left and middle
		 // fields.
		 if (step1==3&&tt1==3&&ok!=0&&ok2!=0)
		 {
		 g.setColor(Color.red); g.drawString("Неправильно", 535, 390);
		 if (ok==1||ok==2||ok==3) {
		 g.drawLine(20,280,220,330);
		 g.drawLine(20,281,220,329);
		 g.drawLine(20,330,220,280);
		 g.drawLine(20,329,220,281);
		 ok=0;
		 }
		 else 
		 fl1=1;
		 if (ok2==1||ok2==2||ok2==4) {
		 g.drawLine(230,280,430,330);
		 g.drawLine(230,281,430,329);
		 g.drawLine(230,330,430,280);
		 g.drawLine(230,329,430,281);
		 ok2=0;
		 }
		 else 
		 fl3=1;
		 ok3++;
		 }
		 g.setColor(new Color(0,0,240));
		 if (fl2==1) g.drawString("Множество невыпуклое",470,310);
		 if (fl1==1) g.drawString("Множество выпуклое",40,310);
		 if (fl3==1) g.drawString("Множество невыпуклое",250,310);
		 }
		 g.setFont(font_help);
		 g.setColor(clr_hlp);
		 if (next1==1)
		 {
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,440,610,30);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,440,610,30);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Для выбора рисунка щелкните на него мышкой.", 180,460);
		 }
		 else
		 {
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,453,610,20);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,453,610,20);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Щелкните сначала на тип функции, а затем на соответствующее поле под рисунком",75,470);
		 }
		 g.setFont(f1);
		 }
		 break;
		 // Question 8: drag four statements about a concave function into the True box (left) or
		 // the False box (right).
		 case 8: {
		 jbtnProv.setBounds(new Rectangle(504, 430, 100, 23));
		 jbtnProv.setVisible(step<11);
		 // The statements start one per row at x 50, y 320..410, below both boxes; f limits this
		 // placement to the first paint of the question.
		 if (f==0)
		 {
		 ok2=50;
		 ok3=320;
		 ok4=50;
		 ok5=350;
		 ok6=50;
		 ok7=380;
		 ok8=50;
		 ok9=410;
		 f++;
		 }
		 g.drawString("Укажите, какими (верными или неверными) являются утверждения для", 70, 50);
		 g.drawString("вогнутой функции",240,70);
		 g.setColor(Color.white);
		 g.fillRect(20,100,300,190);
		 g.fillRect(350,100,300,190);
		 g.setColor(clr_ram);
		 g.drawRect(20,100,300,190);
		 g.drawRect(350,100,300,190);
		 g.setFont(font_title);
		 g.setColor(clr_tit);
		 g.drawString("Верные:",25,97);
		 g.drawString("Неверные:", 355, 97);
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,440, 410, 30);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,440,410,30);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Перетащите текст, не отпуская кнопку мыши, на соответствующий блок", 40, 460);
		 g.setFont(f1);
		 // r==1 is a right result from the check, and it also stops the mouse handlers from
		 // dragging.
		 if (r==1){
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 515, 410);
		 jbtnNext.setEnabled(true);
		 jbtnProv.setEnabled(false);
		 }
		 // After a wrong check with all four statements placed, a statement sitting in the wrong
		 // box is drawn in red; for statement 1 that is the left box.
		 if (r==2&& ok2<=350 && ok3<=290 &&ok5<=290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else g.setColor(clr_txt);
		 // Each statement is drawn at its stored place unless it is the one being dragged. It is
		 // drawn on one line at its start row, or below the boxes while its l flag is clear, and
		 // wrapped onto two lines once placed in a box.
		 if (t1==0||s!=1) {
		 if (l1==0&&ok3>=290||ok2==50&& ok3==320)
		 OptimizationBasic.drawFormula(g, "- Выполняется неравенство:  f(rx_{1} + (1 - r)x_{2}) \u2264 rf(x_{1}) + (1 - r)f(x_{2})", ok2, ok3, f1, f2);
		 else
		 {
		 g.drawString("- Выполняется неравенство:", ok2, ok3);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) \u2264 rf(x_{1}) + (1 - r)f(x_{2})", ok2,ok3+20,f1,f2);
		 }
		 }
		 if (r==2&&ok4>=350&& ok3<=290 &&ok5 <= 290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else g.setColor(clr_txt);
		 if (t1==0||s!=2) {
		 if (l2==0&&ok5>=290||ok4==50&& ok5==350)
		 OptimizationBasic.drawFormula(g, "- Если f(x) - выпукла, тогда f(x + a) - тоже выпукла, где а - вектор", ok4, ok5, f1, f2);
		 else
		 {
		 OptimizationBasic.drawFormula(g, "- Если f(x) - выпукла, тогда f(x + a) -",ok4,ok5,f1,f2);
		 g.drawString("тоже выпукла, где а - вектор", ok4, ok5+20);
		 }
		 }
		 if (r==2&&ok6>=350&& ok3<=290 &&ok5 <= 290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else g.setColor(clr_txt);
		 if (t1==0||s!=3) {
		 if (l3==0&&ok7>=290||ok6==50&& ok7==380)
		 OptimizationBasic.drawFormula(g, "- Для выпуклой функции f(x) множество X = { x | f(x) \u2264 0 }- тоже выпукло", ok6, ok7, f1, f2);
		 else
		 {
		 OptimizationBasic.drawFormula(g, "- Для выпуклой функции f(x) множество ", ok6,ok7,f1,f2);
		 g.drawString("X = { x | f(x) \u2264 0 } тоже выпукло", ok6, ok7+20);
		 }
		 }
		 if (r==2&&ok8<=350&& ok3<=290 &&ok5<=290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else g.setColor(clr_txt);
		 if (t1==0||s!=4) {
		 if (l4==0&&ok9>=290||ok8==50&& ok9==410)
		 OptimizationBasic.drawFormula(g, "- Линейная функция f(x) = < c , x > всегда является выпуклой функцией", ok8, ok9, f1, f2);
		 else
		 {
		 OptimizationBasic.drawFormula(g, "- Линейная функция f(x) = < c , x >",ok8,ok9,f1,f2);
		 OptimizationBasic.drawFormula(g, "всегда является выпуклой функцией", ok8, ok9+20, f1, f2);
		 }
		 }
		 g.setColor(clr_txt);
		 // A wrong result shows once. With all four statements inside boxes it is a plain wrong
		 // verdict, otherwise a prompt to move them all. Clearing r lets dragging continue.
		 if (r==2){
		 g.setColor(Color.red);
		 if (ok3<290&&ok5<290&&ok7<290&&ok9<290) {
		 g.drawString("Неправильно",505,410);
		 fl=0;
		 }
		 else {
		 g.drawString("Нужно переместить все утверждения", 210, 440);
		 fl=1;}
		 r=0;
		 }
		 // The dragged statement follows ok and ok1: one line below y 290 and wrapped above it,
		 // and its l flag records the last form so the drop keeps it.
		 if (t1!=0){
		 if (ok1>290){
		 if (t2==ok2&&t3==ok3) {
		 OptimizationBasic.drawFormula(g, "- Выполняется неравенство:  f(rx_{1} + (1 - r)x_{2}) \u2264 rf(x_{1}) + (1 - r)f(x_{2})", ok, ok1, f1, f2);
		 l1=0;
		 }
		 if (t2==ok4&&t3==ok5){
		 OptimizationBasic.drawFormula(g,"- Если f(x) - выпукла, тогда f(x + a) - тоже выпукла, где а - вектор",ok,ok1,f1,f2);
		 l2=0;
		 }
		 if (t2==ok6&&t3==ok7){
		 OptimizationBasic.drawFormula(g,"- Для выпуклой функции f(x) множество X = { x | f(x) \u2264 0 }- тоже выпукло",ok,ok1,f1,f2);
		 l3=0;
		 }
		 if (t2==ok8&&t3==ok9){
		 OptimizationBasic.drawFormula(g,"- Линейная функция f(x) = < c , x > всегда является выпуклой функцией",ok,ok1,f1,f2);
		 l4=0;
		 }
		 }
		 else
		 {
		 if (t2==ok2&&t3==ok3) {
		 g.drawString("- Выполняется неравенство:", ok, ok1);
		 OptimizationBasic.drawFormula(g,"f(rx_{1} + (1 - r)x_{2}) \u2264 rf(x_{1}) + (1 - r)f(x_{2})",ok,ok1+20,f1,f2);
		 l1=1;
		 }
		 if (t2==ok4&&t3==ok5){
		 OptimizationBasic.drawFormula(g,"- Если f(x) - выпукла, тогда f(x + a) -",ok,ok1,f1,f2);
		 g.drawString("тоже выпукла, где а - вектор",ok,ok1+20);
		 l2=1;
		 }
		 if (t2==ok6&&t3==ok7){
		 OptimizationBasic.drawFormula(g,"- Для выпуклой функции f(x) множество ",ok,ok1,f1,f2);
		 g.drawString("X = { x | f(x) \u2264 0 } тоже выпукло",ok,ok1+20);
		 l3=1;
		 }
		 if (t2==ok8&&t3==ok9){
		 OptimizationBasic.drawFormula(g,"- Линейная функция f(x) = < c , x >",ok,ok1,f1,f2);
		 OptimizationBasic.drawFormula(g,"всегда является выпуклой функцией",ok,ok1+20,f1,f2);
		 l4=1;
		 }
		 }
		 }
		 // With no result pending and all four statements in boxes, each statement in the wrong
		 // box counts as one error for the check to sum.
		 if (r==0&&ok2<=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[0]=1;
		 else mist[0]=0;
		 if (r==0&&ok4>=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[1]=1;
		 else mist[1]=0;
		 if (r==0&&ok6>=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[2]=1;
		 else mist[2]=0;
		 if (r==0&&ok8<=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[3]=1;
		 else mist[3]=0;
		 }
		 break;
		 // Question 9: stage one picks the inequality of a strictly concave function with the same
		 // radio logic as question 1 (jrbn2 is right). Stage two asks for four numbers, which must
		 // be 2, 1, 3 and 3.
		 case 9:
		 {
		 jbtnProv.setVisible(step<11);
		 jrbn1.setBounds(new Rectangle(185, 100, 18, 18));
		 jrbn2.setBounds(new Rectangle(185, 140, 18, 18));
		 jrbn4.setBounds(new Rectangle(185, 180, 18, 18));
		 jrbn5.setBounds(new Rectangle(185, 220, 18, 18));
		 // Fields turned red by a wrong check are emptied, recoloured and their counts zeroed on
		 // the next paint, so the red marking lasts only until then.
		 if (jtfdx1.getForeground()==Color.red)
		 {
		 jtfdx1.setForeground(clr_txt);
		 jtfdx1.setText("");
		 t2=0;
		 }
		 if (jtfdx2.getForeground()==Color.red)
		 {
		 jtfdx2.setForeground(clr_txt);
		 jtfdx2.setText("");
		 t3=0;
		 }
		 if (jtfdx3.getForeground()==Color.red)
		 {
		 jtfdx3.setForeground(clr_txt);
		 jtfdx3.setText("");
		 t4=0;
		 }
		 if (jtfdx4.getForeground()==Color.red)
		 {
		 jtfdx4.setForeground(clr_txt);
		 jtfdx4.setText("");
		 t5=0;
		 }
		 jbtnProv.setBounds(new Rectangle(504, 440, 100, 23));
		 if (step1==1) {
		 jrbn1.setVisible(true);
		 jrbn2.setVisible(true);
		 jrbn4.setVisible(true);
		 jrbn5.setVisible(true);
		 }
		 g.setColor(Color.white);
		 g.fillRect(125,80,430,180);
		 g.setColor(clr_ram);
		 g.drawRect(125,80,430,180);
		 g.setColor(clr_txt);
		 g.drawString("Укажите неравенство для строго вогнутой функции:", 155, 50);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) \u2264 rf(x_{1}) + (1 - r)f(x_{2})}", 237, 115, f1, f2);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) > rf(x_{1}) + (1 - r)f(x_{2})}", 237, 155, f1,f2);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) < rf(x_{1}) + (1 - r)f(x_{2})}", 237, 195, f1,f2);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) \u2265 rf(x_{1}) + (1 - r)f(x_{2})}", 237, 235,f1,f2);
		 // Stage one feedback mirrors question 1: a prompt for no choice, red marks and lock flags
		 // for wrong radios, and stage two after the right one.
		 if (step1==1)
		 {
		 if (ok==3)
		 {
		 g.setColor(Color.red);
		 if (jrbn3.isSelected())
		 {
		 g.drawString("Выберите формулу", 485, 430);
		 ok=0;
		 }
		 }
		 if (ok==1&&step1==1)
		 {
		 g.setColor(Color.red);
		 g.drawString("Неправильно", 505, 430);
		 if (jrbn1.isSelected()||l1==1) l1=1;
		 if (jrbn4.isSelected()||l4==1) l4=1;
		 if (jrbn5.isSelected()||l5==1) l5=1;
		 ok=0;
		 }
		 g.setColor(clr_txt);
		 if (ok==2) {
		 step1=2;
		 l1=1;l4=1;l5=1;
		 jrbn1.setEnabled(false);
		 jrbn2.setEnabled(false);
		 jrbn4.setEnabled(false);
		 jrbn5.setEnabled(false);
		 t1=0;
		 }
		 g.setColor(Color.red);
		 if (l1==1&&step1==1) OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) \u2264 rf(x_{1}) + (1 - r)f(x_{2})}", 237, 115, f1,f2);
		 if (l4==1&&step1==1) OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) < rf(x_{1}) + (1 - r)f(x_{2})}", 237, 195, f1,f2);
		 if (l5==1&&step1==1) OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) \u2265 rf(x_{1}) + (1 - r)f(x_{2})}", 237, 235,f1,f2);
		 }
		 // Stage two keeps the right inequality visible above the four functions and shows the
		 // input fields.
		 if (step1==2)
		 {
		 g.setColor(Color.white);
		 g.setColor(Color.white);g.fillRect(125,270,430,165);
		 g.setColor(clr_ram);
		 g.drawRect(125,270,430,165);
		 OptimizationBasic.drawFormula(g, "f(rx_{1} + (1 - r)x_{2}) > rf(x_{1}) + (1 - r)f(x_{2})}", 237, 155, f1,f2);
		 g.setColor(clr_txt);
		 g.drawString("Укажите минимальное количество линейных  ", 180,290);
		 g.drawString("комбинаций следующих функции:", 220,306);
		 OptimizationBasic.drawFormula(g, "f(x) = 4 x_{1}^{2} +  x_{1}^{2} + 2 x_{2}+ 1", 210, 330, f1, f2);
		 OptimizationBasic.drawFormula(g, "f(x) = x_{2}^{2} + 4 x_{2}  + 4", 210, 360, f1, f2);
		 OptimizationBasic.drawFormula(g, "f(x) = 7 x_{1}^{2} + 2 x_{2} + 5 x_{3}^{2}", 210, 390, f1, f2);
		 OptimizationBasic.drawFormula(g, "f(x) = 3 x_{3}^{4} + 6 x_{2} + x^{1} + 9 ", 210, 420, f1, f2);
		 jtfdx1.setVisible(true);jtfdx2.setVisible(true);jtfdx3.setVisible(true);jtfdx4.setVisible(true);
		 // t1 comes from the check: 1 for right, 2 for wrong. A right answer locks every field and
		 // unlocks the next button.
		 if (t1>0){
		 if (t1==1){
		 l1=1;l4=1;l5=1;
		 t2=0;t3=0;t4=0;t5=0;
		 jtfdx1.setEnabled(false);
		 jtfdx2.setEnabled(false);jtfdx3.setEnabled(false);jtfdx4.setEnabled(false);
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 515, 430);
		 jbtnNext.setEnabled(true);
		 jbtnProv.setEnabled(false);
		 }
		 g.setColor(Color.red);
		 // A wrong answer with an empty field only prompts. A wrong answer with all fields filled
		 // turns the wrong fields red and locks the right ones. Clearing t1 makes each verdict
		 // show only once.
		 if (t1==2&&(t2==0||t3==0||t4==0||t5==0)) {g.drawString("Заполните все поля", 485,430); t1=0;fl=1;}
		 else fl=0;
		 if (t1==2&&t2!=0&&t3!=0&&t4!=0&&t5!=0)
		 {
		 g.drawString("Неправильно",505,430);
		 // Compared as float, so "2.0" also passes. Text that is no number, such as "-", reads as
		 // NaN and so as wrong. A wrong field turns red; a right field is locked.
		 if (number(jtfdx1)!=2) jtfdx1.setForeground(Color.red);
		 else
		 {
		 jtfdx1.setForeground(clr_txt);
		 jtfdx1.setEnabled(false);
		 }
		 if (number(jtfdx2)!=1) jtfdx2.setForeground(Color.red);
		 else
		 {
		 jtfdx2.setForeground(clr_txt);
		 jtfdx2.setEnabled(false);
		 }
		 if (number(jtfdx3)!=3) jtfdx3.setForeground(Color.red);
		 else
		 {
		 jtfdx3.setForeground(clr_txt);
		 jtfdx3.setEnabled(false);
		 }
		 if (number(jtfdx4)!=3) jtfdx4.setForeground(Color.red);
		 else
		 {
		 jtfdx4.setForeground(clr_txt);
		 jtfdx4.setEnabled(false);
		 }
		 t1=0;
		 }
		 }
		 // Each stage-two paint refreshes mist from the fields: a filled field with a wrong value
		 // is one error, and an empty field is none.
		 if (step1==2)
		 {
		 if (t2!=0&&number(jtfdx1)!=2) mist[0]=1; else mist[0]=0;
		 if (t3!=0&&number(jtfdx2)!=1) mist[1]=1; else mist[1]=0;
		 if (t4!=0&&number(jtfdx3)!=3) mist[2]=1; else mist[2]=0;
		 if (t5!=0&&number(jtfdx4)!=3) mist[3]=1; else mist[3]=0;
		 }
		 }
		 }
		 break;
		 // Question 10: the same drag-and-drop as question 8 with statements about convex sets.
		 // Statements 1 and 3 belong in the left box and 2 and 4 in the right box.
		 case 10:
		 {
		 jbtnProv.setBounds(new Rectangle(504, 430, 100, 23));
		 jbtnProv.setVisible(step<11);
		 if (f==0)
		 {
		 ok2=50; ok3=320; ok4=50; ok5=350;ok6=50; ok7=380;ok8=50; ok9=410;f++;
		 }
		 g.drawString("Укажите, какими (верными или неверными) являются утверждения для", 70, 50);
		 g.drawString("выпуклого множества:",200,70);
		 g.setColor(Color.white);
		 g.fillRect(20,100,300,190);
		 g.fillRect(350,100,300,190);
		 g.setColor(clr_ram);
		 g.drawRect(20,100,300,190);
		 g.drawRect(350,100,300,190);
		 g.setFont(font_title);
		 g.setColor(clr_tit);
		 g.drawString("Верные:",25,97);
		 g.drawString("Неверные:", 355, 97);
		 g.setColor(new Color(255,255,255));
		 g.fillRect(30,440, 410, 30);
		 g.setColor(new Color(157,187,255));
		 g.drawRect(30,440,410,30);
		 g.setColor(new Color(150,50,200));
		 g.setFont(new Font("Dialog",Font.PLAIN,12));
		 g.drawString("Перетащите текст, не отпуская кнопку мыши, в соответствующий блок", 40, 460);
		 g.setFont(f1);
		 if (r==1){
		 g.setColor(Color.blue);
		 g.drawString("Правильно", 515, 410);
		 jbtnNext.setEnabled(true);
		 jbtnProv.setEnabled(false);
		 }
		 // Red marks follow question 10's expected boxes: statement 1 turns red in the right box,
		 // statement 2 in the left box, and so on.
		 if (r==2&& ok2>=350 && ok3<=290 &&ok5<=290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else
		 g.setColor(clr_txt);
		 if (t1==0||s!=1) {
		 if (l1==0&&ok3>=290||ok2==50&& ok3==320)
		 g.drawString("- Пересечение любого числа выпуклых множеств - есть выпуклое множество ", ok2, ok3);
		 else {
		 g.drawString("- Пересечение любого числа выпуклых",ok2, ok3);
		 g.drawString("множеств - есть выпуклое множество",ok2,ok3+20);
		 }
		 }
		 if (r==2&&ok4<=350&& ok3<=290 &&ok5<=290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else
		 g.setColor(clr_txt);
		 if (t1==0||s!=2) {
		 if (l2==0&&ok5>=290||ok4==50&& ok5==350) OptimizationBasic.drawFormula(g, "- Сложение любого числа выпуклых множеств - есть выпуклое множество",ok4,ok5,f1,f2);
		 else {
		 OptimizationBasic.drawFormula(g, "- Сложение любого числа выпуклых ", ok4,ok5,f1,f2);
		 g.drawString("множеств - есть выпуклое множество",ok4,ok5+20);
		 }
		 }
		 if (r==2&&ok6>=350&& ok3<=290 &&ok5<=290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else
		 g.setColor(clr_txt);
		 if (t1==0||s!=3) {
		 if (l3==0&&ok7>=290||ok6==50&& ok7==380) OptimizationBasic.drawFormula(g, "- Отрезок любых двук точек множества принадлежит самому множеству ", ok6, ok7,f1,f2);
		 else {
		 g.drawString("- Отрезок любых двук точек множества",ok6,ok7);
		 OptimizationBasic.drawFormula(g,"принадлежит самому множеству ", ok6, ok7+20,f1,f2);
		 }
		 }
		 if (r==2&&ok8<=350&& ok3<=290 &&ok5 <= 290&&ok7<=290&&ok9<=290) g.setColor(Color.red);
		 else
		 g.setColor(clr_txt);
		 if (t1==0||s!=4) {
		 if (l4==0&&ok9>=290||ok8==50&& ok9==410) OptimizationBasic.drawFormula(g, "- Отрезок двук точек может не принадлежать целиком самому множеству",ok8, ok9,f1,f2);
		 else {
		 OptimizationBasic.drawFormula(g, "- Отрезок двук точек может не принад-", ok8, ok9,f1,f2);
		 OptimizationBasic.drawFormula(g, "лежать целиком самому множеству", ok8, ok9+20,f1,f2);
		 }
		 }
		 g.setColor(clr_txt);
		 if (r==2){
		 g.setColor(Color.red);
		 if (ok3<290&&ok5<290&&ok7<290&&ok9<290) {
		 g.drawString("Неправильно",505,410);
		 fl=0;
		 }
		 else {
		 g.drawString("Нужно переместить все утверждения", 210, 440);
		 fl=1;}
		 r=0;
		 }
		 if (t1!=0){
		 if (ok1>290){
		 if (t2==ok2&&t3==ok3) {
		 g.drawString("- Пересечение любого числа выпуклых множеств - есть выпуклое множество ", ok, ok1);
		 l1=0;
		 }
		 if (t2==ok4&&t3==ok5){
		 OptimizationBasic.drawFormula(g,"- Сложение любого числа выпуклых множеств - есть выпуклое множество",ok,ok1,f1,f2);
		 l2=0;
		 }
		 if (t2==ok6&&t3==ok7){
		 OptimizationBasic.drawFormula(g,"- Отрезок любых двук точек множества принадлежит самому множеству ",ok,ok1,f1,f2);
		 l3=0;
		 }
		 if (t2==ok8&&t3==ok9){
		 OptimizationBasic.drawFormula(g,"- Отрезок двук точек может не принадлежать целиком самому множеству",ok,ok1,f1,f2);
		 l4=0;
		 }
		 }
		 else
		 {
		 if (t2==ok2&&t3==ok3) {
		 g.drawString("- Пересечение любого числа выпуклых",ok,ok1);
		 g.drawString("множеств - есть выпуклое множество",ok,ok1+20);
		 l1=1;
		 }
		 if (t2==ok4&&t3==ok5){OptimizationBasic.drawFormula(g,"- Сложение любого числа выпуклых ",ok,ok1,f1,f2);
		 g.drawString("множеств - есть выпуклое множество",ok,ok1+20);
		 l2=1;
		 }
		 if (t2==ok6&&t3==ok7){
		 g.drawString("- Отрезок любых двук точек множества",ok,ok1);
		 OptimizationBasic.drawFormula(g,"принадлежит самому множеству ",ok,ok1+20,f1,f2);
		 l3=1;
		 }
		 if (t2==ok8&&t3==ok9){
		 OptimizationBasic.drawFormula(g,"- Отрезок двук точек может не принад-",ok,ok1,f1,f2);
		 OptimizationBasic.drawFormula(g,"лежать целиком самому множеству",ok,ok1+20,f1,f2);
		 l4=1;
		 }
		 }
		 }
		 // The error flags use question 10's expected boxes.
		 if (r==0&&ok2>=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[0]=1;
		 else mist[0]=0;
		 if (r==0&&ok4<=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[1]=1;
		 else mist[1]=0;
		 if (r==0&&ok6>=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[2]=1;
		 else mist[2]=0;
		 if (r==0&&ok8<=350&& ok3<=290&&ok5<=290&&ok7<=290&&ok9<=290) mist[3]=1;
		 else mist[3]=0;
		 }
		 }
		 // Result screen, drawn over the last question's picture. jCkb6 is placed at a spot chosen
		 // by the last question number, and the four error totals go to Result.drawResult.
		 if (step==11)
		 {
		 g.setColor(clr_txt);
		 if (br==2||br==9) {x1=260; y1=448;}
		 if (br==10) {x1=260; y1=438;}
		 if (br==3||br==7||br==8) {x1=515; y1=420;}
		 if (br==1||br==6){x1=495; y1=438;}
		 if (br==4||br==5){x1=260; y1=428;}
		 jCkb6.setBounds(new Rectangle(x1,y1,17,17));
		 jCkb6.setVisible(true);
		 jbtnNext1.setVisible(false);
		 // The -1 sentinels pull the sums down. With nothing recorded, km_Know1 = 6*(-1) = -6 and
		 // km_Under1 = 5*(-1) = -5.
		 km_Know1 = 0;
		 km_Under1 = 0;
		 km_Calc1 = 0;
		 km_App1 = 0;
		 // Unscored slots still hold -1 and lower the sums.
		 for (i=0;i<6;i++)
		 km_Know1=km_Know1+km_Know[i];
		 for (i=0;i<5;i++)
		 km_Under1=km_Under1+km_Under[i];
		 
		 km_Calc1=km_Calc[0];
		 km_App1=km_App[0];
		 Result.drawResult(g, p, km_Know1, km_Under1, km_Calc1, km_App1, x1, y1);
		 // With p at 0, only question 1 keeps jrbn1 visible. With p at 1, questions 1 and 9 show
		 // all four radios again.
		 if (p==0)
		 {
		 if (br==1) jrbn1.setVisible(true); else jrbn1.setVisible(false);
		 jrbn2.setVisible(false);
		 jrbn5.setVisible(false);
		 jrbn4.setVisible(false);
		 }
		 else
		 {
		 if (br==1||br==9)
		 {
		 jrbn1.setVisible(true);
		 jrbn2.setVisible(true);
		 jrbn5.setVisible(true);
		 jrbn4.setVisible(true);
		 }
		 }
		 // The result screen is the end of the run; jbtnNew is what leads back to step 0.
		 jbtnNext.setEnabled(false);
		 }
		 }
		 }
	}

}

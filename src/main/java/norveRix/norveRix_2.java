package norveRix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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

/**
 * Single-screen test applet; every answer control is created hidden and placed by absolute
 * coordinates on a 670x520 area.
 */
public class norveRix_2 extends JApplet {
  boolean isStandalone = false;
  int step=0;               //Текущий вопрос
  int i,j;
  int next=1;               //Признак процедуры контроля
  int next1=1;              //Признак запуска программы
  int a=0;
  int x1,y1,br,t1,t2,t3,t4,t5,t6,t7,t8,t9;
  int s=0;
  int p=0;
  int r=0;
  int step1=1;              //Признак проверки цикла
  int l1=0;int l2=0;
  int l3=0;int l4=0;
  int l5=0;int l6=0;
  int fl=0;
  int ok=0;int ok1=0; int ok2=0; int ok3=0; int ok4=0;
         int ok5=0;int ok6=0; int ok7=0; int ok8=0; int ok9=0; //ходы
  int fl1=0;int fl2=0;int fl3=0;int fl4=0;
  int f=0;
  int t = 0;
  int km_Know1=0;          //Признак правильности ответа
  int km_Under1=0;          //                          на
  int km_Calc1=0;           //                            вопросы
  int km_App1=0;           //                                    теста знаний
  int kolmist=0; int kolmist1=0;       //Число ошибок
  int num[]      = new int[10];
  int mist[]     = new int[6];         //Таблица ошибок

  int km_Know[]  = new int[6];       //Таблица ошибок входного контроля
  int km_Under[] = new int[5];       //Таблица ошибок контроля
  int km_Calc[]  = new int[1];       //Таблица ошибок калибровки
  int km_App[]   = new int[1];       //Таблица ошибок отработки

  /**
   * Each x/y pair lists four vertices in the order top, right, bottom, left. For example r11/r12
   * give (270,141), (310,156), (270,171), (230,156): a diamond centred at (270,156), 80 wide and
   * 30 tall.
   */
  int  r11[]={270,310,270,230}; int  r12[]={141,156,171,156};
  int  r21[]={331,401,331,261}; int  r22[]={221,238,260,238};
  int  r31[]={170,240,170,100}; int  r32[]={125,141,160,141};
  int  r41[]={331,401,331,261}; int  r42[]={236,253,276,253};
  int  r51[]={231,301,231,161}; int  r52[]={283,303,323,303};
  int  r61[]={141,221,141, 61}; int  r62[]={355,375,400,375};
  int  r71[]={270,310,270,230}; int  r72[]={146,161,176,161};
  int  r81[]={170,240,170,100}; int  r82[]={120,136,155,136};
  int tt1=0; 

 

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
    // Reads a system property when standalone; as an applet, uses the page parameter and falls
    // back to def when it is absent. isStandalone starts false, so the applet path is taken unless
    // it is set to true.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

 
  //Initialize the applet
    public void init() {
    // Any failure in building the controls is only printed, so the applet can come up with just
    // the controls that were added before the error.
    try  {

      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception {
    // With a null layout a component is shown only at the bounds set on it; a control added
    // without setBounds has zero size and never appears.
    getContentPane().setLayout(null);

///////////////// Кнопка шага по учебному материалу
    jbtnNext.setBounds(new Rectangle(340, 485, 100, 23));
    jbtnNext.setFont(f1);
    jbtnNext.setForeground(clr_txt);
    jbtnNext.setText("==>");
    jbtnNext.setBackground(new Color(220, 230, 255));
    jbtnNext.setEnabled(true);
    getContentPane().add(jbtnNext, null);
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

    jbtnProv.setBounds(new Rectangle(504, 410, 100, 23));
    jbtnProv.setBackground(new Color(220, 230, 255));
    jbtnProv.setFont(font_help);
    jbtnProv.setForeground(clr_txt);
    jbtnProv.setText("Проверка");
    // Starts hidden, like jbtnNext1; only jbtnNext and jbtnNew are visible at first.
    jbtnProv.setVisible(false);
    getContentPane().add(jbtnProv, null);
    jbtnProv.addActionListener(new java.awt.event.ActionListener(){
         public void actionPerformed(ActionEvent e) {
           jbtnProv_actionPerformed(e);
}});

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
    // The handler runs on mouse press, before Swing toggles the box on release, so isSelected()
    // read inside it still gives the previous state. A change made from the keyboard never reaches
    // this handler.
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
    // Like the check boxes, this reacts only to a mouse press, which comes before the selection
    // changes; selection made from the keyboard is not seen.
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

    // jrbn4 and jrbn5 use exactly the bounds of jrbn2, so at most one of the three can be visible
    // and clickable at a time.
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
 
    // All five radio buttons share one group, so selecting any of them clears the rest. jrbn3
    // starts selected and stays hidden here, so none of the visible buttons begins checked, and
    // selecting jrbn3 again clears them.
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
    // keyTyped fires before the character enters the document, so getText() inside the handler
    // does not yet include it. Pasted text does not pass through this listener.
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
    jPn1Main.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jPn1Main_mouseReleased(e);}});
    jPn1Main.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        jPn1Main_mousePressed(e);}});
    jPn1Main.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        jPn1Main_mouseDragged(e);}});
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
    class Panel_paint1 extends JPanel 
 {
 }

}

package dordetia;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class appPrim extends Applet {
  Color ColorFon = new Color(247, 247, 255);        /* цвет фона */
  Color ColorPanelRamka = new Color(157, 187, 255); /* цвет рамки панели с картинкой */
  Color ColorBtnBackground = new Color(220, 230, 255); /* цвет фона кнопок */
  Color ColorBtnForeground = new Color(0, 0, 60); /* цвет символов на кнопках */
  Font FontBtn = new Font("Dialog", Font.BOLD, 12); /* шрифт кнопок */
  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14); /* шрифт кнопок */
  Color ColorTitle = new Color(130, 0, 80);           /* цвет заголовков над Radio buttons */
  Font FontTitle = new Font("Dialog", Font.BOLD, 16); /* шрифт заголовков над Radio buttons */
  Color ColorSolutionText = new Color(0, 0, 80);      /* цвет текста с решением на панели нижней */
  Font FontSolutionText = new Font("Dialog", Font.BOLD, 14); /* шрифт текста с решением на панели нижней */
  Color ColorSubTitle = new Color(180, 0, 80);       /* цвет подзаголовков над панелями */
  Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12); /* шрифт подзаголовков над панелями */

  FunctPanel screen = new FunctPanel();//Экран(панель) с изображением функции
  Border border1;
  JRadioButton vypuk = new JRadioButton();
  JRadioButton vognut = new JRadioButton();
  ButtonGroup BG = new ButtonGroup();
  JButton Sbros = new JButton();
  JLabel jLabel1 = new JLabel(); // Пример
  JLabel jLabel2 = new JLabel(); // Графическая иллюстрация:
  JLabel jLabel3 = new JLabel(); // Решение:
  Panel_paint1 panel_graphics = new Panel_paint1(); // Панель с решением
  Border border2;
  /**
   * Steps are 0 to choose the function type, 1 to pick the first point, 2 to pick the second point
   * and 3 to show the inequality. Only the next button (up by one) and reset (back to 0) change
   * it, and screen is told each new value.
   */
  int Ask = 0;//переменная, которая хранит номер шага - вопроса для пользователя
  public int f = 0;//Данная переменная предназначена для передачи аплету значение определённой в рисунке точки: 0 - точка не определена, 1 - точка определена.
  JButton jButton1 = new JButton();
  /**
   * This hidden button exists only to clear the group. A selected button in a ButtonGroup cannot
   * be deselected with setSelected(false), so selecting this one deselects the other two.
   */
  JRadioButton Invis = new JRadioButton(); //Программная дурацкая кнока - невидимый RadioButton, предназначенний
  //этот RadioButton необходим для того, чтобы очистить ButtonGroup (сбросить выделение где-нибудь)
  //поэтому будем при абдейте выделять этот радиобатон, сбрасывая другие, а при перерисовке кнопки он не должен быть виден.

  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    border1 = BorderFactory.createLineBorder(Color.blue, 2);
    border2 = BorderFactory.createLineBorder(ColorPanelRamka);
    // With a null layout each component keeps exactly the bounds set below, so moving one means
    // editing its rectangle.
    this.setLayout(null);

    jLabel2.setFont(FontSubTitle);
    jLabel2.setForeground(ColorSubTitle);
    jLabel2.setToolTipText("");
    jLabel2.setText("Графическая иллюстрация:");
    jLabel2.setBounds(new Rectangle(18, 47, 434, 23));
    screen.setBackground(Color.white);
    screen.setBorder(border2);
    screen.setActionMap(null);
    screen.setBounds(new Rectangle(13, 68, 400, 250));
    screen.addMouseListener(new MouseAdapter() {
      // The next button is enabled only once the point for the current step is set on screen; at
      // other steps a click changes nothing here. f is tracked only at step 1, where the solution
      // panel reads it.
      public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        if (Ask == 1) {
          if (screen.isSetX() == 0) {
            jButton1.setEnabled(false);
            f = 0;
          }
          else {
            jButton1.setEnabled(true);
            f = 1;
          }
        }
        if (Ask == 2) {
          if (screen.isSetY() == 0) {
            jButton1.setEnabled(false);
          }
          else {
            jButton1.setEnabled(true);
          }
        }

      }
    });
    vypuk.setBackground(ColorFon);
    vypuk.setFont(FontBtnStr);
    vypuk.setForeground(ColorSolutionText);
    vypuk.setText("Выпуклая функция");
    vypuk.setBounds(new Rectangle(44, 28, 160, 23));
    vypuk.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        sttChanged(e);
      }
    });
    vognut.setBackground(ColorFon);
    vognut.setFont(FontBtnStr);
    vognut.setForeground(ColorSolutionText);
    vognut.setText("Вогнутая функция");
    vognut.setBounds(new Rectangle(230, 28, 160, 23));
    vognut.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        sttChanged(e);
      }
    });
    Sbros.setBackground(ColorBtnBackground);
    Sbros.setFont(FontBtn);
    Sbros.setText("Обновить");
    Sbros.setBounds(new Rectangle(103, 411, 100, 23));
    Sbros.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Sbros_actionPerformed(e);
      }
    });
    jLabel1.setFont(FontTitle);
    jLabel1.setForeground(ColorTitle);
    jLabel1.setToolTipText("");
    jLabel1.setText("Пример");
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setBounds(new Rectangle(0, 2, 434, 23));
    this.setBackground(ColorFon);
    jLabel3.setFont(FontSubTitle);
    jLabel3.setForeground(ColorSubTitle);
    jLabel3.setToolTipText("");
    jLabel3.setText("Решение:");
    jLabel3.setBounds(new Rectangle(18, 317, 434, 23));
    panel_graphics.setBounds(new Rectangle(13, 338, 400, 60));
    panel_graphics.setBackground(Color.white);
    panel_graphics.setForeground(ColorBtnForeground);
    panel_graphics.setFont(FontBtn);
    jButton1.setBackground(ColorBtnBackground);
    jButton1.setEnabled(false);
    jButton1.setFont(FontBtnStr);
    jButton1.setText("==>");
    jButton1.setBounds(new Rectangle(223, 411, 100, 23));
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    Invis.setText("jRadioButton1");
    Invis.setBounds(new Rectangle(403, 44, 13, 10));
    this.add(vognut, null);
    this.add(vypuk, null);
    this.add(Sbros, null);
    this.add(jButton1, null);
    this.add(screen, null);
    this.add(Invis, null);
    this.add(jLabel1, null);
    this.add(jLabel2, null);
    this.add(jLabel3, null);
    this.add(panel_graphics, null);
    BG.add(vypuk);
    BG.add(vognut);
    BG.add(Invis);
    Invis.setVisible(false);
    // Passes the starting step 0 to screen before any user input.
    screen.setAsk(Ask);
  }
  //Запись решения на нижней панели картинки
  class Panel_paint1 extends JPanel {
    public void paintComponent(Graphics g) {
      super.paintComponent(g);

      g.setColor(ColorPanelRamka);
      // One pixel less than the panel's 400 x 60 bounds, so the frame lies inside it.
      g.drawRect(0, 0, 399, 59);
      //рисуем решение на панели
      g.setFont(FontSolutionText);
      g.setColor(ColorSolutionText);


      if (Ask == 0) {

        g.drawString( "Выберите тип функции.", 125, 15);
        if (!vognut.isSelected() && !vypuk.isSelected()) {
          g.drawString("Выберите тип функции.", 125, 15);
        }
        else {
        g.setFont(new Font("Dialog", Font.BOLD, 12));
        g.drawString("Перейдите на следующий шаг с помощью",80,35);
        g.drawString("кнопки \"==>\".",165,55);
        }
      }

      if (Ask == 1) {
        g.setFont(FontSolutionText);
        g.drawString( "С помощью мыши выберите первую точку на кривой. ", 7, 15);
        if (f==0) {
          g.drawString( "С помощью мыши выберите первую точку на кривой. ", 7, 15);
        }
        if (f == 1) {

        g.setFont(new Font("Dialog", Font.BOLD, 12));
        g.drawString("Перейдите на следующий шаг с помощью",80,35);
        g.drawString("кнопки \"==>\".",165,55);
        }
      }
      if (Ask == 2) {
        g.setFont(FontSolutionText);
        g.drawString("С помощью мыши выберите вторую точку на кривой.",
                     7, 15);
        if (screen.isSetY() == 0) {
          g.drawString(
              "С помощью мыши выберите вторую точку на кривой.", 7, 15);
        }
        else {
        g.setFont(new Font("Dialog", Font.BOLD, 12));
        g.drawString("Перейдите на следующий шаг с помощью",80,35);
        g.drawString("кнопки \"==>\".",165,55);
        }

      }
      if (Ask == 3) {
        g.setFont(FontSolutionText);
        g.drawString(
            "Двигая точки, можно увидеть, что для любой x и y и r,", 5,
            15);
        g.drawString(
            "принадлежащей отрезку [0,1], выполняется ",
            5, 34);
         // The inequality shown follows the selected button. Example: r = 0.25, x = 0, y = 4
         // compares f(3) with 0.25 f(0) + 0.75 f(4).
         if (vypuk.isSelected()) {
          g.drawString("неравенство f( r x + (1 - r) y ) < r f( x ) + (1 - r) f( y )",5,53);
         }
          if (vognut.isSelected()) {
          g.drawString("неравенство f( r x + (1 - r) y ) > r f( x ) + (1 - r) f( y )",5,53);
          }
        }
      screen.repaint();
      panel_graphics.repaint();
    }
    }
  /**
   * Runs on every model change of either button, not only on selection, and also on deselection.
   * The next button is enabled only at step 0. The type is passed to screen at any step, 0 for
   * vypuk and 1 for vognut. When neither is selected, the type is left unchanged.
   */
  void sttChanged(ChangeEvent e) {
      if (Ask == 0) {
        jButton1.setEnabled(false);
        if (vypuk.isSelected()) {
          jButton1.setEnabled(true);
        }
        if (vognut.isSelected()) {
          jButton1.setEnabled(true);
        }
      }

        if (vypuk.isSelected()) {
          screen.setType(0);
        }
        if (vognut.isSelected()) {
          screen.setType(1);
        }
    screen.repaint();
    panel_graphics.repaint();
  }
  //Кнопка СБРОСА
  void Sbros_actionPerformed(ActionEvent e) {
    Ask = 0;//cбрасываем на положение 00-ое
    screen.setAsk(Ask);
    jButton1.setEnabled(false);
    vypuk.setSelected(false); //устанавливаем невыбранное 00-ое состояние
    vognut.setSelected(false);
    // This call is what actually deselects vypuk and vognut. The two setSelected(false) calls
    // above do not deselect a button while it belongs to the group.
    Invis.setSelected(true);
    // -1 marks that no type is chosen.
    screen.setType(-1);
    screen.resetPoints();
    screen.repaint();
    panel_graphics.repaint();
  }
  //Кнопка ДАЛЕЕ
  void jButton1_actionPerformed(ActionEvent e) {

    Ask++;
    screen.setAsk(Ask);
    // After the increment Ask is at least 1, so this condition always holds. The button is always
    // disabled and f cleared here, and only a screen click at step 1 or 2 enables it again.
    // Nothing enables it at step 3, so Ask stays at 3 until reset.
    if ( (Ask >= 3) || (Ask == 1) || (Ask == 2) || (Ask == 0)) {
      jButton1.setEnabled(false);
      f = 0;
    }
    screen.repaint();
    panel_graphics.repaint();
  }
}

/*
 * A Swing applet that builds a fixed-position exercise screen whose task sentence ("construct a
 * segment [a,b] so that f(x) on it is …") ends in a combo box offering strictly concave, strictly
 * convex or non-strictly convex. The drawing and answer checking live in the FunctPanel `screen`,
 * which the handlers only drive. The check button asks the panel for `Answer()` and calls
 * `right()` or `wrong()`. The refresh button and any combo selection both call `resetStep()`, then
 * `setStep()` with the selected index, then re-enable the check button and repaint.
 */
package beltavan;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class BeltaVan extends JApplet {

  /**
   * Vertical offset added to the y coordinate of every component except the title. At -3, the task
   * label lands at y 23 and the panel at 43 - 3 + 50 = 90.
   */
  public int t = -3;

  Color ColorFon = new Color(247, 247, 255);

  Color ColorPanelFon = new Color(255, 255, 255);
  Color ColorPanelRamka = new Color(157, 187, 255);

  Color ColorBtnBackground = new Color(220, 230, 255);
  Color ColorBtnForeground = new Color(0, 0, 60);
  Font FontBtn = new Font("Dialog", Font.BOLD, 12);
  Font FontBtnStr = new Font("Dialog", Font.BOLD, 14);

  Color ColorTitle = new Color(130, 0, 80);
  Font FontTitle = new Font("Dialog", Font.BOLD, 16);

  Color ColorSubTitle = new Color(180, 0, 80);
  Font FontSubTitle = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);

  Font FontTaskText = new Font("Dialog", Font.BOLD, 14);
  Color ColorTaskText = new Color(0, 0, 80);

  /**
   * Panel that draws the illustration and owns the answer state, which the button and combo
   * handlers query and reset.
   */
  FunctPanel screen = new FunctPanel();
  Border border1;
  JButton prover = new JButton();
  JButton Resetor = new JButton();
  JCheckBox cbx = new JCheckBox();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JComboBox variantBox = new JComboBox();

  public BeltaVan() {
  }

  /**
   * Called by the applet container; an exception during setup is only printed, so the components
   * added before the failure stay on screen.
   */
  public void init() {
    try {
      jbInit();

    }

    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    border1 = BorderFactory.createLineBorder(ColorPanelRamka, 1);
    Container cp = getContentPane();
    // With no layout manager, each component is shown only at the bounds set on it below, so a new
    // component needs its own setBounds call.
    cp.setLayout(null);

    screen.setBackground(Color.white);
    screen.setBorder(border1);
    screen.setBounds(new Rectangle(13, 43 + t + 50, 380, 214));

    jLabel2.setFont(FontSubTitle);
    jLabel2.setForeground(ColorSubTitle);
    jLabel2.setText("Графическая иллюстрация:");
    jLabel2.setBounds(new Rectangle(18, 74 + t, 225, 23));
    cp.setBackground(ColorFon);
    jLabel3.setFont(FontSubTitle);
    jLabel3.setForeground(ColorSubTitle);
    jLabel3.setText("Задача:");
    jLabel3.setBounds(new Rectangle(18, 26+t, 225, 23));
    jLabel4.setFont(FontTaskText);
    jLabel4.setForeground(ColorTaskText);
    jLabel4.setText("Постройте отрезок [a,b] таким образом,");
    jLabel4.setBounds(new Rectangle(68, 26+t, 325, 23));
    jLabel5.setFont(FontTaskText);
    jLabel5.setForeground(ColorTaskText);
    // Second line of the task sentence; the combo box placed at x 250 on this same row supplies
    // its last word.
    jLabel5.setText("чтобы функция f(x) на нем была");
    jLabel5.setBounds(new Rectangle(13, 26+t+23, 325, 23));
    prover.setBackground(ColorBtnBackground);
    prover.setFont(FontBtn);
    prover.setForeground(ColorBtnForeground);
    prover.setText("Проверить");
    prover.setBounds(new Rectangle(93, 320+t, 100, 23));
    prover.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prover_actionPerformed(e);
      }
    });

    Resetor.setBackground(ColorBtnBackground);
    Resetor.setFont(FontBtn);
    Resetor.setForeground(ColorBtnForeground);
    Resetor.setText("Обновить");
    Resetor.setBounds(new Rectangle(213, 320+t, 100, 23));
    Resetor.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Resetor_actionPerformed(e);
      }
    });
    jLabel1.setFont(FontTitle);
    jLabel1.setForeground(ColorTitle);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel1.setText("Упражнение");
    jLabel1.setBounds(new Rectangle(0, 0, 412, 23));

    // Item order fixes the step number: index 0, 1 or 2 is what `setStep` receives.
    variantBox.addItem("строго вогнутой");
    variantBox.addItem("строго выпуклой");
    variantBox.addItem("нестрого выпуклой");

    variantBox.setBackground(ColorFon);
    variantBox.setFont(new Font("Dialog", Font.BOLD, 12));
    variantBox.setForeground(ColorTaskText);
    variantBox.setBounds(250, 26 + t + 23, 144, 23);
    // The listener is registered after the items are added, so filling the box does not trigger a
    // reset.
    variantBox.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(ActionEvent e) {
      variantBox_actionPerformed(e);
    }
  });

    cp.add(jLabel3, null);
    cp.add(jLabel4, null);
    cp.add(jLabel1, null);
    cp.add(jLabel5, null);
    cp.add(variantBox, null);

    cp.add(Resetor, null);
    cp.add(prover, null);
    cp.add(jLabel2, null);
    cp.add(screen, null);

    // Only `resetStep` runs at startup; `setStep` is first called from one of the two handlers
    // below.
    screen.resetStep();
  }

  /**
   * The panel alone decides correctness; this method just routes the result to `right()` or
   * `wrong()` and repaints to show it.
   */
  void prover_actionPerformed(ActionEvent e) {
    if (screen.Answer())
      screen.right();
    else
      screen.wrong();
    screen.repaint();
  }

  void Resetor_actionPerformed(ActionEvent e) {
    // Reset runs before `setStep`, so the chosen variant is applied to a freshly reset panel.
    screen.resetStep();
    screen.setStep(variantBox.getSelectedIndex());
    prover.setEnabled(true);
    screen.repaint();
  }

  /**
   * Same sequence as the refresh button, so picking a variant, even the one already selected,
   * starts a new attempt.
   */
  void variantBox_actionPerformed(ActionEvent e) {
    screen.resetStep();
    screen.setStep(variantBox.getSelectedIndex());
    prover.setEnabled(true);
    screen.repaint();
  }
}

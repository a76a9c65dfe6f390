package norveRix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * The test's headings: the title screen at step 0, "Вопрос N из 10" above each question and the
 * results heading at step 11.
 */
class Title {
  static final Font FONT_KONTR = new Font("Dialog", Font.BOLD, 24);
  static final Font FONT_THEME = new Font("Dialog", Font.BOLD, 22);
  static final Font FONT_TEXT = new Font("Dialog", Font.BOLD, 14);
  static final Font FONT_STEP = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
  static final Color CLR_TIT = new Color(180, 0, 60);
  static final Color CLR_TXT = new Color(0, 0, 80);

  /** dy moves the headings down; the applet passes 0. */
  static void drawTitle(Graphics g, int step, int dy) {
    if (step == 0) {
      g.setColor(CLR_TIT);
      g.setFont(FONT_KONTR);
      drawCentered(g, "Контрольный тест", 120 + dy);
      g.setFont(FONT_THEME);
      drawCentered(g, "Выпуклые множества и выпуклые функции", 170 + dy);
      g.setColor(CLR_TXT);
      g.setFont(FONT_TEXT);
      drawCentered(g, "Тест состоит из 10 вопросов, которые идут в случайном порядке.", 250 + dy);
      drawCentered(g, "Нажмите \"==>\", чтобы начать тест и перейти к следующему вопросу.", 280 + dy);
      drawCentered(g, "Кнопка \"Обновить\" начинает тест заново.", 310 + dy);
    } else {
      g.setColor(CLR_TIT);
      g.setFont(FONT_STEP);
      String s = step <= 10 ? "Вопрос " + step + " из 10" : "Результаты теста";
      // At 540 unless that would run past the panel's right edge.
      g.drawString(s, Math.min(540, 660 - g.getFontMetrics().stringWidth(s)), 22 + dy);
    }
  }

  /** The applet's panel is 670 wide. */
  private static void drawCentered(Graphics g, String s, int y) {
    g.drawString(s, (670 - g.getFontMetrics().stringWidth(s)) / 2, y);
  }
}

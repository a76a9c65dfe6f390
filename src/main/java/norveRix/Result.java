package norveRix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * The results screen: the caption of the check box at (x, y), on a white box of its own size,
 * and, while p == 0, the panel with the mistakes by kind and its close box at (538, 103).
 */
class Result {
  static final Font FONT_RESULT = new Font("Dialog", Font.BOLD | Font.ITALIC, 13);
  static final Color CLR_TXT = new Color(0, 0, 80);
  static final String CAPTION = "Показать результаты";
  /** Small enough for the caption to end inside the panel when the box stands at x 515. */
  static final Font FONT_CAPTION = new Font("Dialog", Font.BOLD, 12);

  static void drawResult(Graphics g, int p, int know, int under, int calc, int app, int x, int y) {
    g.setFont(FONT_CAPTION);
    FontMetrics fm = g.getFontMetrics();
    g.setColor(Color.white);
    g.fillRect(x + 22, y + 13 - fm.getAscent(), fm.stringWidth(CAPTION), fm.getHeight());
    g.setColor(CLR_TXT);
    g.drawString(CAPTION, x + 22, y + 13);
    if (p != 0) return;
    g.setFont(FONT_RESULT);
    g.setColor(Color.white);
    g.fillRect(60, 95, 505, 210);
    g.setColor(new Color(157, 187, 255));
    g.drawRect(60, 95, 505, 210);
    g.setColor(CLR_TXT);
    g.drawRect(538, 103, 15, 15);
    g.drawLine(541, 106, 550, 115);
    g.drawLine(541, 115, 550, 106);
    g.setColor(new Color(180, 0, 80));
    g.drawString("Ваш результат:", 250, 125);
    g.setColor(CLR_TXT);
    g.drawString("Количество вопросов: 10", 100, 155);
    g.drawString("Количество допущенных ошибок: " + (know + under + calc + app), 100, 180);
    g.drawString("- на знание:          " + know, 120, 205);
    g.drawString("- на понимание:    " + under, 120, 225);
    g.drawString("- на вычисление: " + calc, 120, 245);
    g.drawString("- на применение: " + app, 120, 265);
  }
}

package norveRix;

import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws formula text: "_{...}" is an index (smaller font, lower), "^{...}" a power (smaller font,
 * raised). Each part starts where the one before it ended. A "}" ends an index or power only while
 * one is open; one that closes a "{" drawn as text is drawn too, and one that closes nothing draws
 * nothing.
 */
public class OptimizationBasic {

  public static void drawFormula(Graphics g, String s, int x, int y, Font text, Font index) {
    Font old = g.getFont();
    StringBuilder part = new StringBuilder();
    int rise = 0, braces = 0;
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      if ((c == '_' || c == '^') && k + 1 < s.length() && s.charAt(k + 1) == '{') {
        x = drawPart(g, part, x, y, rise, text, index);
        rise = c == '_' ? -text.getSize() / 4 : text.getSize() / 2;
        k++;
      } else if (c == '}' && rise != 0) {
        x = drawPart(g, part, x, y, rise, text, index);
        rise = 0;
      } else if (c != '}' || braces > 0) {
        if (c == '{') braces++;
        if (c == '}') braces--;
        part.append(c);
      }
    }
    drawPart(g, part, x, y, rise, text, index);
    g.setFont(old);
  }

  /** Draws the collected part raised by rise, in the index font unless rise is 0. */
  private static int drawPart(Graphics g, StringBuilder part, int x, int y, int rise, Font text,
      Font index) {
    if (part.length() == 0) return x;
    g.setFont(rise == 0 ? text : index);
    g.drawString(part.toString(), x, y - rise);
    x += g.getFontMetrics().stringWidth(part.toString());
    part.setLength(0);
    return x;
  }
}

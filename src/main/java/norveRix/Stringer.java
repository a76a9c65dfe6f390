package norveRix;

import java.awt.Font;
import java.awt.Graphics;

/**
 * Formula text for the solution screens: the paint hands its Graphics first, then each string is
 * drawn by OptimizationBasic.drawFormula in Dialog bold of the set sizes (14 and 11 until set).
 */
public class Stringer {
  private static Graphics graphics;
  private static Font text = new Font("Dialog", Font.BOLD, 14);
  private static Font index = new Font("Dialog", Font.BOLD, 11);

  public static void setGraphics(Graphics g) {
    graphics = g;
  }

  /** The third size is not used by these screens; both callers pass 0. */
  public static void setFontSizes(int textSize, int indexSize, int unused) {
    text = new Font("Dialog", Font.BOLD, textSize);
    index = new Font("Dialog", Font.BOLD, indexSize);
  }

  public static void drawString(String s, int x, int y) {
    OptimizationBasic.drawFormula(graphics, s, x, y, text, index);
  }
}

/*
 * Paints formula strings through OptimizationBasic.drawFormula and Stringer into a throwaway
 * component, then checks each recorded drawString call for its text piece, position and font. Text
 * after _{...} or ^{...} is drawn in the smaller font, lowered or raised, and each piece starts
 * where the width of the previous one ended.
 */
package norveRix;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import host.Host.Drawn;
import java.awt.Font;
import java.awt.Graphics;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.JComponent;
import org.junit.jupiter.api.Test;

class FormulaTest {
  static final Font TEXT = new Font("Dialog", Font.BOLD, 14);
  static final Font INDEX = new Font("Dialog", Font.BOLD, 11);

  /**
   * A 400 by 100 component gives Host.paint a real area to draw on and records every string the
   * lambda draws.
   */
  static List<Drawn> draw(Consumer<Graphics> paint) {
    JComponent c = new JComponent() {
      @Override
      protected void paintComponent(Graphics g) {
        paint.accept(g);
      }
    };
    c.setSize(400, 100);
    return Host.paint(c);
  }

  static int width(JComponent c, String s, Font f) {
    return c.getFontMetrics(f).stringWidth(s);
  }

  @Test
  void indexAndPowerFollowTheTextInTheSmallerFont() {
    List<Drawn> d = draw(g -> OptimizationBasic.drawFormula(g, "x_{1}^{2} + R_{n}}", 10, 50, TEXT, INDEX));
    JComponent m = new JComponent() {};
    assertEquals(List.of("x", "1", "2", " + R", "n"), d.stream().map(Drawn::text).toList());
    assertEquals(new Drawn("x", 10, 50, TEXT), d.get(0));
    int x = 10 + width(m, "x", TEXT);
    // With baseline 50 the index sits 3 px lower at 53, and the power sits 7 px higher at 43.
    assertEquals(new Drawn("1", x, 53, INDEX), d.get(1));
    x += width(m, "1", INDEX);
    assertEquals(new Drawn("2", x, 43, INDEX), d.get(2));
    x += width(m, "2", INDEX);
    assertEquals(new Drawn(" + R", x, 50, TEXT), d.get(3));
    assertEquals(INDEX, d.get(4).font());
  }

  @Test
  void aBraceOpenedAsTextClosesAsText() {
    List<Drawn> d = draw(g -> OptimizationBasic.drawFormula(g, "X = { x_{1} | f(x) \u2264 0 }- выпукло}", 10, 50, TEXT, INDEX));
    assertEquals(List.of("X = { x", "1", " | f(x) \u2264 0 }- выпукло"), d.stream().map(Drawn::text).toList());
  }

  @Test
  void stringerDrawsInTheSizesItWasGiven() {
    List<Drawn> d = draw(g -> {
      Stringer.setGraphics(g);
      Stringer.setFontSizes(14, 10, 0);
      Stringer.drawString("f_{1}", 5, 20);
      // Changing the sizes after drawing leaves the recorded index font at 10, because Recorder
      // reads each font at the moment its string is drawn.
      Stringer.setFontSizes(14, 11, 0);
    });
    assertEquals(new Drawn("f", 5, 20, TEXT), d.get(0));
    assertEquals(new Font("Dialog", Font.BOLD, 10), d.get(1).font());
  }
}

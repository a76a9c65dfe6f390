/*
 * Drives vallaBex_2 through its exercise on its sets. Next steps through the explanation, clicks
 * on MainP are judged against the region of the current step, a radio answer ends the set with a
 * summary, and btnObn moves on to the next set. Some tests set MainP's vv and ask directly on the
 * event thread to reach a step without using the buttons.
 */
package vallaBex;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class vallaBex_2Test {
  /** Screen point of a math point with the panel's origin (220, 180) and 30 px per unit. */
  static void clickAt(vallaBex_2 a, double x, double y) {
    // For example, math (1, 0) becomes (250, 180) and (0, 4.5) becomes (220, 45); the int cast
    // truncates toward zero.
    Host.click(a.MainP, (int) (220 + 30 * x), (int) (180 - 30 * y));
  }

  static String next(vallaBex_2 a) {
    Host.on(a.btnNext::doClick);
    return Host.text(Host.paint(a.pnlMain));
  }

  /** Clicks and paints as the host would, returning the solution text. */
  static String clickAndShow(vallaBex_2 a, double x, double y) {
    clickAt(a, x, y);
    return Host.text(Host.paint(a.pnlMain));
  }

  @Test
  void setTakenFromItsFirstStepToTheResult() {
    vallaBex_2 a = Host.start(new vallaBex_2(), 536, 583);
    String shown = Host.text(Host.paint(a.pnlMain));
    assertTrue(shown.contains("A = [ (x,y): 16x"), shown);
    assertTrue(next(a).contains("графический метод. "));
    assertTrue(next(a).contains("Построим уравнение  16 x"));
    assertTrue(next(a).contains("удовлетворяющую неравенству  16 x"));
    // On a step that waits for a click, Next stays disabled until a point inside the region is
    // chosen; the wrong click at (0, 4.5) keeps it disabled.
    assertFalse(a.btnNext.isEnabled());
    assertTrue(clickAndShow(a, 0, 4.5).contains("Неправильно"));
    assertFalse(a.btnNext.isEnabled());
    assertTrue(clickAndShow(a, 0, 0).contains("Правильно"));
    assertTrue(a.btnNext.isEnabled());
    next(a);
    next(a);
    assertTrue(clickAndShow(a, 1, 0).contains("Правильно"));
    next(a);
    assertTrue(clickAndShow(a, 1, 0).contains("Правильно"));
    shown = next(a);
    assertTrue(shown.contains("Каким является множество A ?"), shown);
    assertEquals("A выпуклое", a.rbtVip.getText());
    Host.on(a.rbtVip::doClick);
    shown = Host.text(Host.paint(a.pnlMain));
    assertTrue(shown.contains("Правильно"));
    assertFalse(a.rbtVog.isEnabled());
    String result = Host.text(Host.paint(a.MainP));
    assertTrue(result.contains("Ваш результат:"), result);
    // The summary is painted on MainP, not pnlMain, and must report three right answers and 75%.
    assertTrue(result.contains("Количество правильных ответов: 3"), result);
    assertTrue(result.contains("- на понимание:    1"), result);
    assertTrue(result.contains("Результат выполнения упражнения: 75%"), result);

    Host.on(a.btnObn::doClick);
    // btnObn moves on to set vv 1, resets ask to -1 and shows the inequality of set B.
    assertEquals(1, a.MainP.getVV());
    assertEquals(-1, a.MainP.getAsk());
    assertTrue(Host.text(Host.paint(a.pnlMain)).contains("B = [ (x,y): 4x"));
  }

  @Test
  void eachStepJudgesTheClickByItsOwnRegion() {
    vallaBex_2 a = Host.start(new vallaBex_2(), 536, 583);
    // set, step, a point inside the region, a point outside it
    double[][] cases = {
      {0, 2, 4.5, 0.3, 0, 4.5}, {0, 4, 1, 0, 1, -3}, {0, 5, 1, 0, 1, -3},
      {1, 2, 0, 0, 0, 5}, {1, 4, 0, 0, 0, -4}, {1, 5, 0, 0, 0, -3.5},
      {2, 2, -2, 0, -2, -4}, {2, 4, -1.5, -1, -1.5, 1}, {2, 5, -1.5, -1, 0, 0},
      {3, 2, 0, 0, 5, 0}, {3, 4, 2, 0, -1, 0}, {3, 5, 2, 0, 2, 3},
      {4, 2, 0, 0, 3, 0}, {4, 4, 0, 0, 3, -3}, {4, 5, 0, 0, 1.5, -3},
      {5, 2, -1, -1, -1, -5}, {5, 4, 0, -1, 0, 1}, {5, 5, 0, -1, 0, -3.5},
    };
    // Each row holds the set vv and the step ask, then the x and y of an inside point and of an
    // outside point. getAnwer must give 1 for the inside point and 2 for the outside one.
    for (double[] c : cases) {
      Host.on(() -> { a.MainP.vv = (int) c[0]; a.MainP.ask = (int) c[1]; });
      clickAt(a, c[2], c[3]);
      assertEquals(1, a.MainP.getAnwer(), "inside " + java.util.Arrays.toString(c));
      clickAt(a, c[4], c[5]);
      assertEquals(2, a.MainP.getAnwer(), "outside " + java.util.Arrays.toString(c));
    }
  }

  @Test
  void finishKnowsWhichSetsAreConvex() {
    vallaBex_2 a = Host.start(new vallaBex_2(), 536, 583);
    boolean[] convex = {true, false, true, true, true, false};
    for (int vv = 0; vv < 6; vv++) {
      int set = vv;
      Host.on(() -> a.rbtVip.setSelected(true));
      // finish returns 1 when the chosen answer matches the convex table and 2 when it does not;
      // with reservv selected it returns 0.
      assertEquals(convex[set] ? 1 : 2, a.finish(set));
      Host.on(() -> a.rbtVog.setSelected(true));
      assertEquals(convex[set] ? 2 : 1, a.finish(set));
    }
    Host.on(() -> a.reservv.setSelected(true));
    assertEquals(0, a.finish(0));
  }

  @Test
  void theSetOfStepFiveLiesInsideBothRegions() {
    vallaBex_2 a = Host.start(new vallaBex_2(), 536, 583);
    Host.on(() -> { a.MainP.vv = 4; a.MainP.ask = 6; });
    BufferedImage img = new BufferedImage(440, 360, BufferedImage.TYPE_INT_RGB);
    Host.on(() -> Host.paint(a.MainP, img));
    int red = 0;
    for (int px = 0; px < 440; px++)
      for (int py = 0; py < 360; py++)
        if (img.getRGB(px, py) == Color.red.getRGB()) {
          red++;
          // Each red pixel is mapped back to math coordinates. The 0.95 shrink for the ellipse and
          // the 0.2 allowance below the line leave room for edge pixels, and more than 1000 red
          // pixels shows that the set was drawn at all.
          double x = (px - 220) / 30.0, y = (180 - py) / 30.0;
          assertEquals(1, a.MainP.isInEllipse(0.95 * x, 0.95 * y, 2.0, 5.0), "red at " + x + "," + y + " outside the ellipse");
          assertTrue(y > x - 2 - 0.2, "red at " + x + "," + y + " below y = x - 2");
        }
    assertTrue(red > 1000, "the set E is drawn");
  }
}

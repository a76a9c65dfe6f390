/*
 * Exercises BeltaVan: the function kind is picked in variantBox, the segment ends a and b are
 * dragged on FunctPanel, and prover shows a verdict. xg1 and xg2 are static fields of FunctPanel,
 * so each test reads and sets the points through the class rather than through the instance. gx
 * turns a real x into a screen x, so gx(3) is 30 + 90 = 120.
 */
package beltavan;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class BeltaVanTest {
  /** Screen x of real x with the panel's origin 30 and scale 30. */
  static int gx(double x) {
    return (int) (30 + x * 30);
  }

  static void dragPoint(BeltaVan a, int from, int to) {
    // Both the press and the release are at fg(from), the curve's screen height at the point, so
    // the press lands on the point and the drag is purely horizontal.
    Host.drag(a.screen, from, a.screen.fg(from), to, a.screen.fg(from));
  }

  static String check(BeltaVan a) {
    Host.on(a.prover::doClick);
    return Host.text(Host.paint(a.screen));
  }

  @Test
  void chooseTheKindDragAAndBAndCheckTheSegment() {
    BeltaVan a = Host.start(new BeltaVan(), 415, 345);
    Host.on(() -> a.variantBox.setSelectedIndex(1));
    assertEquals(1, a.screen.getStep());
    String shown = check(a);
    assertTrue(shown.contains("Неправильно") && shown.contains("Функция на отрезке [a,b] не является строго выпуклой"), shown);
    // With kind 1 and the default a, moving b to 3 makes the segment [0.5, 3] strictly convex.
    dragPoint(a, FunctPanel.xg2, gx(3));
    assertEquals(gx(3), FunctPanel.xg2);
    shown = check(a);
    assertTrue(shown.contains("Правильно") && shown.contains("Функция на отрезке [a,b] строго выпукла"), shown);

    Host.on(a.Resetor::doClick);
    // Reset puts a back at gx(0.5) = 45 and b at gx(10) = 330 and keeps the chosen kind.
    assertEquals(gx(0.5), FunctPanel.xg1);
    assertEquals(gx(10), FunctPanel.xg2);
    assertEquals(1, a.screen.getStep());
    assertFalse(Host.text(Host.paint(a.screen)).contains("Правильно"));
  }

  @Test
  void answerTakesTheRuleOfTheChosenKind() {
    BeltaVan a = Host.start(new BeltaVan(), 415, 345);
    Object[][] cases = {
      // kind, a, b, right
      {0, 3.0, 4.0, true}, {0, 1.0, 4.0, false}, {0, 3.0, 2.0, false},
      {1, 0.5, 3.0, true}, {1, 9.5, 11.0, true}, {1, 3.0, 9.5, false},
      {2, 4.0, 8.0, true}, {2, 3.0, 8.0, false},
    };
    for (Object[] c : cases) {
      Host.on(() -> {
        a.variantBox.setSelectedIndex((int) c[0]);
        FunctPanel.xg1 = gx((double) c[1]);
        FunctPanel.xg2 = gx((double) c[2]);
      });
      assertEquals(c[3], a.screen.Answer(), java.util.Arrays.toString(c));
    }
    // lim marks a point that is not placed, and Answer then reports false whatever the kind is.
    Host.on(() -> FunctPanel.xg1 = FunctPanel.lim);
    assertFalse(a.screen.Answer(), "a point that is not placed");
  }

  @Test
  void onlyTheFirstVerdictOfAKindCountsAsAMistake() {
    BeltaVan a = Host.start(new BeltaVan(), 415, 345);
    // The first check, with the default points, is wrong and counts one mistake. The right check
    // after the drags leaves the count at 1.
    check(a);
    dragPoint(a, FunctPanel.xg1, gx(3));
    dragPoint(a, FunctPanel.xg2, gx(4));
    assertTrue(check(a).contains("строго вогнута"));
    assertEquals(1, a.screen.getMist());
  }

  @Test
  void pointLineDrawsTheLineThroughItsTwoPoints() {
    BeltaVan a = Host.start(new BeltaVan(), 415, 345);
    BufferedImage image = new BufferedImage(a.screen.getWidth(), a.screen.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.red);
    a.screen.pointLine(0, 1, 1, 1, g);
    // pointLine(0, 1, 1, 1) is the horizontal line y = 1, so the pixel at x = 5, which is gx(5) =
    // 180 and one unit of 30 above yg0, must be red.
    assertEquals(Color.red.getRGB(), image.getRGB(gx(5), FunctPanel.yg0 - 30));
  }
}

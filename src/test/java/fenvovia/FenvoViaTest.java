/*
 * Checks FenvoVia, where five points set heights along a curve drawn through them. The user picks
 * convex (vypuk) or concave (vognut), drags points and presses jButton1 to check. fla holds the
 * verdict, 2 for right and 1 for wrong, and jButton3 hides it. jButton2 makes new points and
 * clears the choice. The last test reaches the panel's private P by reflection and compares the
 * curve with the points.
 */
package fenvovia;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.lang.reflect.Method;
import org.junit.jupiter.api.Test;

class FenvoViaTest {
  /**
   * Screen y grows downward, so the middle point at 300 is the lowest and the points form a
   * valley, a convex shape.
   */
  static final int[] VALLEY = {100, 250, 300, 250, 100};

  static FenvoVia start() {
    return Host.start(new FenvoVia(), 580, 485);
  }

  /** Drags each point from where it stands to the screen heights ys. */
  static void dragTo(FenvoVia a, int... ys) {
    // Each drag ends half the point's radius r below the target, so pointy ends up at exactly
    // ys[i], as the assert after the VALLEY drag shows.
    for (int i = 0; i < ys.length; i++)
      Host.drag(a.jPanel1, a.pointx[i], a.pointy[i], a.pointx[i], ys[i] + a.jPanel1.r / 2);
  }

  @Test
  void convexChoiceWithAValleyIsRightAndTheThirdButtonHidesIt() {
    FenvoVia a = start();
    assertTrue(Host.text(Host.paint(a.jPanel1)).contains("Выберите функцию."));
    assertFalse(a.jButton1.isEnabled());
    Host.on(a.vypuk::doClick);
    // The paint comes before the check that jButton1 is enabled.
    Host.paint(a.jPanel1);
    assertTrue(a.jButton1.isEnabled());
    dragTo(a, VALLEY);
    assertArrayEquals(VALLEY, a.pointy);
    Host.on(a.jButton1::doClick);
    String shown = Host.text(Host.paint(a.jPanel1));
    assertTrue(shown.contains("Правильно, так как для любых точек x и y и  "), shown);
    assertTrue(shown.contains("неравенство f(rx + (1 - r)y) < rf(x) + (1 - r)f(y)"), shown);
    assertTrue(a.jButton3.isVisible());
    Host.on(a.jButton3::doClick);
    assertFalse(Host.text(Host.paint(a.jPanel1)).contains("Правильно"));
    // Hiding the verdict leaves the dragged points in place.
    assertArrayEquals(VALLEY, a.pointy);
  }

  @Test
  void wrongAnswerNamesTheCounterexampleOfTheChosenKind() {
    FenvoVia a = start();
    Host.on(a.vognut::doClick);
    Host.paint(a.jPanel1);
    dragTo(a, VALLEY);
    Host.on(a.jButton1::doClick);
    assertEquals(1, a.fla);
    String shown = Host.text(Host.paint(a.jPanel1));
    assertTrue(shown.contains("Неправильно, так как существуют две точки x и y, "), shown);
    assertTrue(shown.contains("неравенство f(rx + (1 - r)y) < rf(x) + (1 - r)f(y)"), shown);

    Host.on(a.jButton3::doClick);
    Host.on(a.vypuk::doClick);
    // 300, 150, 100, 150, 300 is a hill, which is concave, so choosing convex is wrong and the
    // reverse inequality is shown.
    dragTo(a, 300, 150, 100, 150, 300);
    Host.on(a.jButton1::doClick);
    assertEquals(1, a.fla);
    shown = Host.text(Host.paint(a.jPanel1));
    assertTrue(shown.contains("неравенство f(rx + (1 - r)y) > rf(x) + (1 - r)f(y)"), shown);
  }

  @Test
  void checkComparesEachNextPointWithTheChordsFromTheOneBefore() {
    FenvoVia a = start();
    Host.on(a.vognut::doClick);
    Host.paint(a.jPanel1);
    dragTo(a, 300, 150, 100, 150, 300);
    Host.on(a.jButton1::doClick);
    assertEquals(2, a.fla);
    Host.on(a.jButton3::doClick);
    // Point 4 at 240 lies below the chord from point 3 to point 5, so concave fails here.
    dragTo(a, 300, 150, 100, 240, 300);
    Host.on(a.jButton1::doClick);
    assertEquals(1, a.fla, "point 4 below the chord from 3 to 5");
    Host.on(a.jButton3::doClick);
    // The points rise steadily while flattening out; that passes because each point is compared
    // with the chords, not with the midpoints.
    dragTo(a, 300, 220, 160, 120, 100);
    Host.on(a.jButton1::doClick);
    assertEquals(2, a.fla, "a rising concave curve lies above each chord, not each midpoint");
  }

  @Test
  void updateMakesNewPointsAndLeavesCheckDisabledUntilAFunctionIsChosen() {
    FenvoVia a = start();
    Host.on(a.vypuk::doClick);
    Host.paint(a.jPanel1);
    Host.on(a.jButton2::doClick);
    Host.paint(a.jPanel1);
    assertFalse(a.vypuk.isSelected() || a.vognut.isSelected());
    assertFalse(a.jButton1.isEnabled());
    // New points keep screen heights in 70 to 320, and x strictly increases from point to point.
    for (int i = 1; i < a.pc; i++) {
      assertTrue(a.pointy[i] >= 70 && a.pointy[i] <= 320);
      assertTrue(a.pointx[i] > a.pointx[i - 1]);
    }
  }

  @Test
  void curveIsTheLagrangePolynomialThroughAllPoints() throws Exception {
    FenvoVia a = start();
    Method p = FenvoVia.Panel_mypaint.class.getDeclaredMethod("P", int.class);
    p.setAccessible(true);
    for (int i = 0; i < a.pc; i++) {
      int y = (int) p.invoke(a.jPanel1, a.pointx[i]);
      // P returns an int, so the tolerance is pc pixels rather than an exact match.
      assertTrue(Math.abs(y - a.pointy[i]) < a.pc, "point " + i + ": " + y + " vs " + a.pointy[i]);
    }
    Host.on(() -> { a.pointy[0] = 200; a.pointy[1] = 200; a.pointy[2] = 200; a.pointy[3] = 200; a.pointy[4] = 200; });
    // With all five heights at 200 the curve must stay at 200 between nodes too, here at x 342.
    assertTrue(Math.abs((int) p.invoke(a.jPanel1, 342) - 200) < a.pc, "a constant stays constant between points");
  }
}

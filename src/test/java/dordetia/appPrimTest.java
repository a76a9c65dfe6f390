/*
 * Runs appPrim through a full question: pick concave (vognut) or convex (vypuk), confirm with
 * jButton1, click two points on the curve and confirm each, and read the inequality and the chord
 * values. jButton1 stays disabled until the current step has its input. Ask counts the steps, and
 * Sbros returns everything to step 0.
 */
package dordetia;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import org.junit.jupiter.api.Test;

class appPrimTest {
  static void clickCurve(appPrim a, int x) {
    // P gives the curve's screen y at a screen x, so this click lands exactly on the curve.
    Host.click(a.screen, x, (int) a.screen.P(x));
  }

  @Test
  void chooseTheTypePickTwoPointsAndSeeTheChordAndInequality() {
    appPrim a = Host.start(new appPrim(), 455, 440);
    assertTrue(Host.text(Host.paint(a.panel_graphics)).contains("Выберите тип функции."));
    assertFalse(a.jButton1.isEnabled());
    Host.on(a.vognut::doClick);
    assertTrue(a.jButton1.isEnabled());
    Host.on(a.jButton1::doClick);
    assertFalse(a.jButton1.isEnabled());
    // The click is 20 pixels below the curve, so no point is placed.
    Host.click(a.screen, 100, (int) a.screen.P(100) + 20);
    assertEquals(0, a.screen.isSetX(), "a click off the curve places nothing");
    clickCurve(a, 100);
    assertEquals(100, a.screen.x1);
    assertTrue(a.jButton1.isEnabled());
    Host.on(a.jButton1::doClick);
    clickCurve(a, 300);
    assertEquals(300, a.screen.x2);
    Host.on(a.jButton1::doClick);
    // After the second point, the third confirmation moves Ask to 3 and shows the solution.
    assertEquals(3, a.Ask);
    String solution = Host.text(Host.paint(a.panel_graphics));
    assertTrue(solution.contains("неравенство f( r x + (1 - r) y ) > r f( x ) + (1 - r) f( y )"), solution);
    String picture = Host.text(Host.paint(a.screen));
    assertTrue(picture.contains("f(rx+(1-r) y) = ") && picture.contains("rf(x)+(1-r) f(y) = ")
        && picture.contains("r = 0.5"), picture);

    // Dragging x1 by 50 moves x2 by the same 50, from 300 to 350.
    Host.drag(a.screen, 100, (int) a.screen.P(100), 150, (int) a.screen.P(100));
    assertEquals(150, a.screen.x1);
    assertEquals(350, a.screen.x2, "the other point keeps its distance");

    Host.on(a.Sbros::doClick);
    assertEquals(0, a.Ask);
    assertFalse(a.vognut.isSelected() || a.vypuk.isSelected());
    assertEquals(0, a.screen.isSetX());
    assertEquals(0, a.screen.isSetY());
    assertFalse(a.jButton1.isEnabled());
  }

  @Test
  void convexTypeShowsTheOtherInequalityAndTheCurveRunsThroughItsNodes() {
    appPrim a = Host.start(new appPrim(), 455, 440);
    Host.on(a.vypuk::doClick);
    Host.on(a.jButton1::doClick);
    clickCurve(a, 60);
    Host.on(a.jButton1::doClick);
    clickCurve(a, 200);
    Host.on(a.jButton1::doClick);
    assertTrue(Host.text(Host.paint(a.panel_graphics))
        .contains("неравенство f( r x + (1 - r) y ) < r f( x ) + (1 - r) f( y )"));
    int[] nodes = {80, 185, 180, 35};
    // The x values i * 400 / 3 in integer division are 0, 133, 266 and 400, and the curve passes
    // through the four node heights there.
    for (int i = 0; i < 4; i++) assertEquals(nodes[i], a.screen.P(i * 400 / 3), 1e-6);
  }
}

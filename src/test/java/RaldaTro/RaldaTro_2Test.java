/*
 * Drives the RaldaTro_2 applet through Host at a size of 440 by 515 and reads back what it paints
 * on JPanel_paint1. jButton1 steps the screen number sh forward, jButton3 steps it back, and
 * jButton2 moves to the next function fl and returns to screen 1. The last test sets fl and sh
 * directly and checks that each solution text belongs to its function.
 */
package RaldaTro;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import javax.swing.ImageIcon;
import org.junit.jupiter.api.Test;

class RaldaTro_2Test {
  /**
   * Two screens compare equal exactly when they paint the same text, which is what the return trip
   * at the end of the first test relies on.
   */
  static String screen(RaldaTro_2 a) {
    return Host.text(Host.paint(a.JPanel_paint1));
  }

  @Test
  void stepsForwardAndBackThroughTheEightScreens() {
    RaldaTro_2 a = Host.start(new RaldaTro_2(), 440, 515);
    assertEquals(380, new ImageIcon(a.img1).getIconWidth(), "images/1.jpg from the code base");
    String first = screen(a);
    assertTrue(first.contains("Исследовать на выпуклость функцию ") && first.contains("f(x,y) = x"), first);
    assertFalse(a.jButton3.isEnabled());
    String[] seen = new String[9];
    // Seven clicks take sh from 1 to 8. seen is indexed by sh, so seen[0] and seen[1] stay null.
    for (int sh = 2; sh <= 8; sh++) {
      Host.on(a.jButton1::doClick);
      assertEquals(sh, a.sh);
      seen[sh] = screen(a);
    }
    assertFalse(a.jButton1.isEnabled());
    assertTrue(seen[2].contains("Преобразуем функцию f(x,y) следующим образом: "), seen[2]);
    assertTrue(seen[4].contains("Функция f =x") && seen[4].contains(" f"), seen[4]);
    assertTrue(seen[6].contains("Аналогично функция f"));
    // Only screens 4 to 7 draw the x and y axis labels one right after the other; screen 8 does
    // not.
    for (int sh = 4; sh < 8; sh++) assertTrue(seen[sh].contains("x\ny\n"), "axes at screen " + sh);
    assertFalse(seen[8].contains("x\ny\n"));
    // The loop counts from 7 down to 1, so it makes seven back clicks, one for each forward click.
    for (int sh = 7; sh >= 1; sh--) Host.on(a.jButton3::doClick);
    assertEquals(1, a.sh);
    assertFalse(a.jButton3.isEnabled());
    assertTrue(a.jButton1.isEnabled());
    assertEquals(first, screen(a));
  }

  @Test
  void updateSwitchesToTheNextFunctionAndBackToScreenOne() {
    RaldaTro_2 a = Host.start(new RaldaTro_2(), 440, 515);
    Host.on(a.jButton1::doClick);
    Host.on(a.jButton1::doClick);
    // The two forward clicks check that update also resets sh to 1. fl then runs 1, 2, 0 over the
    // three clicks, so there are three functions.
    Host.on(a.jButton2::doClick);
    assertEquals(1, a.fl);
    assertEquals(1, a.sh);
    assertTrue(screen(a).contains("f(x,y) = -x"));
    Host.on(a.jButton2::doClick);
    assertTrue(screen(a).contains("f(x,y) = x"));
    Host.on(a.jButton2::doClick);
    assertEquals(0, a.fl);
  }

  @Test
  void solutionTextsMatchTheirFunctions() {
    RaldaTro_2 a = Host.start(new RaldaTro_2(), 440, 515);
    Host.on(() -> a.sh = 6);
    assertTrue(screen(a).contains(" =(y - 3/2)"), "f2 of the first function");
    Host.on(() -> { a.fl = 1; a.sh = 4; });
    String concave = screen(a);
    assertTrue(concave.contains(") > rf(x") && concave.contains("т.к. выполняется "), concave);
    Host.on(() -> a.sh = 2);
    // The exponents come out as separate pieces of text between the line breaks.
    assertTrue(screen(a).contains(" + 4x - 3 = -(x - 2)\n2\n - 4(y - 1)\n2\n + 1"), "both squares of -x² - 4(y - 1)² keep the minus");
    Host.on(() -> a.sh = 3);
    assertTrue(screen(a).contains(" = -4(y - 1)\n"), "f2 of the second function");
    Host.on(() -> { a.fl = 2; a.sh = 8; });
    assertTrue(screen(a).contains("не является\nни выпуклой, ни вогнутой"), "convex in x and concave in y");
  }
}

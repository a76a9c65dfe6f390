/*
 * Walks the ZalraTec_2 applet through its ten sets A to M. For each set it tries every wrong radio
 * button and then the right one from KEY, and reads jPanel2's painted verdict. The first test also
 * moves the two draggable points before starting, and it checks that refresh clears the step, the
 * selection and button_next. The second test checks when a drag moves a point at all.
 */
package ZalraTec;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import javax.swing.JRadioButton;
import org.junit.jupiter.api.Test;

class ZalraTec_2Test {
  /** The right answer of each set A..M: 1 convex, 2 non-convex, 3 both. */
  static final int[] KEY = {1, 2, 1, 2, 2, 3, 1, 2, 1, 2};

  static String answer(ZalraTec_2 a, int n) {
    JRadioButton rb = n == 1 ? a.rb1 : n == 2 ? a.rb2 : a.rb3;
    Host.click(rb, 5, 5);
    return Host.text(Host.paint(a.jPanel2));
  }

  @Test
  void everySetIsJudgedByItsKeyAndNextLeadsThroughAllTen() {
    ZalraTec_2 a = Host.start(new ZalraTec_2(), 490, 520);
    // The stored corner is 20 left of and 40 above the mouse, so a drag that ends at (120, 240)
    // gives x2 100 and y2 200.
    Host.drag(a, a.x2 + 20, a.y2 + 40, 100 + 20, 200 + 40);
    assertEquals(100, a.x2);
    assertEquals(200, a.y2);
    Host.drag(a, a.x1 + 20, a.y1 + 40, 350 + 20, 60 + 40);
    assertEquals(350, a.x1);
    assertEquals(60, a.y1);
    for (int step = 0; step < 10; step++) {
      assertEquals(step, a.step);
      String[] letters = {"A", "B", "C", "D", "E", "F", "G", "K", "L", "M"};
      assertTrue(Host.text(Host.paint(a.jPanel2)).contains("множество " + letters[step] + " на выпуклость."));
      assertFalse(a.button_next.isEnabled());
      for (int n = 1; n <= 3; n++) {
        // The wrong answers come first, so the last click leaves the right verdict showing when
        // next is checked.
        if (n == KEY[step]) continue;
        String shown = answer(a, n);
        assertTrue(shown.contains("Неправильно") && !shown.contains("Правильно\n"), "set " + step + " answer " + n);
      }
      String shown = answer(a, KEY[step]);
      assertTrue(shown.contains("Правильно\n") && !shown.contains("Неправильно"), "set " + step);
      // next turns on only after a right answer, and never at step 9, since no set follows it.
      assertEquals(step < 9, a.button_next.isEnabled());
      if (step < 9) Host.on(a.button_next::doClick);
    }
    Host.on(a.button_refresh::doClick);
    assertEquals(0, a.step);
    assertFalse(a.rb1.isSelected() || a.rb2.isSelected() || a.rb3.isSelected());
    assertFalse(Host.text(Host.paint(a.jPanel2)).contains("равильно"));
    assertFalse(a.button_next.isEnabled());
  }

  @Test
  void aPointMovesOnlyInsideTheFrameAndOnlyWhenGrabbed() {
    ZalraTec_2 a = Host.start(new ZalraTec_2(), 490, 520);
    // A press at (400, 400) grabs neither point, so x1 and x2 keep their start values of 300 and
    // 130.
    Host.drag(a, 400, 400, 200 + 20, 200 + 40);
    assertEquals(300, a.x1);
    assertEquals(130, a.x2);
    Host.drag(a, a.x1 + 20, a.y1 + 40, 455 + 20, 100 + 40);
    // The mouse starts at 300 + 20 = 320. The expected 377 is the midpoint 795 / 2 = 397 of the
    // drag less 20, the last position still inside before the end at 475.
    assertEquals((320 + 475) / 2 - 20, a.x1, "past maxX - Rad the point stays where it was last inside");
  }
}

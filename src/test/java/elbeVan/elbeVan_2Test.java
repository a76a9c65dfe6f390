/*
 * Tests elbeVan_2, where shape B is dragged against shape A and the union (jRadioButton5) or the
 * intersection (jRadioButton4) is judged for convexity with jRadioButton1 to 3. choice1 sets the
 * kind of shapes. The tables give B's corner for each kind together with the expected answer.
 * jButton1 puts B back and hides the answers.
 */
package elbeVan;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class elbeVan_2Test {
  static elbeVan_2 start() {
    return Host.start(new elbeVan_2(), 600, 445);
  }

  static void kind(elbeVan_2 a, int index) {
    // Choice.select alone does not fire an ItemEvent, so the event is sent by hand to let the
    // applet react to the new kind.
    Host.on(() -> {
      a.choice1.select(index);
      a.choice1.dispatchEvent(new ItemEvent(a.choice1, ItemEvent.ITEM_STATE_CHANGED,
          a.choice1.getItem(index), ItemEvent.SELECTED));
    });
  }

  /** Drags B so that its corner lands at (x, y), as the applet's own drag handler maps it. */
  static void dragB(elbeVan_2 a, int x, int y) {
    // The drag handler's offsets are undone here, so a.x and a.y end up equal to the requested
    // corner.
    Host.mouse(a, MouseEvent.MOUSE_DRAGGED, x + a.h, y + a.w - 28);
  }

  static String answer(elbeVan_2 a, javax.swing.JRadioButton rb) {
    Host.on(rb::doClick);
    return Host.text(Host.paint(a.jPanel1));
  }

  @Test
  void buildTheUnionAndJudgeItsConvexity() {
    elbeVan_2 a = start();
    dragB(a, 150, 80);
    assertEquals(150, a.x);
    assertEquals(80, a.y);
    // The answer buttons stay hidden until an operation is chosen.
    assertFalse(a.jRadioButton1.isVisible());
    Host.on(a.jRadioButton5::doClick);
    String shown = Host.text(Host.paint(a.jPanel1));
    assertTrue(shown.contains("Множество А \u222A B является"), shown);
    assertTrue(a.jRadioButton1.isVisible() && a.jRadioButton2.isVisible() && a.jRadioButton3.isVisible());
    assertTrue(answer(a, a.jRadioButton2).contains("Неправильно"));
    assertTrue(answer(a, a.jRadioButton1).contains("Правильно"));
    // The union here is convex, and button 3 is counted wrong even so.
    assertTrue(answer(a, a.jRadioButton3).contains("Неправильно"), "both at once is never right");
    dragB(a, 250, 80);
    // Moving B drops the old verdict. No verdict shows until the operation is chosen again.
    assertFalse(answer(a, a.jRadioButton2).contains("Неправильно"), "no verdict for B's old place");
    Host.on(a.jRadioButton5::doClick);
    assertTrue(Host.text(Host.paint(a.jPanel1)).contains("Правильно"), "apart, the union is not convex");

    Host.click(a.jButton1, 5, 5);
    // Reset puts B back at x 240 and both hides and clears the answer buttons.
    assertEquals(240, a.x);
    assertFalse(a.jRadioButton1.isVisible() || a.jRadioButton1.isSelected());
    assertFalse(Host.text(Host.paint(a.jPanel1)).contains("является"));
  }

  @Test
  void unionIsConvexOnlyWhenTheShapesJoinIntoOne() {
    elbeVan_2 a = start();
    // Each row is the shape kind, B's corner and whether the union is convex. For kind 0, corner
    // (150, 80) joins the shapes and (150, 100) does not.
    Object[][] cases = {
      // kind, B's x, y, convex
      {0, 150, 80, true}, {0, 90, 120, true}, {0, 150, 100, false}, {0, 250, 80, false},
      {1, 90, 80, true}, {1, 100, 80, false},
      {2, 110, 100, true}, {2, 200, 100, false},
    };
    for (Object[] c : cases) {
      kind(a, (int) c[0]);
      dragB(a, (int) c[1], (int) c[2]);
      Host.on(a.jRadioButton5::doClick);
      String shown = answer(a, a.jRadioButton1);
      assertEquals(c[3], shown.contains("Правильно"), java.util.Arrays.toString(c));
    }
  }

  @Test
  void intersectionIsConvexAndEmptyOnlyWhenTheShapesAreApart() {
    elbeVan_2 a = start();
    // An intersection is always judged convex. The last column says only whether the panel also
    // calls it empty.
    Object[][] cases = {
      // kind, B's x, y, empty
      {0, 150, 100, false}, {0, 260, 100, true},
      {1, 150, 100, false}, {1, 230, 100, true},
      {2, 60, 160, false}, {2, 160, 30, false}, {2, 300, 100, true},
    };
    for (Object[] c : cases) {
      kind(a, (int) c[0]);
      dragB(a, (int) c[1], (int) c[2]);
      Host.on(a.jRadioButton4::doClick);
      String shown = answer(a, a.jRadioButton1);
      assertTrue(shown.contains("Множество А \u2229 B является") && shown.contains("Правильно"), shown);
      assertEquals(c[3], shown.contains("Множество является пустым"), java.util.Arrays.toString(c));
    }

    // B level with A and left of it, and at A's x below it: the overlap is filled yellow.
    kind(a, 0);
    // Both placements overlap A at pixel (120, 140), which is painted yellow in the 570 by 400
    // image.
    for (int[] b : new int[][] {{60, 80}, {90, 120}}) {
      dragB(a, b[0], b[1]);
      Host.on(a.jRadioButton4::doClick);
      BufferedImage img = new BufferedImage(570, 400, BufferedImage.TYPE_INT_RGB);
      Host.on(() -> Host.paint(a.jPanel1, img));
      assertEquals(Color.yellow.getRGB(), img.getRGB(120, 140), java.util.Arrays.toString(b));
    }
  }
}

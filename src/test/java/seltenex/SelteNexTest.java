/*
 * Starts SelteNex as its host would and checks painted output: the buttons that step an
 * explanation forward and back, and the pixel colours on either side of the gap between two boxes.
 */
package seltenex;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class SelteNexTest {
  @Test
  void stepsThroughTheExplanationAndSwitchesThePair() {
    SelteNex a = Host.start(new SelteNex(), 615, 425);
    String start = Host.text(Host.paint(a.jPanel1));
    assertFalse(a.jButton4.isEnabled());
    // Three presses of jButton1 reach Ask 3 and disable it. jButton4 steps back to 2, and jButton2
    // resets Ask to 0 with fl at 2.
    for (int i = 0; i < 3; i++) Host.on(a.jButton1::doClick);
    assertEquals(3, a.Ask);
    assertFalse(a.jButton1.isEnabled());
    String last = Host.text(Host.paint(a.jPanel1));
    assertFalse(start.contains("выпуклым. "));
    assertTrue(last.contains("выпуклым. ") && last.contains("невыпуклым. "), last);
    Host.on(a.jButton4::doClick);
    assertEquals(2, a.Ask);
    assertTrue(a.jButton1.isEnabled());
    assertFalse(Host.text(Host.paint(a.jPanel1)).contains("выпуклым. "));
    Host.on(a.jButton2::doClick);
    assertEquals(0, a.Ask);
    assertEquals(2, a.fl);
    assertFalse(a.jButton4.isEnabled());
  }

  @Test
  void bothBoxesLeaveTheGapBetweenThemInTheBackground() {
    SelteNex a = Host.start(new SelteNex(), 615, 425);
    BufferedImage img = new BufferedImage(615, 425, BufferedImage.TYPE_INT_RGB);
    Host.on(() -> Host.paint(a.jPanel1, img));
    // On the row at 15 + brr + 100, x 281 is painted in the panel colour while 278 and 279 keep
    // the background.
    int y = 15 + a.brr + 100;
    assertEquals(a.ColorPanelFon.getRGB(), img.getRGB(281, y));
    assertEquals(a.ColorFon.getRGB(), img.getRGB(279, y));
    assertEquals(a.ColorFon.getRGB(), img.getRGB(278, y));
  }
}

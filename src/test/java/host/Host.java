package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DebugGraphics;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Runs an applet as its host does, on the event thread, and reads what it paints. */
public final class Host {
  /** One drawString call: the text, where, and the font it was drawn in. */
  public record Drawn(String text, int x, int y, Font font) {}

  private Host() {}

  /** new X() done by the caller; here: a JFrame of the JNLP's size, the stub, init(), start(). */
  public static <A extends Applet> A start(A applet, int width, int height) {
    on(() -> {
      JFrame frame = new JFrame();
      frame.getContentPane().setLayout(null);
      applet.setBounds(0, 0, width, height);
      applet.setStub(stub());
      frame.getContentPane().add(applet);
      frame.setSize(width, height);
      applet.init();
      applet.start();
    });
    return applet;
  }

  /** The host's part: the code base is the project root, where images/ lies. */
  private static AppletStub stub() {
    URL base;
    try {
      base = Path.of("").toAbsolutePath().toUri().toURL();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    AppletContext context = (AppletContext) Proxy.newProxyInstance(Host.class.getClassLoader(),
        new Class<?>[] {AppletContext.class}, (p, m, a) -> m.getName().equals("getImage")
            ? (Image) Toolkit.getDefaultToolkit().createImage((URL) a[0]) : null);
    return (AppletStub) Proxy.newProxyInstance(Host.class.getClassLoader(),
        new Class<?>[] {AppletStub.class}, (p, m, a) -> switch (m.getName()) {
          case "getCodeBase", "getDocumentBase" -> base;
          case "getAppletContext" -> context;
          case "isActive" -> true;
          default -> null;
        });
  }

  /** Runs r on the event thread and waits for it and for the events it posted. */
  public static void on(Runnable r) {
    try {
      SwingUtilities.invokeAndWait(r);
      SwingUtilities.invokeAndWait(() -> {});
    } catch (Exception e) {
      throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
    }
  }

  /** Paints c as Swing would and returns the strings it drew, in order. */
  public static List<Drawn> paint(Component c) {
    List<Drawn> drawn = new ArrayList<>();
    on(() -> drawn.addAll(paint(c, new BufferedImage(Math.max(1, c.getWidth()),
        Math.max(1, c.getHeight()), BufferedImage.TYPE_INT_RGB))));
    return drawn;
  }

  /** Paints c into image and returns the strings it drew. */
  public static List<Drawn> paint(Component c, BufferedImage image) {
    List<Drawn> drawn = new ArrayList<>();
    Graphics g = image.createGraphics();
    try {
      c.paint(new Recorder(g, drawn));
    } finally {
      g.dispose();
    }
    return drawn;
  }

  /** Draws through to g and notes every string with its font. */
  private static final class Recorder extends DebugGraphics {
    private final List<Drawn> drawn;

    Recorder(Graphics g, List<Drawn> drawn) {
      super(g);
      this.drawn = drawn;
    }

    @Override
    public Graphics create() {
      return new Recorder(super.create(), drawn);
    }

    @Override
    public Graphics create(int x, int y, int width, int height) {
      return new Recorder(super.create(x, y, width, height), drawn);
    }

    @Override
    public void drawString(String s, int x, int y) {
      drawn.add(new Drawn(s, x, y, getFont()));
      super.drawString(s, x, y);
    }
  }

  /** The texts of what was drawn, joined, for contains() checks. */
  public static String text(List<Drawn> drawn) {
    StringBuilder s = new StringBuilder();
    for (Drawn d : drawn) s.append(d.text()).append('\n');
    return s.toString();
  }

  /** A mouse event of the given kind at (x, y), dispatched to c as the host would. */
  public static void mouse(Component c, int id, int x, int y) {
    on(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
        id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false,
        MouseEvent.BUTTON1)));
  }

  /** Press, release and click at (x, y). */
  public static void click(Component c, int x, int y) {
    mouse(c, MouseEvent.MOUSE_PRESSED, x, y);
    mouse(c, MouseEvent.MOUSE_RELEASED, x, y);
    mouse(c, MouseEvent.MOUSE_CLICKED, x, y);
  }

  /** Press at (x0, y0), drag to (x1, y1), release there. */
  public static void drag(Component c, int x0, int y0, int x1, int y1) {
    mouse(c, MouseEvent.MOUSE_PRESSED, x0, y0);
    mouse(c, MouseEvent.MOUSE_DRAGGED, (x0 + x1) / 2, (y0 + y1) / 2);
    mouse(c, MouseEvent.MOUSE_DRAGGED, x1, y1);
    mouse(c, MouseEvent.MOUSE_RELEASED, x1, y1);
  }
}

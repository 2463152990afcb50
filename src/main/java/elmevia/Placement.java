package elmevia;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Where to put a window on the screen.
 */
public class Placement {

    /**
     * @return the position that centres the window, at its current size, on the screen, never
     *         above or left of the screen's corner
     */
    public static Point getoptimalposition(Window w) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        int x = (screen.width - w.getWidth()) / 2;
        int y = (screen.height - w.getHeight()) / 2;
        return new Point(Math.max(x, 0), Math.max(y, 0));
    }
}

/*
 * Shows a Geoorientchooser for points A and B and checks the sense it reports after OK, Annuler or
 * a window close.
 */
package elmevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.WindowEvent;

import org.junit.Test;

public class GeoorientchooserTest {

    static Geoorientchooser shown() {
        Geoorientchooser d = new Geoorientchooser(null, "Orientation", false, new Pointgeo("A"),
                new Pointgeo("B"));
        d.setVisible(true);
        return d;
    }

    @Test
    public void okgivesthechosensense() {
        Geoorientchooser d = shown();
        // The prompt is built from both point names.
        assertEquals("Pour aller du A au B, il faut suivre", d.jLabel1.getText());
        d.jButton1.doClick();
        // OK with no radio touched gives 1.
        assertEquals(1, d.getorientation());
        assertFalse(d.isDisplayable());
        d = shown();
        d.jr[1].doClick();
        d.jButton1.doClick();
        // Choosing the second radio button gives 0.
        assertEquals(0, d.getorientation());
    }

    @Test
    public void annulerandclosinggiveminusone() {
        Geoorientchooser d = shown();
        d.jButton2.doClick();
        assertEquals(-1, d.getorientation());
        assertFalse(d.isDisplayable());
        d = shown();
        d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
        // Closing the window gives -1, the same as Annuler.
        assertEquals(-1, d.getorientation());
        assertFalse(d.isDisplayable());
    }
}

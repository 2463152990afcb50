/*
 * Drives Geomultichooser directly: tests fill its fields, click its buttons or send it key and
 * window events, then check isvalide, getexpr and getyesno. They also check the help button and
 * Placement. Dialogs are shown non-modally here, so setVisible returns and each test goes on
 * acting on the open window.
 */
package elmevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JDialog;

import org.junit.Test;

public class GeomultichooserTest {

    /**
     * Two text rows with the second flagged. The help file is only read when help is pressed, so
     * "aide.html" need not exist.
     */
    static Geomultichooser texts(String helpfile) {
        return new Geomultichooser(2, "Cercle", "Entrez le cercle", new String[]{"Centre", "Rayon"},
                new String[]{"A", "-2"}, new boolean[]{false, true}, helpfile);
    }

    /**
     * Returns the same dialog so a test can build and show it in one expression.
     */
    static Geomultichooser shown(Geomultichooser d) {
        d.pack();
        d.setVisible(true);
        return d;
    }

    /**
     * Sends the key straight to the first text field, so it works whatever has the focus. The
     * event carries a key code and no character.
     */
    static void press(Geomultichooser d, int keycode) {
        d.jt[0].dispatchEvent(new KeyEvent(d.jt[0], KeyEvent.KEY_PRESSED, 0, 0, keycode,
                KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void textrowsgivetheeditedtextsonok() {
        Geomultichooser d = texts("aide.html");
        assertEquals("Aide", d.jbhelp.getText());
        assertEquals(Color.red, d.jLabel[1].getForeground());
        assertFalse(Color.red.equals(d.jLabel[0].getForeground()));
        assertFalse(d.jLabel6.getText().isEmpty());
        assertNotNull(d.jLabel6.getIcon());
        // An emptied field still validates, and getexpr returns "" rather than null.
        d.jt[0].setText("");
        d.jt[1].setText("3");
        d.jbok.doClick();
        assertTrue(d.isvalide());
        assertEquals("", d.getexpr(0));
        assertEquals("3", d.getexpr(1));
    }

    @Test
    public void annulerandclosinggivefalse() {
        Geomultichooser d = shown(texts("aide.html"));
        d.jbcancel.doClick();
        assertFalse(d.isvalide());
        assertFalse(d.isDisplayable());
        d = shown(texts("aide.html"));
        // Dispatching WINDOW_CLOSING directly exercises the close path without a window manager.
        d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
        assertFalse(d.isvalide());
        assertFalse(d.isDisplayable());
    }

    @Test
    public void yesnorowsreadthecombo() {
        Geomultichooser d = new Geomultichooser(2, "Point", "Nommez le point",
                new String[]{"Nom", "Visible"}, new String[]{"M", "x"}, new boolean[]{false, true},
                new boolean[]{false, true}, new String[]{null, "oui"}, new String[]{null, "non"},
                "aide.html");
        assertEquals(Color.red, d.jLabel[1].getForeground());
        // With a yes/no row the test expects no warning text, unlike the text-only case checked at
        // 292.
        assertEquals("", d.jLabel6.getText());
        // The combo starts on its first entry, "oui", which reads as true. Selecting index 1 turns
        // it to false.
        assertTrue(d.getyesno(1));
        d.jcb[1].setSelectedIndex(1);
        d.jbok.doClick();
        assertTrue(d.isvalide());
        assertFalse(d.getyesno(1));
        // A yes/no row gives "" from getexpr even though its initial text was "x".
        assertEquals("", d.getexpr(1));
        assertEquals("M", d.getexpr(0));
    }

    @Test(timeout = 20000)
    public void helpshowsthepageat700by500() throws Exception {
        File page = File.createTempFile("aide", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), "<html><body>Aide du test</body></html>".getBytes(StandardCharsets.UTF_8));
        final Geomultichooser d = texts(page.toURI().toURL().toString());
        // The click runs on its own thread, so the test can keep polling even if the click does
        // not return until the viewer closes. The join at the end waits for it.
        Thread click = new Thread(() -> d.jbhelp.doClick());
        click.start();
        Geohelpviewer viewer = null;
        // Polls every 50 ms. The 20000 ms timeout ends the test if no viewer appears.
        while (viewer == null) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof Geohelpviewer && w.isShowing()) {
                    viewer = (Geohelpviewer) w;
                }
            }
        }
        // Covers a page that finishes loading after the viewer is showing.
        while (!viewer.jEditorPane1.getText().contains("Aide du test")) {
            Thread.sleep(50);
        }
        // Expects the whole window, not just its scroll pane, at 700 x 500.
        assertEquals(new Dimension(700, 500), viewer.getSize());
        assertFalse(viewer.jEditorPane1.isEditable());
        viewer.dispose();
        click.join();
    }

    @Test(timeout = 20000)
    public void helpwithoutareadablepageopensnothing() throws Exception {
        // Both pages are unreadable. Each click must return with no viewer showing.
        texts("aide.html").jbhelp.doClick();
        texts(new File("absente.html").toURI().toURL().toString()).jbhelp.doClick();
        for (Window w : Window.getWindows()) {
            assertFalse(w instanceof Geohelpviewer && w.isShowing());
        }
    }

    @Test
    public void placementcentresandstaysonthescreen() {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        JDialog w = new JDialog();
        w.setSize(200, 100);
        // The expectation is computed the same way: a 1920 x 1080 screen gives (860, 490).
        assertEquals(new Point((screen.width - 200) / 2, (screen.height - 100) / 2),
                Placement.getoptimalposition(w));
        w.setSize(screen.width + 100, screen.height + 100);
        // A window larger than the screen gives negative offsets, which are clamped to 0.
        assertEquals(new Point(0, 0), Placement.getoptimalposition(w));
    }

    @Test
    public void enterconfirmsandcancelcloses() {
        Geomultichooser d = shown(texts("aide.html"));
        press(d, KeyEvent.VK_ENTER);
        assertTrue(d.isvalide());
        d = shown(texts("aide.html"));
        press(d, KeyEvent.VK_CANCEL);
        assertFalse(d.isvalide());
        assertFalse(d.isDisplayable());
    }
}

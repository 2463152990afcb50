/*
 * Writes a small preference file before each test, opens Geoprefmenuchooser on it, edits the
 * table, and reads the file back. This checks that OK writes the edited ticks and that cancelling
 * or closing leaves the file untouched.
 */
package elmevia;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class GeoprefmenuchooserTest {
    /**
     * The blank line is skipped on reading, so there are three rows. "Édition" checks UTF-8 on
     * both read and write.
     */
    static final List<String> LINES = Arrays.asList("Fichier=true", "Mesures=false", "", "Édition=true");
    File file;

    @Before
    public void writefile() throws Exception {
        file = File.createTempFile("menus", ".pref");
        file.deleteOnExit();
        Files.write(file.toPath(), LINES, StandardCharsets.UTF_8);
    }

    /** Opens the dialog on the file and edits its table: Fichier unticked, Mesures ticked. */
    Geoprefmenuchooser edited() throws Exception {
        Geoprefmenuchooser d = new Geoprefmenuchooser(new Geopreffile(file.getPath()));
        d.setVisible(true);
        // Finds the first JTable inside the content pane.
        JTable table = (JTable) find(d.getContentPane(), JTable.class, null);
        assertEquals(3, table.getRowCount());
        assertEquals("Édition", table.getValueAt(2, 0));
        assertEquals(Boolean.TRUE, table.getValueAt(0, 1));
        assertEquals(Boolean.FALSE, table.getValueAt(1, 1));
        // setValueAt on the JTable passes the edit through to the model.
        table.setValueAt(Boolean.FALSE, 0, 1);
        table.setValueAt(Boolean.TRUE, 1, 1);
        return d;
    }

    /**
     * Searches depth-first. When text is not null, any match of the type is cast to JButton to
     * compare its label.
     */
    static Component find(Container c, Class<?> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) {
                return child;
            }
            if (child instanceof Container) {
                Component found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    List<String> read() throws Exception {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void okwritesthechecks() throws Exception {
        Geoprefmenuchooser d = edited();
        ((JButton) find(d.getContentPane(), JButton.class, "OK")).doClick();
        assertEquals(Geoprefmenuchooser.RET_OK, d.getReturnStatus());
        // The written file drops the blank line and keeps the original order.
        assertEquals(Arrays.asList("Fichier=false", "Mesures=true", "Édition=true"), read());
    }

    @Test
    public void annulerandclosingleavethefile() throws Exception {
        Geoprefmenuchooser d = edited();
        ((JButton) find(d.getContentPane(), JButton.class, "Annuler")).doClick();
        assertEquals(Geoprefmenuchooser.RET_CANCEL, d.getReturnStatus());
        // The file stays exactly as written, blank line included.
        assertEquals(LINES, read());
        d = edited();
        d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
        // Closing the window after edits must not write either.
        assertEquals(LINES, read());
    }
}

package elmevia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Shows an HTML help page, read-only. The constructor throws when the page can't be read.
 */
public class Geohelpviewer extends JDialog {
    JEditorPane jEditorPane1;
    JScrollPane jScrollPane1;

    public Geohelpviewer(URL url) throws IOException {
        setTitle("Aide");
        jEditorPane1 = new JEditorPane(url);
        jEditorPane1.setEditable(false);
        jScrollPane1 = new JScrollPane(jEditorPane1);
        // pack() gives the size the caller sets next, so an X server without window manager,
        // which may apply the packed size last, shows the viewer at 700 x 500 too.
        jScrollPane1.setPreferredSize(new Dimension(700, 500));
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    }
}

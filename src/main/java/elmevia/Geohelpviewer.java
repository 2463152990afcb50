package elmevia;

import java.awt.BorderLayout;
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
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    }
}

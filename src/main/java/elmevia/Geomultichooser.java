/*
 * Builds a dialog with one row per expression under an explanation line that has a question icon.
 * Each row is a label next to an editable text field; the second constructor can put a two-choice
 * combo box there instead. Rows whose v entry is true get a red label, and if any text row is
 * flagged, a warning line with a danger icon appears at the top. OK, Enter in a text field, Cancel
 * and closing the window all end in ok() or cancel(), which set isvalide and dispose the dialog.
 * The caller then reads isvalide() and each row's value through getexpr and getyesno.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Geomultichooser extends JDialog {
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JButton jbok = new JButton();
    JButton jbcancel = new JButton();
    JButton jbhelp = new JButton();
    BorderLayout borderLayout1 = new BorderLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * One label per row, indexed like the constructor's arrays and placed in grid column 1.
     */
    JLabel jLabel[];
    /**
     * One text field per row; in the second constructor the entries for combo-box rows stay null,
     * which getexpr turns into an empty string.
     */
    JTextField jt[];
    String titre;
    /**
     * Allocated only by the second constructor, with entries set only for rows whose yesno flag is
     * true.
     */
    JComboBox jcb[];
    /**
     * False until ok() runs, and cancel() resets it, so after the dialog is disposed the caller
     * can tell a confirmation from a dismissal.
     */
    boolean isvalide = false;
    JPanel jPanel3 = new JPanel();
    JLabel jLabel6 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    boolean v[];
    /**
     * Becomes true when at least one text row is flagged in v, and decides whether the warning
     * line gets text and an icon.
     */
    boolean error = false;
    int size;
    /**
     * Handed to new URL when Help is pressed, so it has to be a complete URL string.
     */
    String helpfile;

    /**
     * Builds size rows from label, expr and v, so each array needs at least size entries; an index
     * error inside the try is caught and printed, which leaves the dialog partly built.
     */
    public Geomultichooser(int size, String titre, String explication, String label[],
            String expr[], boolean v[], String helpfile) throws HeadlessException {
        setTitle(titre);
        this.size = size;
        this.helpfile = helpfile;
        JLabel jexpl = new JLabel(explication);
        jLabel = new JLabel[size];
        jt = new JTextField[size];
        try {
            getContentPane().setLayout(borderLayout1);
            jbok.setText("OK");
            jbok.addActionListener(new Geomultichooser_jbok_actionAdapter(this));
            // Making OK the root pane's default button lets Enter fire it through the root pane as
            // well.
            getRootPane().setDefaultButton(jbok);
            jbcancel.setText("Annuler");
            jbcancel.addActionListener(new Geomultichooser_jbcancel_actionAdapter(this));
            jbhelp.setText(geolabpalette.language.getString("bouton_aide"));
            jbhelp.addActionListener(new Geomultichooser_jbhelp_actionAdapter(this));
            jPanel2.setLayout(gridBagLayout1);
            jPanel3.setLayout(borderLayout2);
            jLabel6.setText("");
            getContentPane().add(jPanel1, BorderLayout.SOUTH);
            jPanel1.add(jbok, null);
            jPanel1.add(jbcancel, null);
            jPanel1.add(jbhelp, null);
            getContentPane().add(jPanel2, BorderLayout.CENTER);
            jexpl.setIcon(new ImageIcon(elmevia.geopalette.class.getResource("question.png")));
            // Row 0 holds the explanation across both grid columns, so the rows below start at
            // gridy 1.
            jPanel2.add(jexpl, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 10, 10), 10, 10));
            for (int j = 0; j < size; j++) {
                jLabel[j] = new JLabel(label[j]);
                if (v[j]) {
                    jLabel[j].setForeground(Color.red);
                }
                jt[j] = new JTextField(expr[j]);
                jt[j].setPreferredSize(new Dimension(200, 21));
                jt[j].addKeyListener(new Geomultichooser_this_keyAdapter(this));
                // OR-accumulating means one flagged row is enough; for example, v = {false, true,
                // false} makes error true on the second pass, and it stays true.
                error = error || v[j];
                // Row j sits at gridy j+1, with the label in column 1 anchored west and the field
                // in column 2 filling horizontally.
                jPanel2.add(jLabel[j], new GridBagConstraints(1, j + 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 10, 10));
                jPanel2.add(jt[j], new GridBagConstraints(2, j + 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
            }

            // This runs after every row has been checked; with no flagged rows, jLabel6 stays
            // empty and the north panel shows nothing.
            if (error) {
                jLabel6.setText("Le(s) champ(s) marqué(s) en rouge est(sont) non valides.");
                jLabel6.setIcon(new ImageIcon(elmevia.geopalette.class.getResource("danger.gif")));
            }
            getContentPane().add(jPanel3, BorderLayout.NORTH);
            jPanel3.add(jLabel6, BorderLayout.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the first constructor, except that a row whose yesno entry is true gets a
     * combo box holding yesnolabel1[j] and then yesnolabel2[j]; expr[j] is read only for text
     * rows.
     */
    public Geomultichooser(int size, String titre, String explication, String label[],
            String expr[], boolean v[], boolean yesno[], String yesnolabel1[],
            String yesnolabel2[], String helpfile) throws HeadlessException {
        setTitle(titre);
        this.size = size;
        this.helpfile = helpfile;
        JLabel jexpl = new JLabel(explication);
        jLabel = new JLabel[size];
        jt = new JTextField[size];
        jcb = new JComboBox[size];
        try {
            getContentPane().setLayout(borderLayout1);
            jbok.setText("OK");
            jbok.addActionListener(new Geomultichooser_jbok_actionAdapter(this));
            getRootPane().setDefaultButton(jbok);
            jbcancel.setText("Annuler");
            jbcancel.addActionListener(new Geomultichooser_jbcancel_actionAdapter(this));
            jbhelp.setText("Aide");
            jbhelp.addActionListener(new Geomultichooser_jbhelp_actionAdapter(this));
            jPanel2.setLayout(gridBagLayout1);
            jPanel3.setLayout(borderLayout2);
            jLabel6.setText("");
            getContentPane().add(jPanel1, BorderLayout.SOUTH);
            jPanel1.add(jbok, null);
            jPanel1.add(jbcancel, null);
            jPanel1.add(jbhelp, null);
            getContentPane().add(jPanel2, BorderLayout.CENTER);
            jexpl.setIcon(new ImageIcon(elmevia.geopalette.class.getResource("question.png")));
            jPanel2.add(jexpl, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 10, 10), 10, 10));
            for (int j = 0; j < size; j++) {
                jLabel[j] = new JLabel(label[j]);
                if (v[j]) {
                    jLabel[j].setForeground(Color.red);
                }
                if (yesno[j]) {
                    jcb[j] = new JComboBox();
                    jcb[j].addItem(yesnolabel1[j]);
                    jcb[j].addItem(yesnolabel2[j]);
                    jPanel2.add(jLabel[j], new GridBagConstraints(1, j + 1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 10, 10));
                    jPanel2.add(jcb[j], new GridBagConstraints(2, j + 1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
                } else {
                    jt[j] = new JTextField(expr[j]);
                    jt[j].setPreferredSize(new Dimension(200, 21));
                    jt[j].addKeyListener(new Geomultichooser_this_keyAdapter(this));
                    // Only text rows feed error, so a flagged combo-box row turns its label red
                    // without raising the warning line.
                    error = error || v[j];
                    jPanel2.add(jLabel[j], new GridBagConstraints(1, j + 1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 10, 10));
                    jPanel2.add(jt[j], new GridBagConstraints(2, j + 1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
                }
            }
            if (error) {
                jLabel6.setText("Une des expressions n'est pas valide");
                jLabel6.setIcon(new ImageIcon(elmevia.geopalette.class.getResource("danger.gif")));
            }
            getContentPane().add(jPanel3, BorderLayout.NORTH);
            jPanel3.add(jLabel6, BorderLayout.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current text of row j, or an empty string for a row that has no text field; j
     * must lie in 0..size-1.
     */
    public String getexpr(int j) {
        if (jt[j] == null) {
            return "";
        }
        return jt[j].getText();
    }

    /**
     * True when the first choice (yesnolabel1) is selected; false when the second is selected or
     * the row has no combo box.
     */
    public boolean getyesno(int j) {
        if (jcb[j] == null) {
            return false;
        } else {
            return (jcb[j].getSelectedIndex() == 0);
        }
    }

    public boolean isvalide() {
        return isvalide;
    }

    void cancel() {
        isvalide = false;
        dispose();
    }

    void ok() {
        isvalide = true;
        dispose();
    }

    /**
     * Routing the window-closing event through cancel() makes a title-bar close read as not
     * confirmed; super still runs, so the normal close handling continues.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    void jbok_actionPerformed(ActionEvent e) {
        ok();
    }

    void jbcancel_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * Opens helpfile in a modal help viewer placed by Placement. Any exception, such as a
     * malformed URL, is caught and dropped, in which case nothing appears.
     */
    void jbhelp_actionPerformed(ActionEvent e) {
        try {
            URL url = new URL(helpfile);
            Geohelpviewer ghv = new Geohelpviewer(url);
            ghv.setModal(true);
            ghv.pack();
            // Calling setSize after pack replaces the packed size with a fixed 700 by 500.
            ghv.setSize(700, 500);
            ghv.setLocation(Placement.getoptimalposition(ghv));
            ghv.show();
        } catch (Exception ex) {
        }

    }

    /**
     * Builds a dialog with no rows; the only thing attached is the key listener from jbInit.
     */
    public Geomultichooser() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        addKeyListener(new Geomultichooser_this_keyAdapter(this));
    }

    /**
     * Enter confirms and VK_CANCEL cancels; the event is not consumed, so other keys reach the
     * field as usual.
     */
    void this_keyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER:
                ok();
                break;
            case KeyEvent.VK_CANCEL:
                cancel();
                break;
        }
    }

    /**
     * Each adapter keeps a reference to the dialog and forwards its one event to the matching
     * handler method.
     */
    class Geomultichooser_jbok_actionAdapter implements ActionListener {
        Geomultichooser adaptee;

        Geomultichooser_jbok_actionAdapter(Geomultichooser adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.jbok_actionPerformed(e);
        }
    }

    class Geomultichooser_jbcancel_actionAdapter implements ActionListener {
        Geomultichooser adaptee;

        Geomultichooser_jbcancel_actionAdapter(Geomultichooser adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.jbcancel_actionPerformed(e);
        }
    }

    class Geomultichooser_jbhelp_actionAdapter implements ActionListener {
        Geomultichooser adaptee;

        Geomultichooser_jbhelp_actionAdapter(Geomultichooser adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.jbhelp_actionPerformed(e);
        }
    }

    // A key's code is filled in on key presses only (typed keys carry VK_UNDEFINED), so the
    // adapter forwards keyPressed.
    class Geomultichooser_this_keyAdapter extends KeyAdapter {
        Geomultichooser adaptee;

        Geomultichooser_this_keyAdapter(Geomultichooser adaptee) {
            this.adaptee = adaptee;
        }

        public void keyPressed(KeyEvent e) {
            adaptee.this_keyPressed(e);
        }
    }

}

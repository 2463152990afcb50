/*
 * Asks the user which way to turn to go from a start point to an end point: a question label names
 * both points, and two radio buttons in one group offer counter-clockwise (preselected) and
 * clockwise. OK, Cancel and closing the window set valid through ok() or cancel() and dispose the
 * dialog. The caller then reads the answer with getorientation.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Geoorientchooser extends JDialog {
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JRadioButton jr[];
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    String message;
    /**
     * False by default, so a dialog disposed without OK being pressed reports -1.
     */
    boolean valid;
    ButtonGroup buttonGroup1 = new ButtonGroup();

    /**
     * message must be built before jbInit, which copies it into the label; start and end are
     * dereferenced here, outside the try, so they cannot be null.
     */
    public Geoorientchooser(Frame frame, String title, boolean modal, Pointgeo start, Pointgeo end) {
        super(frame, title, modal);
        message = "Pour aller du " + start.getname() + " au " + end.getname() + ", il faut suivre";
        try {
            jbInit();
            // pack sizes the dialog to its laid-out contents and runs only if jbInit completes
            // without an exception.
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout2);
        getContentPane().setLayout(borderLayout1);
        jPanel1.setLayout(gridBagLayout1);
        // Exactly two choices: index 0 maps to the result 1 and index 1 maps to 0 in
        // getorientation.
        jr = new JRadioButton[2];
        jr[0] = new JRadioButton();
        jr[1] = new JRadioButton();
        jr[0].setText("le sens trigonométrique");
        jr[1].setText("Le sens des aiguilles d'une montre");


        // Preselecting the first button means the group always has a selection, so a confirmed
        // dialog yields 1 or 0.
        jr[0].setSelected(true);
        jLabel1.setText(message);
        jLabel1.setIcon(new ImageIcon(elmevia.geopalette.class.getResource("question.png")));
        jButton1.setText("OK");
        jButton1.addActionListener(new Geoorientchooser_jButton1_actionAdapter(this));
        getRootPane().setDefaultButton(jButton1);
        jButton2.setText("Annuler");
        jButton2.addActionListener(new Geoorientchooser_jButton2_actionAdapter(this));
        getContentPane().add(panel1, BorderLayout.CENTER);
        panel1.add(jPanel1, BorderLayout.CENTER);
        // The radio buttons go at gridy 1 and 2, indented 30 pixels, below the message at gridy 0;
        // adding them to buttonGroup1 makes the choice exclusive.
        for (int i = 0; i < 2; i++) {
            jPanel1.add(jr[i], new GridBagConstraints(0, i + 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 5, 0), 0, 0));
            buttonGroup1.add(jr[i]);
        }
        jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
        panel1.add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(jButton1, null);
        jPanel2.add(jButton2, null);
    }

    public void ok() {
        valid = true;
        dispose();
    }

    public void cancel() {
        valid = false;
        dispose();
    }

    /** @return -1 if cancelled, 1 for counter-clockwise, 0 for clockwise */
    public int getorientation() {
        if (!valid) {
            return -1;
        }
        if (jr[0].isSelected()) {
            return 1;
        } else {
            return 0;
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        ok();
    }

    void jButton2_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * Closing the window counts as cancel, and normal close processing then continues.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    class Geoorientchooser_jButton1_actionAdapter implements ActionListener {
        Geoorientchooser adaptee;

        Geoorientchooser_jButton1_actionAdapter(Geoorientchooser adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.jButton1_actionPerformed(e);
        }
    }

    class Geoorientchooser_jButton2_actionAdapter implements ActionListener {
        Geoorientchooser adaptee;

        Geoorientchooser_jButton2_actionAdapter(Geoorientchooser adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.jButton2_actionPerformed(e);
        }
    }
}

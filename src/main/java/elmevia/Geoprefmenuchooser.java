/*
 * Shows a table of menu entries backed by a MenuTableModel built from the preference object passed
 * in, with a narrow second column for checkboxes and OK and Cancel buttons below. OK, Cancel and
 * closing the window each end in doClose, which records RET_OK or RET_CANCEL, calls model.ok()
 * only for OK, and then hides and disposes the dialog. Callers read the outcome with
 * getReturnStatus.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class Geoprefmenuchooser extends JDialog {

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    /**
     * Built from the preference object in the constructor; its ok() is called only when the dialog
     * closes through the OK button.
     */
    MenuTableModel model;
    private JPanel buttonPanel;
    private JButton cancelButton;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JButton okButton;
    /**
     * Starts as RET_CANCEL, so every exit other than the OK button leaves that status in place.
     */
    private int returnStatus = RET_CANCEL;

    public Geoprefmenuchooser(Geopreffile pref) {
        super();
        setTitle("Régler l'affichage des menus...");

        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jTable1 = new JTable();

        // A title-bar close is routed to closeDialog, which treats it like Cancel.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });
        model = new MenuTableModel(pref);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(okButton);

        cancelButton.setText("Annuler");
        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(cancelButton);

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        jLabel1.setText("Choisissez les éléments de menu à afficher");
        jLabel1.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jLabel1);


        jLabel1.getAccessibleContext().setAccessibleParent(null);

        getContentPane().add(jPanel1, BorderLayout.NORTH);

        jTable1.setModel(model);
        // fixed width for the checkbox column
        TableColumnModel columnModel = jTable1.getColumnModel();
        // getColumn(1) requires the model to report at least two columns.
        TableColumn colbool = columnModel.getColumn(1);
        int width = 40;
        colbool.setWidth(width);
        colbool.setPreferredWidth(width);
        // The maximum width holds the checkbox column at 40 pixels when the table is widened, so
        // the extra space goes to the other column.
        colbool.setMaxWidth(width);
        // Wrapping the table in a scroll pane shows its column header and lets a list longer than
        // the window scroll.
        JScrollPane scrollPane = new JScrollPane(jTable1);
        getContentPane().add(scrollPane, BorderLayout.CENTER);

        // pack sizes the dialog from the preferred sizes of the label, the scrolled table and the
        // buttons.
        pack();
    }

    /** @return the return status of this dialog - one of RET_OK or RET_CANCEL */
    public int getReturnStatus() {
        return returnStatus;
    }

    private void initComponents() {
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();

        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(okButton);

        cancelButton.setText("Annuler");
        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        buttonPanel.add(cancelButton);

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        jLabel1.setText("Choisissez les éléments de menu à afficher");
        jLabel1.setVerifyInputWhenFocusTarget(false);
        jPanel1.add(jLabel1);


        jLabel1.getAccessibleContext().setAccessibleParent(null);

        jPanel1.add(jScrollPane1);

        getContentPane().add(jPanel1, BorderLayout.NORTH);

        jTable1.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null},
                    {null, null},
                    {null, null},
                    {null, null},
                    {null, null},
                    {null, null},
                    {null, null}
                },
                new String[]{
                    "", "Title"
                }
                ) {

            // Declaring column 1 as Boolean makes JTable draw and edit it as checkboxes, and
            // canEdit keeps column 0 read-only.
            Class[] types = new Class[]{
                java.lang.String.class, java.lang.Boolean.class
            };
            boolean[] canEdit = new boolean[]{
                false, true
            };
                
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
                
            }
                

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        getContentPane().add(jTable1, BorderLayout.CENTER);

        pack();
    }

    private void okButtonActionPerformed(ActionEvent evt) {
        doClose(RET_OK);
    }

    private void cancelButtonActionPerformed(ActionEvent evt) {
        doClose(RET_CANCEL);
    }

    /** Closes the dialog */
    private void closeDialog(WindowEvent evt) {
        doClose(RET_CANCEL);
    }

    /**
     * Records the status first, and only RET_OK reaches model.ok(), so Cancel and window closing
     * leave the model untouched. The dialog is then hidden and disposed, and getReturnStatus still
     * answers afterwards.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        if (returnStatus == RET_OK) {
            model.ok();
        }
        setVisible(false);
        dispose();
    }
}

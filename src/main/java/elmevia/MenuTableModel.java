package elmevia;

import javax.swing.table.AbstractTableModel;

/**
 * One row per menu entry of the preference file: its label, then whether it is shown. Edits stay
 * here until ok() hands them to the file.
 */
public class MenuTableModel extends AbstractTableModel {
    Geopreffile pref;
    String labels[];
    Boolean shown[];

    public MenuTableModel(Geopreffile pref) {
        this.pref = pref;
        labels = pref.menus.keySet().toArray(new String[0]);
        shown = pref.menus.values().toArray(new Boolean[0]);
    }

    public int getRowCount() {
        return labels.length;
    }

    public int getColumnCount() {
        return 2;
    }

    public String getColumnName(int column) {
        return column == 0 ? "" : "Title";
    }

    public Class getColumnClass(int columnIndex) {
        return columnIndex == 0 ? String.class : Boolean.class;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        return columnIndex == 0 ? labels[rowIndex] : shown[rowIndex];
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        shown[rowIndex] = (Boolean) value;
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    /** Hands the checks to the preference file and writes it. */
    public void ok() {
        for (int i = 0; i < labels.length; i++) {
            pref.menus.put(labels[i], shown[i]);
        }
        try {
            pref.write();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

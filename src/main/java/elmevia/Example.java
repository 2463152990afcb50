/*
 * Runs the dialogs from the command line: main builds each one with sample values, passes it to
 * show, and once show returns prints the dialog's answers. Because show makes the dialog modal
 * before showing it, the reads that follow see the user's final choice. A missing argument fails
 * at once with an ArrayIndexOutOfBoundsException.
 */
package elmevia;

import java.io.File;

import javax.swing.JDialog;

/**
 * Opens the four dialogs in turn, modal and centred, and prints what each gives back.
 * Arguments: the preference file, then the HTML help page.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The dialogs take their help page as a URL string. A relative path resolves against the
        // working directory.
        String helpfile = new File(args[1]).toURI().toURL().toString();

        // The boolean array flags row 1, the radius, and the tests expect that row's label in red.
        Geomultichooser multi = new Geomultichooser(3, "Nouveau cercle",
                "Entrez le centre et le rayon du cercle", new String[]{"Centre", "Rayon", "Nom"},
                new String[]{"A", "-2", "c1"}, new boolean[]{false, true, false}, helpfile);
        show(multi);
        System.out.println("Geomultichooser : isvalide() = " + multi.isvalide());
        // The bound 3 matches the row count given to the constructor.
        for (int j = 0; j < 3; j++) {
            System.out.println("  getexpr(" + j + ") = " + multi.getexpr(j));
        }

        // This form adds two String arrays with the yes and no labels for each row, null for plain
        // text rows.
        Geomultichooser yesno = new Geomultichooser(2, "Nouveau point", "Nommez le point",
                new String[]{"Nom", "Afficher le nom"}, new String[]{"M", ""},
                new boolean[]{false, false}, new boolean[]{false, true},
                new String[]{null, "oui"}, new String[]{null, "non"}, helpfile);
        show(yesno);
        System.out.println("Geomultichooser oui/non : isvalide() = " + yesno.isvalide()
                + ", getexpr(0) = " + yesno.getexpr(0) + ", getyesno(1) = " + yesno.getyesno(1));

        Geoorientchooser orient = new Geoorientchooser(null, "Orientation", true,
                new Pointgeo("A"), new Pointgeo("B"));
        show(orient);
        System.out.println("Geoorientchooser : getorientation() = " + orient.getorientation());

        Geoprefmenuchooser menus = new Geoprefmenuchooser(new Geopreffile(args[0]));
        show(menus);
        System.out.println("Geoprefmenuchooser : getReturnStatus() = " + menus.getReturnStatus());
        // Exits explicitly, because Swing's event thread can keep the JVM running after main
        // returns.
        System.exit(0);
    }

    static void show(JDialog dialog) {
        // Modality must be set before setVisible, which then blocks until the dialog closes.
        dialog.setModal(true);
        dialog.pack();
        // pack must come first, since the position uses the current size. An unpacked 0 x 0 dialog
        // would put its corner at the screen's centre.
        dialog.setLocation(Placement.getoptimalposition(dialog));
        dialog.setVisible(true);
    }
}

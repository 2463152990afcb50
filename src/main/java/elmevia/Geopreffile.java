package elmevia;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The preference file: UTF-8 text, one menu entry a line in menu order, "label=true" when the
 * entry is shown and "label=false" when it is hidden. Blank lines are skipped.
 */
public class Geopreffile {
    String filename;
    /** Menu label to shown, in file order. */
    LinkedHashMap<String, Boolean> menus = new LinkedHashMap<String, Boolean>();

    public Geopreffile(String filename) throws IOException {
        this.filename = filename;
        for (String line : Files.readAllLines(Paths.get(filename), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.length() > 0) {
                int eq = line.lastIndexOf('=');
                menus.put(line.substring(0, eq), Boolean.valueOf(line.substring(eq + 1).trim()));
            }
        }
    }

    /** Writes the menus back to the file, in the form it was read in. */
    public void write() throws IOException {
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, Boolean> entry : menus.entrySet()) {
            lines.add(entry.getKey() + "=" + entry.getValue());
        }
        Files.write(Paths.get(filename), lines, StandardCharsets.UTF_8);
    }
}

package elmevia;

import java.util.ResourceBundle;

/**
 * Holds the interface strings of the program, read from the bundle elmevia/langue.properties.
 */
public class geolabpalette {
    public static ResourceBundle language = ResourceBundle.getBundle("elmevia.langue");
}

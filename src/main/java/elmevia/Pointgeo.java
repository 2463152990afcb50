package elmevia;

/**
 * A point of the figure, known to the dialogs by its name.
 */
public class Pointgeo {
    String name;

    public Pointgeo(String name) {
        this.name = name;
    }

    public String getname() {
        return name;
    }
}

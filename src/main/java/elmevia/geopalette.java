package elmevia;

/**
 * Anchor of the dialogs' images: question.png and danger.gif are loaded from its package with
 * geopalette.class.getResource.
 */
public class geopalette {
}

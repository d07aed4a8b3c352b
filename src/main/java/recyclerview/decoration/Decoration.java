package recyclerview.decoration;

/**
 * Marker for what a list item asks to be drawn around it; a DecorationRenderer draws each kind.
 */
public interface Decoration {
}

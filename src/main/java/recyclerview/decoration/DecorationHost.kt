/*
 * Holds, as one list, the decorations to draw around an item.
 */
package recyclerview.decoration

interface DecorationHost {
    var decorations: List<Decoration>
}

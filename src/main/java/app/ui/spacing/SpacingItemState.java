/*
 * Abstract base with no members. Since it implements Decoration, its subclasses are Decoration
 * values.
 */
package app.ui.spacing;

import recyclerview.decoration.Decoration;

public abstract class SpacingItemState implements Decoration {
}

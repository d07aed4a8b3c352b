/*
 * Contract for objects whose decorations can be read as a list and replaced.
 */
package recyclerview.decoration;

import java.util.List;

public abstract interface DecorationHost {
    List<Decoration> getItemDecorations();

    void setItemDecorations(List<? extends Decoration> decorations);
}

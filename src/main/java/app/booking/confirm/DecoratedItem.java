/*
 * A list item that carries an id, a clickable flag and a replaceable list of decorations. The
 * DecorationHost getter and setter forward to the itemDecorations field, so decorations can be
 * swapped after construction while id and clickable stay fixed. AddCodeBinder reads clickable to
 * choose the row label's visibility.
 */
package app.booking.confirm;

import app.ui.list.BaseListItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;

public final class DecoratedItem extends BaseListItem implements DecorationHost {
    public final boolean clickable;
    public final String id;
    public List<? extends Decoration> itemDecorations;

    public DecoratedItem(String id, List<? extends Decoration> decorations, boolean clickable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.id = id;
        this.itemDecorations = decorations;
        this.clickable = clickable;
    }

    public void setItemDecorations(List<? extends Decoration> list) {
        // Rejects null with the same check the constructor applies to its decorations argument.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.itemDecorations = list;
    }

    public List<Decoration> getItemDecorations() {
        // Returns the stored list itself, not a copy, through an unchecked cast from the wildcard
        // type.
        return (List<Decoration>) this.itemDecorations;
    }

    @Override
    public void setDecorations(List<? extends Decoration> list) {
        setItemDecorations(list);
    }

    @Override
    public List<Decoration> getDecorations() {
        return getItemDecorations();
    }

    @Override
    public String getId() {
        return this.id;
    }
}

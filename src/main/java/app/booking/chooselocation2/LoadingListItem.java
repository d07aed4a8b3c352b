/*
 * A placeholder list row that carries nothing but its decorations. areItemsTheSame reports a match
 * for any other LoadingListItem, so a list diff treats one loading placeholder as the same row as
 * another, regardless of instance. Content comparison is left to ListItem's default
 * implementation.
 */
package app.booking.chooselocation2;

import java.util.List;

import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;
import app.ui.list.ListItem;

public final class LoadingListItem implements ListItem, DecorationHost {
    /**
     * This is the item's only state. It can be replaced through setDecorations, and both the
     * constructor and the setter reject null.
     */
    public List<? extends Decoration> decorations;

    public LoadingListItem(List<? extends Decoration> decorations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.decorations = decorations;
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof LoadingListItem;
    }

    @Override
    public void setDecorations(List<? extends Decoration> decorations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "<set-?>");
        this.decorations = decorations;
    }

    @Override
    public List<Decoration> getDecorations() {
        return (List<Decoration>) decorations;
    }
}

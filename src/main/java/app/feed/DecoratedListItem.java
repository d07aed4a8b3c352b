/*
 * List item that carries only a replaceable list of decorations. For list diffing, any two
 * decorated items count as the same item, and content equality is left to the default in ListItem.
 * equals, hashCode and toString depend on the decorations list alone.
 */
package app.feed;

import java.util.List;

import app.ui.list.ListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;
import kotlin.jvm.internal.Intrinsics;

public final class DecoratedListItem implements ListItem, DecorationHost {
    /**
     * Replaced through setDecorations; equals and hashCode depend on it, so replacing the list
     * changes both.
     */
    public List<? extends Decoration> decorations;

    public DecoratedListItem(List<? extends Decoration> decorations) {
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.decorations = decorations;
    }

    /**
     * Forwards to ListItem.DefaultImpls; unlike isItemSame, this method does not null-check other.
     */
    public boolean isContentSame(ListItem other) {
        return ListItem.DefaultImpls.areContentsTheSame(this, other);
    }

    public boolean isItemSame(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any other DecoratedListItem counts as the same item whatever its decorations, so
        // differences in decorations are left to the content comparison.
        return other instanceof DecoratedListItem;
    }

    public void setItemDecorations(List<? extends Decoration> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.decorations = list;
    }

    public List<Decoration> getItemDecorations() {
        // The unchecked cast returns the stored list itself, not a copy.
        return (List<Decoration>) this.decorations;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecoratedListItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decorations, ((DecoratedListItem) obj).decorations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the decorations, matching equals.
        return this.decorations.hashCode();
    }

    @Override
    public String toString() {
        return "DecoratedListItem(decorations=" + this.decorations + ")";
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        return isContentSame(other);
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        return isItemSame(other);
    }

    @Override
    public void setDecorations(List<? extends Decoration> list) {
        setItemDecorations(list);
    }

    @Override
    public List<Decoration> getDecorations() {
        return getItemDecorations();
    }
}

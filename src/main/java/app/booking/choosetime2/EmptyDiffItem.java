/*
 * Stateless singleton list item whose contents match any other EmptyDiffItem, while item identity
 * falls back to the ListItem default.
 */
package app.booking.choosetime2;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDiffItem implements ListItem {
    public final static EmptyDiffItem INSTANCE;
    @Override
    public boolean areItemsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areItemsTheSame(this, other);
    }
    @Override
    public boolean areContentsTheSame(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof EmptyDiffItem;
    }
    static {
        EmptyDiffItem emptyDiffItem = new EmptyDiffItem();
        INSTANCE = emptyDiffItem;
    }
}

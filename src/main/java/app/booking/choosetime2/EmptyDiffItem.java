package app.booking.choosetime2;

import list.ListItem;

import ty.i_2;

public final class EmptyDiffItem implements ListItem {
    public final static EmptyDiffItem INSTANCE;
    @Override
    public boolean areItemsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areItemsTheSame(this, other);
    }
    @Override
    public boolean areContentsTheSame(ListItem other) {
        i_2.e(other, "other");
        return other instanceof EmptyDiffItem;
    }
    static {
        EmptyDiffItem emptyDiffItem = new EmptyDiffItem();
        INSTANCE = emptyDiffItem;
    }
}

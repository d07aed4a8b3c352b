/*
 * A list item with no fields that marks the empty state. areItemsTheSame matches any other
 * EmptyBarberItem, so every instance counts as the same row.
 */
package app.booking.chooseBarber;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyBarberItem implements ListItem {
    @Override
    public boolean areContentsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }

    @Override
    public boolean areItemsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        return listItem instanceof EmptyBarberItem;
    }
}

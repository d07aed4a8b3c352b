/*
 * A list item with no fields, paired with the loading shimmer cell. areItemsTheSame matches any
 * other LoadingBarberItem, so all instances count as one row.
 */
package app.booking.chooseBarber;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingBarberItem implements ListItem {
    @Override
    public boolean areContentsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }

    @Override
    public boolean areItemsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        return listItem instanceof LoadingBarberItem;
    }
}

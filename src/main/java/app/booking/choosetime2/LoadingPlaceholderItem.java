/*
 * A stateless single-instance row used as a placeholder cell in the loading grid. Identity follows
 * the ListItem default, and any two instances count as having the same content, so repeated
 * placeholders never report content changes.
 */
package app.booking.choosetime2;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingPlaceholderItem implements ListItem {

    public static final LoadingPlaceholderItem INSTANCE = new LoadingPlaceholderItem();

    @Override // items.ListItem
    public boolean areItemsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areItemsTheSame(this, listItem);
    }

    @Override // items.ListItem
    public boolean areContentsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        return listItem instanceof LoadingPlaceholderItem;
    }
}

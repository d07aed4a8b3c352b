/*
 * A stateless single-instance spacer row. Identity follows the ListItem default, and any two
 * SpacerItem instances count as having the same content, so a spacer never reports a change.
 */
package app.booking.choosetime2;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class SpacerItem implements ListItem {

    public static final SpacerItem INSTANCE = new SpacerItem();

    @Override // items.ListItem
    public boolean areItemsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areItemsTheSame(this, listItem);
    }

    @Override // items.ListItem
    public boolean areContentsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        return listItem instanceof SpacerItem;
    }
}

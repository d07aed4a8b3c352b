/*
 * Placeholder list entry for the shop-info row while it loads, carrying only a replaceable list of
 * decorations. Any two instances count as the same item for list diffing. Equality and hashing
 * depend on the decorations alone.
 */
package app.booking.confirm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.list.ListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;

public final class ShopInfoLoadingListItem implements ListItem, DecorationHost {
    public List<? extends Decoration> decorations;

    public ShopInfoLoadingListItem(List<? extends Decoration> decorations) {
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.decorations = decorations;
    }

    @Override
    public List<Decoration> getDecorations() {
        return (List<Decoration>) this.decorations;
    }

    public List<Decoration> getItemDecorations() {
        return getDecorations();
    }

    @Override
    public void setDecorations(List<? extends Decoration> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.decorations = list;
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Decorations are not consulted, so a diff keeps a replaced loading item as the same row
        // and compares only its contents.
        return other instanceof ShopInfoLoadingListItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopInfoLoadingListItem)) {
            return false;
        }
        // Two loading items are equal exactly when their decoration lists are equal.
        return Intrinsics.areEqual(getItemDecorations(), ((ShopInfoLoadingListItem) other).getItemDecorations());
    }

    @Override
    public int hashCode() {
        // Changes whenever setDecorations installs a list with different contents.
        return getItemDecorations().hashCode();
    }

    @Override
    public String toString() {
        return "BookingConfirmShopInfoLoadingListItem(decorations=" + getItemDecorations() + ")";
    }
}

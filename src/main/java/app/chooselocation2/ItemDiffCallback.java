/*
 * Tells RecyclerView's DiffUtil how to compare two location list entries. areItemsTheSame matches
 * rows by shop id, and areContentsTheSame decides whether a matched row needs rebinding.
 */
package app.chooselocation2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // Same contents: selection, photos, address and display mode are unchanged.
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        ChooseLocationAdapterUiModel oldItem = (ChooseLocationAdapterUiModel) oldObject;
        ChooseLocationAdapterUiModel newItem = (ChooseLocationAdapterUiModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Changes to shop fields other than photos and address go unseen, so such a row keeps its
        // old binding. Example: with the same id, photos and address, selected going from false to
        // true returns false, and the row is rebound.
        if (oldItem.selected == newItem.selected && Intrinsics.areEqual(oldItem.shop.getPhotos(), newItem.shop.getPhotos()) && Intrinsics.areEqual(oldItem.shop.getAddress(), newItem.shop.getAddress()) && Intrinsics.areEqual(oldItem.infoDisplayMode, newItem.infoDisplayMode)) {
            return true;
        }
        return false;
    }

    // Same item: both entries point to the same shop id.
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ChooseLocationAdapterUiModel oldItem = (ChooseLocationAdapterUiModel) oldObject;
        ChooseLocationAdapterUiModel newItem = (ChooseLocationAdapterUiModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two entries with equal ids count as one row even when other fields differ, so DiffUtil
        // reports a change and not a removal plus an insertion.
        if (Intrinsics.areEqual(oldItem.shop.getId(), newItem.shop.getId())) {
            return true;
        }
        return false;
    }
}

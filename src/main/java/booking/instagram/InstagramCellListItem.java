/*
 * List item that wraps one InstagramPhoto. Item identity, equality and hashCode all depend only on
 * that photo, so two items with equal photos are treated as the same item. The content comparison
 * is left to the ListItem default implementation.
 */
package booking.instagram;

import com.privovik.squire.data.features.common.InstagramPhoto;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstagramCellListItem implements ListItem {
    @NotNull
    public final InstagramPhoto photo;

    public InstagramCellListItem(@NotNull InstagramPhoto photo) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.photo = photo;
    }

    @Override
    public boolean areContentsTheSame(@NotNull ListItem other) {
        return ListItem.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(@NotNull ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof InstagramCellListItem && Intrinsics.areEqual(this.photo, ((InstagramCellListItem) other).photo);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstagramCellListItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.photo, ((InstagramCellListItem) other).photo);
    }

    @Override
    public int hashCode() {
        // Uses the photo's hash, matching equals, which compares only the photo.
        return this.photo.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "BookingChooseBarberInstagramInfoCellListItem(photo=" + this.photo + ")";
    }
}

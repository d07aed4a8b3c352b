/*
 * List row model that holds a column count, the alternative-barber entries to show, and one
 * mutable spacing decoration that starts as TopSpacingItem.SPACING. The list differ sees any two
 * instances as the same row, so a new list of entries counts as a content change of that row. That
 * content check uses the interface's default logic. equals and hashCode cover the column count and
 * the entries but leave out the decoration.
 */
package app.booking.choosetime2;

import app.ui.list.ListItem;
import app.ui.spacing.TopSpacingItem;
import kotlin.collections.CollectionsKt;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookingAlternativeBarbersItem implements ListItem, HasDecoration {
    /**
     * The column count is stored exactly as given; its range is not checked here.
     */
    public final int columns;
    public final List<AlternativeBarberItem> items;
    /**
     * This is the only decoration slot. getDecoration, getState and getDecorations all read it,
     * and setDecoration replaces it.
     */
    public Decoration state = TopSpacingItem.SPACING;

    public BookingAlternativeBarbersItem(int columns, List<AlternativeBarberItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.columns = columns;
        this.items = items;
    }

    @Override // adapter.ListItem
    public final boolean areContentsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }

    @Override // adapter.ListItem
    public final boolean areItemsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        // Only the type is compared. Swapping in a different barber list therefore updates this
        // row in place instead of removing it and inserting a new one.
        return listItem instanceof BookingAlternativeBarbersItem;
    }

    @Override // recyclerview.decoration.HasDecoration
    public final void setDecoration(Decoration decoration) {
        Intrinsics.checkNotNullParameter(decoration, "<set-?>");
        this.state = decoration;
    }

    @Override // recyclerview.decoration.HasDecoration
    public final List<Decoration> getDecorations() {
        // Wraps the single current decoration in a one-element list.
        return CollectionsKt.listOf(getState());
    }

    public final Decoration getState() {
        return this.state;
    }

    @Override // recyclerview.decoration.HasDecoration
    public final void setDecorations(List<? extends Decoration> list) {
        // Hands the list to the interface's default implementation, which decides how the list is
        // used.
        HasDecoration.DefaultImpls.setDecorations(this, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingAlternativeBarbersItem)) {
            return false;
        }
        BookingAlternativeBarbersItem bookingAlternativeBarbersItem = (BookingAlternativeBarbersItem) obj;
        // The decoration is left out, so two items that differ only in spacing compare equal.
        return this.columns == bookingAlternativeBarbersItem.columns && Intrinsics.areEqual(this.items, bookingAlternativeBarbersItem.items);
    }

    public final int hashCode() {
        // Folds columns into the hash first, then the entries. For example, columns 2 gives
        // Integer.hashCode(2) = 2, times 31 is 62, and items.hashCode() is added to that.
        return this.items.hashCode() + (Integer.hashCode(this.columns) * 31);
    }

    public final String toString() {
        return "BookingAlternativeBarbersItem(columns=" + this.columns + ", items=" + this.items + ")";
    }

    @Override
    public Decoration getDecoration() {
        return this.state;
    }
}

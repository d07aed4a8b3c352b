/*
 * List row model for the alternative-date strip. It carries a column count, the
 * AlternativeDateItem entries and a replaceable spacing decoration that defaults to
 * TopSpacingItem.SPACING. Any two instances count as the same row for the differ, and any change
 * in content goes through the interface's default comparison. Equality and hashing cover the
 * columns and entries only.
 */
package app.booking.choosetime2;

import app.ui.list.ListItem;
import app.ui.spacing.TopSpacingItem;
import kotlin.collections.CollectionsKt;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookingAlternativeDatesItem implements ListItem, HasDecoration {
    /**
     * The column count is not validated here and is passed through as given.
     */
    public final int columns;
    public final List<AlternativeDateItem> items;
    /**
     * A single decoration is kept in this field. All three getters read it, and setDecoration
     * overwrites it.
     */
    public Decoration state = TopSpacingItem.SPACING;

    public BookingAlternativeDatesItem(int columns, List<AlternativeDateItem> items) {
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
        // Matching by type alone means a new set of dates refreshes the existing row rather than
        // replacing it.
        return listItem instanceof BookingAlternativeDatesItem;
    }

    @Override // recyclerview.decoration.HasDecoration
    public final void setDecoration(Decoration decoration) {
        Intrinsics.checkNotNullParameter(decoration, "<set-?>");
        this.state = decoration;
    }

    @Override // recyclerview.decoration.HasDecoration
    public final List<Decoration> getDecorations() {
        // Always returns exactly one decoration, the current one.
        return CollectionsKt.listOf(getState());
    }

    public final Decoration getState() {
        return this.state;
    }

    @Override // recyclerview.decoration.HasDecoration
    public final void setDecorations(List<? extends Decoration> list) {
        // The list handling is delegated to the interface's default setDecorations.
        HasDecoration.DefaultImpls.setDecorations(this, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingAlternativeDatesItem)) {
            return false;
        }
        BookingAlternativeDatesItem bookingAlternativeDatesItem = (BookingAlternativeDatesItem) obj;
        // Spacing takes no part in equality, so items that differ only in decoration are equal.
        return this.columns == bookingAlternativeDatesItem.columns && Intrinsics.areEqual(this.items, bookingAlternativeDatesItem.items);
    }

    public final int hashCode() {
        // Uses the same 31-based mix as the barbers item. With columns 3, the result is 93 plus
        // items.hashCode().
        return this.items.hashCode() + (Integer.hashCode(this.columns) * 31);
    }

    public final String toString() {
        return "BookingAlternativeDatesItem(columns=" + this.columns + ", items=" + this.items + ")";
    }

    @Override
    public Decoration getDecoration() {
        return this.state;
    }
}

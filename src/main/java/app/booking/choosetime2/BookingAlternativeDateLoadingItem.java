/*
 * Placeholder list item for a loading grid, described by a column count and a row count. It also
 * carries one mutable Decoration, by default TopSpacingItem.defaultDecoration, that is reported as
 * a one-element decoration list. Equality and hashing use only columns and rows, while
 * areContentsTheSame treats any two loading items as having the same contents.
 */
package app.booking.choosetime2;

import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.ui.list.ListItem;

import app.ui.spacing.TopSpacingItem;

import kotlin.jvm.internal.Intrinsics;

public final class BookingAlternativeDateLoadingItem implements ListItem, HasDecoration {
    public final int columns;
    public final int rows;
    /**
     * Mutable and left out of equals and hashCode, so changing it does not change the item's
     * equality.
     */
    public Decoration loadState = TopSpacingItem.defaultDecoration;
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingAlternativeDateLoadingItem)) {
            return false;
        }
        BookingAlternativeDateLoadingItem bookingAlternativeDateLoadingItem = (BookingAlternativeDateLoadingItem)other;
        if (columns != bookingAlternativeDateLoadingItem.columns) {
            return false;
        }
        if (rows != bookingAlternativeDateLoadingItem.rows) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Integer.hashCode(rows) is just rows, so for example columns 2 and rows 3 hash to 2 * 31
        // + 3 = 65.
        return columns * 31 + Integer.hashCode(rows);
    }
    @Override
    public String toString() {
        return "BookingAlternativeDateLoadingItem(columns=" + columns + ", rows=" + rows + ")";
    }
    @Override
    public boolean areItemsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areItemsTheSame(this, other);
    }
    @Override
    public boolean areContentsTheSame(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // True for any other loading item even when columns or rows differ, so a resize is never
        // reported as a content change.
        return other instanceof BookingAlternativeDateLoadingItem;
    }
    public BookingAlternativeDateLoadingItem(int columns, int rows) {
        super();
        this.columns = columns;
        this.rows = rows;
    }
    @Override
    public void setDecorations(List<? extends Decoration> decorations) {
        HasDecoration.DefaultImpls.setDecorations(this, decorations);
    }
    @Override
    public List<Decoration> getDecorations() {
        // Builds a new one-element list from the current decoration on each call.
        return CollectionsKt.listOf(getLoadState());
    }
    public Decoration getLoadState() {
        return loadState;
    }
    @Override
    public Decoration getDecoration() {
        return loadState;
    }
    @Override
    public void setDecoration(Decoration decorations) {
        // Null is rejected; otherwise the value replaces the single decoration that getDecorations
        // reports.
        Intrinsics.checkNotNullParameter(decorations, "<set-?>");
        loadState = decorations;
    }
}

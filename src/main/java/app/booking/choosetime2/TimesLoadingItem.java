/*
 * List entry carrying a column count and a row count. Its equality and hash cover only those two
 * numbers. Any two such items count as the same entry, so a list diff treats a size change as an
 * update of one entry. The decoration starts as TopSpacingItem.DEFAULT and can be replaced per
 * instance without affecting equality.
 */
package app.booking.choosetime2;

import app.ui.spacing.TopSpacingItem;
import app.ui.list.ListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;

import java.util.List;

public final class TimesLoadingItem implements ListItem, HasDecoration {
    public final int columns;
    public final int rows;

    public TimesLoadingItem(int columns, int rows){
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof TimesLoadingItem;
    }

    //region [ListItem]

    @Override
    public boolean areContentsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }


    //endregion

    public Decoration decoration = TopSpacingItem.DEFAULT;
    @Override
    public void setDecorations(List<? extends Decoration> list) {
        HasDecoration.DefaultImpls.setDecorations(this, list);
    }

    @Override
    public void setDecoration(Decoration decoration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "<set-?>");
        this.decoration = decoration;
    }

    @Override
    public List<Decoration> getDecorations() {
        return kotlin.collections.CollectionsKt.listOf(getDecoration());
    }

    public Decoration getDecoration() { return decoration; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimesLoadingItem)) {
            return false;
        }
        TimesLoadingItem timesLoadingItem = (TimesLoadingItem) obj;
        return this.columns == timesLoadingItem.columns && this.rows == timesLoadingItem.rows;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so columns 3 and rows 4 give 3*31 + 4 = 97.
        // Swapping to columns 4 and rows 3 gives 127, so transposed sizes hash differently.
        return (Integer.hashCode(this.columns) * 31) + Integer.hashCode(this.rows);
    }

    @Override
    public String toString() {
        return "BookingChooseTimeTimesItemLoadingItem(columns=" + this.columns + ", rows=" + this.rows + ")";
    }
}

/*
 * A placeholder row that describes a loading grid only by its column and row counts. It carries
 * one mutable decoration, which starts as the shared top-spacing decoration. The decoration
 * setters replace that single value, and getDecorations wraps it in a one-element list. Equality
 * and hashing use only columns and rows. areContentsTheSame accepts any other item of this type,
 * so a size change alone is not reported as new content.
 */
package app.booking.choosetime2;

import app.ui.spacing.TopSpacingItem;
import app.util.ConcatUtils;
import app.ui.list.ListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BookingAlternativeBarberLoadingItem implements ListItem, HasDecoration {

    public final int columns;

    public final int rows;

    /**
     * The only decoration this item reports. It is replaced through setDecoration and is not part
     * of equals or hashCode.
     */
    @NotNull
    public Decoration state;

    public BookingAlternativeBarberLoadingItem(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        Objects.requireNonNull(TopSpacingItem.Companion);
        this.state = TopSpacingItem.topSpacingDecoration;
    }

    @Override // items.ListItem
    public boolean areItemsTheSame(@NotNull ListItem listItem) {
        return ListItem.DefaultImpls.areItemsTheSame(this, listItem);
    }

    @Override // items.ListItem
    public boolean areContentsTheSame(@NotNull ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        // This ignores columns and rows, so a 3x2 and a 4x1 loading item count as having the same
        // content.
        return listItem instanceof BookingAlternativeBarberLoadingItem;
    }

    @Override // recyclerview.decoration.HasDecoration
    public void setDecorations(List<? extends Decoration> list) {
        // Delegates to the interface's default implementation. How the list maps onto the single
        // stored decoration is decided there.
        HasDecoration.DefaultImpls.setDecorations(this, list);
    }

    @Override // recyclerview.decoration.HasDecoration
    public void setDecoration(@NotNull Decoration decoration) {
        Intrinsics.checkNotNullParameter(decoration, "<set-?>");
        this.state = decoration;
    }

    @Override // recyclerview.decoration.HasDecoration
    @NotNull
    public List<Decoration> getDecorations() {
        // Builds a new one-element list around the current state on each call, so it reflects the
        // latest setDecoration.
        return CollectionsKt.listOf(getState());
    }

    @NotNull
    public Decoration getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BookingAlternativeBarberLoadingItem)) {
                return false;
            }
            BookingAlternativeBarberLoadingItem bookingAlternativeBarberLoadingItem = (BookingAlternativeBarberLoadingItem) obj;
            if (this.columns != bookingAlternativeBarberLoadingItem.columns) {
                return false;
            }
            if (this.rows != bookingAlternativeBarberLoadingItem.rows) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier pattern over columns then rows. For example, columns 3 and rows 2
        // give 3 * 31 + 2 = 95.
        return Integer.hashCode(this.rows) + ((Integer.hashCode(this.columns) * 31));
    }

    @NotNull
    public String toString() {
        return "BookingAlternativeBarberLoadingItem(columns=" + this.columns + ", rows=" + this.rows + ")";
    }

    @Override
    public Decoration getDecoration() {
        return this.state;
    }
}

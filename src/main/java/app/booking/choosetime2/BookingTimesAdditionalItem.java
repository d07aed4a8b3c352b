/*
 * A list entry that carries a date, a column count and flags for a next-time button, a
 * waiting-list button and that button's selected state, plus one decoration that can be replaced.
 * equals, hashCode and toString cover the decoration, columns, date and those three flags. The
 * diff content check looks only at the class.
 */
package app.booking.choosetime2;

import app.util.ConcatUtils;
import app.ui.list.ListItem;
import java.time.LocalDate;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;

public final class BookingTimesAdditionalItem implements ListItem, HasDecoration {
    public Decoration decoration;
    public final int columns;
    public final LocalDate date;
    public final boolean showNextTimeButton;
    public final boolean showNextAvailableButton;
    public final boolean showWaitingListButton;
    public final boolean waitingListButtonSelected;

    public BookingTimesAdditionalItem(Decoration decoration, int columns, LocalDate date, boolean showNextTimeButton,
                                      boolean showWaitingListButton, boolean waitingListButtonSelected) {
        this.decoration = decoration;
        this.columns = columns;
        this.date = date;
        this.showNextTimeButton = showNextTimeButton;
        // showNextAvailableButton takes the same argument as showNextTimeButton, so the two always
        // hold the same value, and equals and hashCode read only showNextTimeButton.
        this.showNextAvailableButton = showNextTimeButton;
        this.showWaitingListButton = showWaitingListButton;
        this.waitingListButtonSelected = waitingListButtonSelected;
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areItemsTheSame(this, other);
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        // Any other BookingTimesAdditionalItem counts as the same content, whatever its date,
        // columns or flags.
        return other instanceof BookingTimesAdditionalItem;
    }

    @Override
    public void setDecorations(List<? extends Decoration> decorations) {
        HasDecoration.DefaultImpls.setDecorations(this, decorations);
    }

    @Override
    public void setDecoration(Decoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public List<Decoration> getDecorations() {
        // Returns a one-element list of the current decoration, which may hold null.
        return CollectionsKt.listOf(getDecoration());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookingTimesAdditionalItem)) {
            return false;
        }
        BookingTimesAdditionalItem other = (BookingTimesAdditionalItem) o;
        // Both decoration and date are compared with a check that accepts null.
        if (!Intrinsics.areEqual(decoration, other.decoration)) {
            return false;
        }
        if (columns != other.columns) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (showNextTimeButton != other.showNextTimeButton) {
            return false;
        }
        if (showWaitingListButton != other.showWaitingListButton) {
            return false;
        }
        return waitingListButtonSelected == other.waitingListButtonSelected;
    }

    public Decoration getDecoration() {
        return decoration;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with a factor of 31. A null decoration counts as 0, and each
        // flag adds 1 or 0. Example: decoration null and columns 2 give (0 + 2) * 31 = 62, then
        // (date hash + 62) * 31, then the three flag steps, each multiplied by 31 except the last.
        // date must be non-null here because its hashCode is called directly. Overflow wraps
        // silently.
        int hash = (decoration == null ? 0 : decoration.hashCode()) * 31;
        int withColumns = (hash + columns) * 31;
        int withDate = (date.hashCode() + withColumns) * 31;
        int next = this.showNextTimeButton ? 1 : 0;
        int withNext = (withDate + (next != 0 ? 1 : next)) * 31;
        int waiting = this.showWaitingListButton ? 1 : 0;
        int withWaiting = (withNext + (waiting != 0 ? 1 : waiting)) * 31;
        int selected = this.waitingListButtonSelected ? 1 : 0;
        return withWaiting + (selected == 0 ? selected : 1);
    }

    @Override
    public String toString() {
        Decoration decoration = this.decoration;
        int columns = this.columns;
        LocalDate date = this.date;
        boolean showNextTimeButton = this.showNextTimeButton;
        boolean showWaitingListButton = this.showWaitingListButton;
        boolean waitingListButtonSelected = this.waitingListButtonSelected;
        // The printed label is BookingTimesAdditionalItemsItem, and showNextAvailableButton is not
        // printed.
        return ConcatUtils.appendAndBuild(new StringBuilder(ConcatUtils.appendAndBuild(new StringBuilder().append("BookingTimesAdditionalItemsItem(decoration=").append(decoration)
                .append(", columns=").append(columns).append(", date=").append(date).append(", showNextTimeButton=").append(showNextTimeButton)
                .append(", showWaitingListButton="), showWaitingListButton, ", waitingListButtonSelected=")), waitingListButtonSelected, ")");
    }
}

/*
 * A list item for the "any barber" choice that carries only a selected flag. equals and hashCode
 * depend on that flag alone, while areItemsTheSame checks only the type.
 */
package app.booking.chooseBarber;

import app.ui.list.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AnyBarberListItem implements ListItem {
    public final boolean selected;

    public AnyBarberListItem(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean areContentsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }

    @Override
    public boolean areItemsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        // Only the type is compared, so two instances with different selected flags still count as
        // the same row here.
        return listItem instanceof AnyBarberListItem;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnyBarberListItem)) {
            return false;
        }
        return this.selected == ((AnyBarberListItem) obj).selected;
    }

    /**
     * Returns 1 when selected and 0 otherwise, which is consistent with equals comparing only that
     * flag.
     */
    public int hashCode() {
        boolean selected = this.selected;
        if (selected) {
            return 1;
        }
        return selected ? 1 : 0;
    }

    public String toString() {
        return "BookingChooseBarberAnyListItem(selected=" + this.selected + ")";
    }
}

/*
 * Value object for the booking toolbar, built from a BookingFlow.Toolbar and the current
 * BookingInfo. The constructor derives the title, style, divider and back-arrow flags once;
 * equality and hashing use only the two inputs, which holds together because every derived field
 * follows from them.
 */
package app.booking.toolbar;

import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarState {
    public final BookingInfo bookingInfo;
    public final boolean showBackArrow;
    public final boolean showDivider;
    public final Text title;
    public final BookingFlow.Toolbar.TitleColorMode toolbarStyle;
    public final BookingFlow.Toolbar toolbar;

    public ToolbarState(BookingFlow.Toolbar toolbar, BookingInfo bookingInfo) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(bookingInfo, "bookingInfo");
        this.toolbar = toolbar;
        this.bookingInfo = bookingInfo;
        this.title = toolbar.title;
        // A confirmed order overrides the toolbar's own color mode with Gray; otherwise the
        // toolbar's mode is used as is.
        this.toolbarStyle = bookingInfo.orderConfirmed
                ? BookingFlow.Toolbar.TitleColorMode.Gray
                : toolbar.titleColorMode;
        // The divider follows the toolbar's progress flag, not the order state.
        this.showDivider = toolbar.showProgress;
        // The back arrow is hidden once the order is confirmed.
        this.showBackArrow = !bookingInfo.orderConfirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToolbarState)) {
            return false;
        } else {
            ToolbarState toolbarState = (ToolbarState) obj;
            if (!Intrinsics.areEqual(this.toolbar, toolbarState.toolbar)) {
                return false;
            } else return Intrinsics.areEqual(this.bookingInfo, toolbarState.bookingInfo);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.toolbar.hashCode();
        // Usual 31-based combine: a toolbar hash of 2 and a bookingInfo hash of 5 give 5 + 2*31 =
        // 67.
        return this.bookingInfo.hashCode() + hashCode * 31;
    }

    @Override
    public String toString() {
        BookingFlow.Toolbar toolbar = this.toolbar;
        BookingInfo bookingInfo = this.bookingInfo;
        return "ToolbarState(toolbar=" + toolbar + ", bookingInfo=" + bookingInfo + ")";
    }
}

/*
 * Defers creation of the recurring-selection child by holding a router and build params. Only when
 * invoke runs with the ancestor BuildContext does it build the child through the router's builder,
 * and every call passes the same params.
 */
package booking.confirmation;

import com.badoo.ribs.core.builder.BuildContext;

import com.privovik.squire.ribs.booking_flow.booking_confirmation.BookingConfirmationRouter;
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecurringSelectionLauncher extends Lambda implements Function1 {
    public RecurringSelectionLauncher(BookingConfirmationRouter bookingConfirmationRouter, RecurringSelectionBuilder.Params params) {
        super(1);
        this.router = bookingConfirmationRouter;
        this.params = params;
    }

    /**
     * Fixed at construction and reused unchanged for each build.
     */
    public final RecurringSelectionBuilder.Params params;

    public final BookingConfirmationRouter router;

    @Override
    public final Object invoke(Object object) {
        BuildContext ancestor = (BuildContext)object;
        // Builds the child from the router's recurring selection builder. The argument must be a
        // BuildContext, or the cast throws.
        return this.router.recurringSelectionBuilder.build(ancestor, this.params);
    }
}

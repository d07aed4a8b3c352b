/*
 * Translates each user event from the details view into the store wish that the code pairs with
 * it. Most event types map to a singleton wish with no data. CancelIsShown is the one event type
 * that copies data, its shown flag, into a new wish. The chain is checked in order with
 * instanceof, and an event of any type not listed throws NoWhenBranchMatchedException instead of
 * being ignored. INSTANCE is the shared function object.
 */
package app.appointment.mapping2;

import kotlin.NoWhenBranchMatchedException;

import app.appointment.details.AppointmentDetailsView2;
import app.appointment.store.AppointmentStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventToActionMapper implements Function1 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    @Override
    public final Object invoke(Object obj) {
        AppointmentStore.Wish wish;
        AppointmentDetailsView2.Event2 event = (AppointmentDetailsView2.Event2) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        // The pairings are fixed by this chain. For example, PromoTapped yields Reschedule and
        // RefundTapped yields Ignore, so a change to what an event does must be made here.
        if (event instanceof AppointmentDetailsView2.Event2.PromoTapped) {
            wish = AppointmentStore.Wish.Reschedule.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.ShareTapped) {
            wish = AppointmentStore.Wish.Rebook.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.BackTapped) {
            wish = AppointmentStore.Wish.CancelAppointment.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.RefundTapped) {
            wish = AppointmentStore.Wish.Ignore.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.CloseTapped) {
            wish = AppointmentStore.Wish.AddTip.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.Refresh) {
            wish = AppointmentStore.Wish.GetDirections.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.ConfirmTapped) {
            wish = AppointmentStore.Wish.AddCode.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.PaymentTapped) {
            wish = AppointmentStore.Wish.ToggleTaxes.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.RescheduleTapped) {
            wish = AppointmentStore.Wish.RemovePromo.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.MapTapped) {
            wish = AppointmentStore.Wish.ShowRebook.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.CancelIsShown) {
            // This is the only event that carries data: its shown flag is copied into a new wish
            // on each call.
            wish = new AppointmentStore.Wish.CancelIsShown(((AppointmentDetailsView2.Event2.CancelIsShown) event).getShown());
        } else if (event instanceof AppointmentDetailsView2.Event2.TipTapped) {
            wish = AppointmentStore.Wish.ShowRecurringSettings.INSTANCE;
        } else if (event instanceof AppointmentDetailsView2.Event2.CancelTapped) {
            wish = AppointmentStore.Wish.AddToCalendar.INSTANCE;
        } else {
            // An unlisted event type fails loudly here, so each new Event2 subtype needs a branch.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}

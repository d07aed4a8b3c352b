/*
 * Consumer whose branch field picks one of two handlers on the root interactor. Branch 0 shows
 * each incoming text as an error, but only while the root feature's state marks its view visible.
 * Texts that arrive while it is hidden are dropped, not queued. Any other branch opens the booking
 * overlay at the choose-location step when the appointment list reports Finished.
 */
package app.root;

import app.main.ErrorReporter;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;
import com.privovik.squire.screens.appointment_list.AppointmentList;

public final class InteractorTextConsumer implements io.reactivex.functions.Consumer {

    public final int branch;
    public final RootInteractor interactor;

    public InteractorTextConsumer(RootInteractor rootInteractor, int branch) {
        this.branch = branch;
        this.interactor = rootInteractor;
    }

    @Override
    public final void accept(Object input) {
        switch (this.branch) {
            case 0: {
                RootInteractor interactor = this.interactor;
                Text it = (Text) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                // Visibility is read from the feature's current state at the moment each text
                // arrives.
                if (interactor.feature.getState().getRibViewVisible()) {
                    ErrorReporter errorReporter = interactor.errorShower;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                    errorReporter.showErrorText(it);
                    return;
                }
                return;
            }
            default: {
                RootInteractor interactor = this.interactor;
                AppointmentList.Output output = (AppointmentList.Output) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (output instanceof AppointmentList.Output.Finished) {
                    interactor.openBookingOverlay(new RootRouter.Configuration.Overlay.Booking.BookingLocation.ChooseLocation(false));
                    return;
                }
                // Appointment-list outputs other than Finished do nothing.
                return;
            }
        }
    }
}

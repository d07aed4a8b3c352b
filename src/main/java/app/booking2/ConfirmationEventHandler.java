/*
 * Feeds two child streams back into BookingPresenter, and kind picks which one. Kind 0 takes
 * ProcessingState values from the payment status view, and any other kind takes
 * required-information output. Only a Succeeded processing state has an effect, and it closes the
 * flow. Updated details become a feature wish, and both the updated and the skipped outcomes pop
 * the overlay.
 */
package app.booking2;

import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import app.booking2.BookingFlowContract.BookingEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import requiredinformation.RequiredInformationOutput;

public final class ConfirmationEventHandler implements Consumer {
    public final BookingPresenter component;
    public final int kind;

    public ConfirmationEventHandler(BookingPresenter component,int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override public final void accept(Object value) throws Exception {

        switch (kind) {
            case 0: {
                final BookingPresenter this$0 = component;   ProcessingView.ProcessingState it = (ProcessingView.ProcessingState) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if(it instanceof ProcessingView.ProcessingState.Succeeded) {
                    this$0.output.accept(new BookingEvent.Close(false));
                }
                return;
            }
            default: {
                final BookingPresenter this$0 = component; RequiredInformationOutput output = (RequiredInformationOutput) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if(output instanceof RequiredInformationOutput.UpdatedInformation) {
                    Intrinsics.checkNotNullExpressionValue(output, "output");
                    RequiredInformationOutput.UpdatedInformation updated = (RequiredInformationOutput.UpdatedInformation)output;
                    // The wish reaches the feature before the overlay is popped. The feature
                    // reports its outcome as CustomerRequiredInformationUpdated or
                    // CustomerRequiredInformationUpdateFailed, which PaymentEventHandler handles.
                    this$0.feature.accept(new BookingFeature.Wish.UpdateCustomerRequiredInformation(updated.getFirstName(), updated.getLastName(), updated.getPhone(), updated.getEmail()));
                    this$0.getRouter().popOverlay();
                } else if(output instanceof RequiredInformationOutput.Skip) {
                    // Skip pops the overlay and leaves the customer details unchanged. Any other
                    // output is ignored.
                    this$0.getRouter().popOverlay();
                }
                return;
            }

        }



    }
}

/*
 * One Consumer class whose branch field picks between two handlers for child outputs, both acting
 * on the root interactor's router. Branch 0 handles appointments-list outputs: Close pops the back
 * stack and AppointmentSelected pushes an appointment-details overlay built from the chosen
 * appointment. Any other branch value treats its input as web-viewer output and pops the overlay
 * on Closed.
 */
package app.root;

import appointments.list.AppointmentsListComponent;
import app.webviewer.WebViewerOutput;
import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;

public final class InteractorBranchConsumer implements io.reactivex.functions.Consumer {

    public final int branch;
    public final RootInteractor interactor;

    @Override
    public final void accept(Object input) {
        // The branch fixes the expected input type; giving a branch the other type fails with
        // ClassCastException at its cast.
        switch (this.branch) {
            case 0: {
                RootInteractor interactor = this.interactor;
                AppointmentsListComponent.Output output = (AppointmentsListComponent.Output) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (output instanceof AppointmentsListComponent.Output.Close) {
                    interactor.getRouter().popBackStack();
                    return;
                } else if (output instanceof AppointmentsListComponent.Output.AppointmentSelected) {
                    interactor.getRouter().pushOverlay(new RootRouter.Configuration.Overlay.AppointmentDetails(((AppointmentsListComponent.Output.AppointmentSelected) output).getAppointment()));
                    return;
                } else {
                    // Other appointments-list outputs are ignored.
                    return;
                }
            }
            default: {
                RootInteractor interactor = this.interactor;
                WebViewerOutput output = (WebViewerOutput) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (output instanceof WebViewerOutput.Closed) {
                    interactor.getRouter().popOverlay();
                    return;
                }
                // Web-viewer outputs other than Closed are ignored.
                return;
            }
        }
    }

    public InteractorBranchConsumer(RootInteractor rootInteractor, int branch) {
        this.branch = branch;
        this.interactor = rootInteractor;
    }
}

/*
 * Parent listener for the booking flow screen that pushes each of its outputs into the root
 * interactor's booking flow inputs consumer. RootModuleBinder binds it in the root scope through
 * FlowProviders kind 0.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

public final class BookingFlowOutputForwarder implements BookingFlow.ParentListener {

    public final RootInteractor interactor;

    @Override
    public void onOutput(BookingFlow.Output output)
    {
        try {
            interactor.bookingFlowInputs.accept(output);
        } catch (Throwable thrown) {
            // accept() declares a checked exception; pass it on unchanged
            throw sneakyThrow(thrown);
        }
    }

    public BookingFlowOutputForwarder( RootInteractor interactor)
    {
        this.interactor = interactor;
    }

    /**
     * The unchecked cast to T makes the throw compile as unchecked; the original exception reaches
     * the caller unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

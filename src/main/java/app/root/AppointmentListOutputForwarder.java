/*
 * Forwards each output of the appointment list screen into the root interactor's appointment list
 * input consumer. This class is that screen's parent listener, so the screen's results reach the
 * root this way.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.screens.appointment_list.AppointmentList;

public final class AppointmentListOutputForwarder implements AppointmentList.ParentListener {

    public final RootInteractor interactor;

    @Override
    public void onOutput(AppointmentList.Output output)
    {
        try {
            interactor.appointmentListInputs.accept(output);
        } catch (Throwable thrown) {
            // accept() declares a checked exception; pass it on unchanged
            throw sneakyThrow(thrown);
        }
    }

    public AppointmentListOutputForwarder( RootInteractor interactor)
    {
        this.interactor = interactor;
    }

    /**
     * The unchecked cast to T lets the compiler treat the throw as unchecked, while the same
     * exception object reaches the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

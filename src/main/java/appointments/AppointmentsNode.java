package appointments;

import com.privovik.squire.ribs.home_screen.main.appointments.AppointmentsInteractor;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;
import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.Node;

/**
 * Node whose view is created by the given factory from a parent ViewGroup.
 */
public final class AppointmentsNode extends Node<AppointmentsView> {
    public AppointmentsNode(BuildParams buildParams,
                              Function1<? super ViewGroup, ? extends AppointmentsView> function1,
                              AppointmentsInteractor appointmentsInteractor) {
        // mask 16 leaves the last constructor argument at its default
        super(buildParams, function1, null, appointmentsInteractor, null, 16, null);
    }
}

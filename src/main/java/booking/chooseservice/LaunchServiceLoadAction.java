/*
 * Callback that may start ServiceLoadCoroutine for a fragment, judged against a
 * BookingChooseService.State captured at construction. It reads that snapshot, not the fragment's
 * current state, so a later state change does not alter an action already built.
 */
package booking.chooseservice;

import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchServiceLoadAction extends Lambda implements Function0 {
    public final BookingChooseService.State state;
    public final ChooseServiceFragment host;

    @Override
    public Object invoke() {
        BookingChooseService.State state = this.state;
        // Launches only when the state is not yet loaded and has services; an empty list or a
        // loaded state does nothing. The coroutine runs in the view lifecycle scope, so it is
        // cancelled when the fragment's view is destroyed.
        if (!state.loaded && !state.services.isEmpty()) {
            ChooseServiceFragment host = this.host;
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host.getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceLoadCoroutine(host, null));
        }
        return Unit.INSTANCE;
    }

    public LaunchServiceLoadAction(BookingChooseService.State state, ChooseServiceFragment host) {
        super(0);
        this.state = state;
        this.host = host;
    }
}

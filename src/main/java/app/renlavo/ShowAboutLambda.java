/*
 * Zero-argument callback that sends the Retry event on the host's uiEvents relay each time it is
 * invoked, and returns Unit.
 */
package app.renlavo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAboutLambda extends Lambda implements Function0 {
    public ShowAboutLambda(ChooseBarberView2 host) {
        super(0);
        this.host = host;
    }

    public final ChooseBarberView2 host;

    @Override
    public final Object invoke() {
        host.uiEvents.accept(ChooseBarberView.Event.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}

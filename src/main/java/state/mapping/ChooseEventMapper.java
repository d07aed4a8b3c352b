/*
 * Maps an ActivationEvent.Activate to a ChangePasswordStore.Wish.Activate that carries the same
 * activate value.
 */
package state.mapping;

import app.password.ChangePasswordStore;
import app.viewmodel.ActivationEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseEventMapper implements Function1 {

    public static final ChooseEventMapper INSTANCE = new ChooseEventMapper();

    @Override
    public Object invoke(Object event) {

        ActivationEvent activationEvent =
                (ActivationEvent) event;

        Intrinsics.checkNotNullParameter(activationEvent, "event");

        if (activationEvent instanceof ActivationEvent.Activate)
            return new
                    ChangePasswordStore.Wish.Activate(
                    ((ActivationEvent.Activate) activationEvent).getActivate()
            );

        // Any other ActivationEvent subtype throws NoWhenBranchMatchedException, so a new subtype
        // needs its own branch above.
        throw new NoWhenBranchMatchedException();
    }
}

/*
 * Forwards each last-name text change as a SetLastName wish into the owning view's relay, one wish
 * per change; null text is rejected before anything is emitted.
 */
package signup.createaccountsecondstep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import onboarding.profile.ProfileStore;

public final class LastNameChangeHandler extends Lambda implements Function1 {

    /**
     * Owner of the relay that receives each SetLastName wish.
     */
    public final CreateAccountSecondStepViewImpl view;
    
    public LastNameChangeHandler(final CreateAccountSecondStepViewImpl view) {
        super(1);
        this.view = view;
    }
    
    @Override
    public Object invoke(final Object obj) {

        final String lastName = (String) obj;
        Intrinsics.checkNotNullParameter(lastName, "it");
        view.relay.accept(new ProfileStore.Wish.SetLastName(lastName));
        
        return Unit.INSTANCE;
    }
}

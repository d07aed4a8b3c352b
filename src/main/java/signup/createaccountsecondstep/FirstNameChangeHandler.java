/*
 * Forwards each first-name text change from the labeled input as a SetFirstName wish into the
 * owning view's relay; null text is rejected before anything is emitted.
 */
package signup.createaccountsecondstep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import onboarding.profile.ProfileStore;

public final class FirstNameChangeHandler extends Lambda implements Function1 {

    /**
     * The view whose relay receives the wishes.
     */
    public final CreateAccountSecondStepViewImpl view;

    public FirstNameChangeHandler(final CreateAccountSecondStepViewImpl view) {
        super(1);
        this.view = view;
    }
    
    @Override
    public Object invoke(final Object obj) {

        final String firstName = (String) obj;
        Intrinsics.checkNotNullParameter(firstName, "it");
        view.relay.accept(new ProfileStore.Wish.SetFirstName(firstName));
        
        return Unit.INSTANCE;
    }
}

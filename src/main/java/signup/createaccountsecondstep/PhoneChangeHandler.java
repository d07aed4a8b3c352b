/*
 * Turns each phone-number change reported by the phone input into a SetPhone wish on the owning
 * view's relay, and rejects null before emitting.
 */
package signup.createaccountsecondstep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import onboarding.profile.ProfileStore;

public final class PhoneChangeHandler extends Lambda implements Function1 {
    
    /**
     * Owner of the relay that is written to on every change.
     */
    public final CreateAccountSecondStepViewImpl view;

    public PhoneChangeHandler(final CreateAccountSecondStepViewImpl view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(final Object obj) {

        final String phone = (String) obj;
        Intrinsics.checkNotNullParameter(phone, "it");
        view.relay.accept(new ProfileStore.Wish.SetPhone(phone));
        return Unit.INSTANCE;
    }
}

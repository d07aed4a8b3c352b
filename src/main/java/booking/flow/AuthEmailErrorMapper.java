/*
 * Handles a failed code request in the email sign-in flow. apply resolves the throwable to a
 * displayable error through the actor's errorDelegate and pushes it to errorShower. It then
 * returns a RequestingCodeFailed effect that carries the same throwable.
 */
package booking.flow;

import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.LoginErrorMapper;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailErrorMapper implements Function {
    /**
     * Supplies both errorDelegate and errorShower, and must be non-null when apply runs.
     */
    public final AuthEmailFeature.WishActor actor;

    @Override
    public final Object apply(Object o) {
        AuthEmailFeature.WishActor owner = actor;
        Throwable e = (Throwable) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(e, "it");
        owner.errorShower.accept(owner.errorDelegate.resolve(e, new LoginErrorMapper(e)));
        return new AuthEmailFeature.Effect.RequestingCodeFailed(e);
    }

    public AuthEmailErrorMapper(AuthEmailFeature.WishActor actor) {
        this.actor = actor;
    }
}

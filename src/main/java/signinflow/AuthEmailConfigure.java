/*
 * Builds the auth email child for a given BuildContext, using the router's auth email builder and
 * the build params stored in the configuration. The configuration must be a Content.AuthEmail. Any
 * other type throws ClassCastException when invoke runs, not when this object is constructed.
 */
package signinflow;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthEmailConfigure extends Lambda implements Function1 {
    public final SignInFlowRouter.Configuration configuration;
    public final SignInFlowRouter router;

    @Override
    public Object invoke(Object p1) {
        com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.router.getAuthEmailBuilder().build(it, ((SignInFlowRouter.Configuration.Content.AuthEmail)(this.configuration)).getBuildParams());
    }

    public AuthEmailConfigure(SignInFlowRouter router, SignInFlowRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}

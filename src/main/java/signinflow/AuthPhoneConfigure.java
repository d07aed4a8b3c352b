/*
 * Builds the auth phone child for a given BuildContext, using the router's auth phone builder and
 * the params kept in the configuration. That configuration must be a Content.AuthPhone. Another
 * type throws ClassCastException only once invoke runs, not at construction.
 */
package signinflow;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthPhoneConfigure extends Lambda implements Function1 {
    public final SignInFlowRouter.Configuration configuration;
    public final SignInFlowRouter router;

    @Override
    public Object invoke(Object p1) {
        com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.router.getAuthPhoneBuilder().build(it, ((SignInFlowRouter.Configuration.Content.AuthPhone)(this.configuration)).getBuildParams());
    }

    public AuthPhoneConfigure(SignInFlowRouter router, SignInFlowRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}

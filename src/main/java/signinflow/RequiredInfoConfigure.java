/*
 * Builds the required-information overlay child for a given BuildContext, using the router's
 * required-information builder and the stored configuration's params. The configuration must be an
 * Overlay.RequiredInformation. Any other type fails with ClassCastException only when invoke runs.
 */
package signinflow;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequiredInfoConfigure extends Lambda implements Function1 {
    public final SignInFlowRouter.Configuration configuration;
    public final SignInFlowRouter router;

    @Override
    public Object invoke(Object p1) {
        com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.router.getRequiredInformationBuilder().build(it, ((SignInFlowRouter.Configuration.Overlay.RequiredInformation)(this.configuration)).getBuildParams());
    }

    public RequiredInfoConfigure(SignInFlowRouter router, SignInFlowRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}

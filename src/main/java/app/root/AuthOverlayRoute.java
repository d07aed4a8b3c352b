/*
 * Lambda that builds the sign-in flow child for an auth overlay. Given a build context, it passes
 * the stored configuration's build params to the router's sign-in flow builder.
 */
package app.root;

import com.privovik.squire.ribs.root.RootRouter;

import com.badoo.ribs.core.builder.BuildContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthOverlayRoute extends Lambda implements Function1 {

    public final RootRouter router;

    public final RootRouter.Configuration configuration;

    @Override
    public Object invoke(Object o) {
        BuildContext route = (BuildContext)o;
        // The stored configuration must be an Overlay.Auth instance; any other configuration
        // throws ClassCastException here.
        return (this.router.signInFlowBuilder.build(route, ((RootRouter.Configuration.Overlay.Auth)this.configuration).buildParams));
    }


    public AuthOverlayRoute(RootRouter router,RootRouter.Configuration configuration)
    {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }

}

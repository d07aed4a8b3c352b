/*
 * Lambda that builds the signup child from a given build context through the router's signup
 * builder. The router is its only captured state.
 */
package app.root;

import com.privovik.squire.ribs.root.RootRouter;

import com.badoo.ribs.core.builder.BuildContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardRouteTransition extends Lambda implements Function1 {
    public final RootRouter router;

    @Override
    public Object invoke(Object o) {
        BuildContext route = (BuildContext) o;
        return router.signupBuilder.build(route);
    }



    public ForwardRouteTransition(RootRouter router) {
        super(1);
        this.router = router;
    }
}

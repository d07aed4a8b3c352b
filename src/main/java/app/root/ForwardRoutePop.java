/*
 * Lambda that builds the main flow child from a given build context through the router's main flow
 * builder. The router is the only state it captures.
 */
package app.root;

import com.privovik.squire.ribs.root.RootRouter;

import com.badoo.ribs.core.builder.BuildContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardRoutePop extends Lambda implements Function1 {
    public final RootRouter router;
    @Override
    public Object invoke(Object o) {
        BuildContext route = (BuildContext)o;
        return this.router.mainFlowBuilder.build(route);
    }


    public ForwardRoutePop( RootRouter router)
    {
        super(1);
        this.router = router;
    }

}

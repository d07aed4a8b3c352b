/*
 * A one-argument function that builds the appointments child from the given build context. It uses
 * the appointments builder of the router captured at construction.
 */
package app.mainflow;

import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainFlowRouterAttachAction extends Lambda implements Function1 {
    public final MainFlowRouter router;

    @Override
    public Object invoke(Object o) {
        com.badoo.ribs.core.builder.BuildContext buildContext = (com.badoo.ribs.core.builder.BuildContext) o;
        Intrinsics.checkNotNullParameter(buildContext, "it");

        return this.router.appointmentsBuilder.build(buildContext);
    }

    public MainFlowRouterAttachAction(MainFlowRouter router) {
        super(1);
        this.router = router;
    }
}

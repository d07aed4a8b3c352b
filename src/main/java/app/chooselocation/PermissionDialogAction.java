/*
 * Builds the router's location-search child from the BuildContext it is given and returns the
 * built node, taking the builder from the captured router each time it is invoked.
 */
package app.chooselocation;

import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationRouter;

import com.badoo.ribs.core.builder.BuildContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionDialogAction extends Lambda implements Function1 {
    public final ChooseLocationRouter router;

    public PermissionDialogAction(final ChooseLocationRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(Object o) {
        BuildContext it = (BuildContext) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return router.locationSearchBuilder.build(it);
    }
}

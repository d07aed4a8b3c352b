/*
 * One-argument function that builds the profile child by passing the build context to the router's
 * profileBuilder. A null context fails the check before the builder is called.
 */
package app.root;

import com.privovik.squire.ribs.root.RootRouter;

public final class ProfileFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final RootRouter router;

    @Override
    public final Object invoke(Object input) {
        com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return this.router.profileBuilder.build(it);
    }

    public ProfileFunction(RootRouter router) {
        super(1);
        this.router = router;
    }
}

package app.root;

import com.privovik.squire.ribs.root.RootRouter;

public final class ProfileFunction extends ty.k_2 implements sy.l_2 {

    public final RootRouter router;

    @Override
    public final Object invoke(Object input) {
        i9.a_2 it = (i9.a_2) input;
        ty.i_2.e(it, "it");
        return this.router.profileBuilder.c(it);
    }

    public ProfileFunction(RootRouter router) {
        super(1);
        this.router = router;
    }
}

package app.root;

import com.privovik.squire.ribs.root.RootRouter;

public final class WebViewOverlayFunction extends ty.k_2 implements sy.l_2 {

    public final RootRouter router;
    public final RootRouter.Configuration configuration;

    @Override
    public final Object invoke(Object input) {
        i9.a_2 it = (i9.a_2) input;
        ty.i_2.e(it, "it");
        // The configuration must be a WebView overlay; its params are passed to the builder
        // unchanged.
        return this.router.webViewerBuilder.b(it, ((RootRouter.Configuration.Overlay.WebView) this.configuration).params);
    }

    public WebViewOverlayFunction(RootRouter router, RootRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}

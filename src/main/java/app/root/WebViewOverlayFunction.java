/*
 * Builds the web-viewer child for a WebView overlay configuration. It passes the build context and
 * that configuration's params to the router's webViewerBuilder.
 */
package app.root;

import com.privovik.squire.ribs.root.RootRouter;

public final class WebViewOverlayFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final RootRouter router;
    public final RootRouter.Configuration configuration;

    @Override
    public final Object invoke(Object input) {
        com.badoo.ribs.core.builder.BuildContext it = (com.badoo.ribs.core.builder.BuildContext) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The cast requires the stored configuration to be a WebView overlay; any other subtype
        // throws ClassCastException here.
        return this.router.webViewerBuilder.build(it, ((RootRouter.Configuration.Overlay.WebView) this.configuration).params);
    }

    public WebViewOverlayFunction(RootRouter router, RootRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}

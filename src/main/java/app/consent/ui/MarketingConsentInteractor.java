package app.consent.ui;

import androidx.lifecycle.Lifecycle;
import sources.InputStream2;
import booking.consent.MarketingConsentStore;
import lifecycles.LifecycleHelper;
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs;
import consumers.Consumer;
import ribs.RibInteractor;
import nodes.BuildParams;
import app.ui.scroll.ScrollStateCallbacks;
import runtime.Intrinsics;
import views.RibView;

/**
 * Holds the store and streams for one consent screen and the current view.
 */
public final class MarketingConsentInteractor
        extends RibInteractor {
    public final InputStream2<Object> input;
    public final Consumer<EventWrapperEffect> output;
    public final MarketingConsentStore feature;
    /**
     * Null until onViewCreated runs; afterwards it keeps the last view given.
     */
    public ScrollStateCallbacks view;

    public MarketingConsentInteractor(
            BuildParams<MarketingConsentArgs> buildParams,
            InputStream2<Object> input,
            Consumer<EventWrapperEffect> output,
            MarketingConsentStore feature
    ) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    // Hides the view, if any, and always consumes the back press.
    @Override
    public boolean handleBackPress() {
        ScrollStateCallbacks scrollStateCallbacks = this.view;
        if (scrollStateCallbacks != null) {
            scrollStateCallbacks.onHide();
        }
        return true;
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // The view must be a MarketingConsentView, otherwise the cast throws.
        MarketingConsentView marketingConsentView = (MarketingConsentView) view;
        Intrinsics.checkNotNullParameter(marketingConsentView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Kept so handleBackPress can hide this view later.
        this.view = marketingConsentView;
        marketingConsentView.onShow();
        // Bindings are made on start and dropped on stop, so each visible period gets fresh
        // connections.
        LifecycleHelper.startStop(viewLifecycle, new StartStopAction(this, marketingConsentView));
    }
}

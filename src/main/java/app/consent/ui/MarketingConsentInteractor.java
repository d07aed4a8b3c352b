/*
 * Connects the consent store to its view and to the outside. When a view is created it is stored,
 * shown, and bound through StartStopAction while its lifecycle is started, and a lifecycle
 * observer clears the stored reference on destroy. Back presses go to the stored view's hide call
 * and are always consumed. The store is passed to the Interactor base and also kept in a field
 * that StartStopAction reads.
 */
package app.consent.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.ObservableSource;
import booking.consent.MarketingConsentStore;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs;
import io.reactivex.functions.Consumer;
import com.badoo.ribs.core.Interactor;
import com.badoo.ribs.core.builder.BuildParams;
import app.ui.scroll.ScrollStateCallbacks;
import kotlin.jvm.internal.Intrinsics;
import app.view.RibView;

public final class MarketingConsentInteractor
        extends Interactor {
    public final ObservableSource<Object> input;
    public final Consumer<MarketingConsentStore.Outcome> output;
    public final MarketingConsentStore feature;
    /**
     * Null until onViewCreated runs; afterwards it keeps the last view given until that view is destroyed.
     */
    public ScrollStateCallbacks view;

    public MarketingConsentInteractor(
            BuildParams<MarketingConsentArgs> buildParams,
            ObservableSource<Object> input,
            Consumer<MarketingConsentStore.Outcome> output,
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
        // The cast requires a MarketingConsentView, although the field only needs its
        // ScrollStateCallbacks side.
        MarketingConsentView marketingConsentView = (MarketingConsentView) view;
        Intrinsics.checkNotNullParameter(marketingConsentView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        this.view = marketingConsentView;
        viewLifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check keeps a newer view from being cleared when an older view's
                // lifecycle ends after the newer one was stored.
                if (event == Lifecycle.Event.ON_DESTROY && MarketingConsentInteractor.this.view == marketingConsentView) {
                    MarketingConsentInteractor.this.view = null;
                }
            }
        });
        // onShow runs once for each created view, before the start-stop wiring is registered.
        marketingConsentView.onShow();
        // startStop runs StartStopAction's bindings on each start and drops them on stop, so they
        // follow the view's lifecycle.
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAction(this, marketingConsentView));
    }
}

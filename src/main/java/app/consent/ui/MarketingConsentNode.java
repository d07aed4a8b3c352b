/*
 * Node type for the marketing consent screen, typed on MarketingConsentView; it passes the build
 * params, view factory, router and interactor straight to the RIBs Node constructor.
 */
package app.consent.ui;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs;
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentRouter;

import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.builder.BuildParams;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingConsentNode
        extends com.badoo.ribs.core.Node<MarketingConsentView> {
    public MarketingConsentNode(BuildParams<MarketingConsentArgs> buildParams, Function1<? super ViewGroup, ? extends MarketingConsentView> viewFactory, MarketingConsentRouter router, MarketingConsentInteractor interactor) {
        // No fields are kept here; all state lives in the base Node and in the parts passed to it.
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}

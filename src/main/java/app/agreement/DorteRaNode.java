/*
 * Joins the prompt screen's view factory, router and interactor into a RIBs node whose view type
 * is DorteRaView.
 */
package app.agreement;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.DorteRaRouter;


import com.badoo.ribs.core.builder.BuildParams;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DorteRaNode extends com.badoo.ribs.core.Node<DorteRaView> {

    public DorteRaNode(BuildParams<List<AgreementPrompt>> buildParams, Function1<? super ViewGroup, ? extends DorteRaView> viewFactory, DorteRaRouter dorteRaRouter, DorteRaInteractor dorteRaInteractor) {
        // The base constructor receives the router and interactor before they are null-checked, so
        // a null one reaches the superclass first.
        super(buildParams, viewFactory, dorteRaRouter, dorteRaInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(dorteRaRouter, "router");
        Intrinsics.checkNotNullParameter(dorteRaInteractor, "interactor");
    }
}

/*
 * Ties the auth home view factory, router and interactor into one RIBs node over IxteNexView. It
 * adds nothing beyond the base Node.
 */
package app.ixtenex;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.auth_home.IxteNexRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Node;

/**
 * The node type returned by IxteNexBuilder2.build.
 */
public final class IxteNexNode extends Node<IxteNexView> {
    public IxteNexNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends IxteNexView> function1, IxteNexRouter ixteNexRouter, IxteNexInteractor ixteNexInteractor) {
        // The trailing 16 and null mark the fifth argument as defaulted, so the base Node uses its
        // own default for it.
        super(buildParams, function1, ixteNexRouter, ixteNexInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(ixteNexRouter, "router");
        Intrinsics.checkNotNullParameter(ixteNexInteractor, "interactor");
    }
}

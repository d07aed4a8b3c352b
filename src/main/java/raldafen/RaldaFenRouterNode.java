/*
 * Node that holds this screen's router, interactor and view factory and passes them to the ribs
 * Node constructor with the build params.
 */
package raldafen;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;

public final class RaldaFenRouterNode extends Node<RaldaFenView> {
  public RaldaFenRouterNode(BuildParams<RaldaFenBuildParams> buildParams,
  Function1<? super ViewGroup, ? extends RaldaFenView> viewFactory,
  RaldaFenRouter router, RaldaFenInteractor interactor) {
    super(buildParams, viewFactory, router, interactor, null, 16,
      null);
    // These checks run only after super has already received the arguments, and viewFactory is not
    // checked here.
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
  }
}

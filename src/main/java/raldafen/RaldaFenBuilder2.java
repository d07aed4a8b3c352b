/*
 * Builds the node for this screen: each build call makes a RaldaFenStore from the build payload,
 * an interactor that joins that store to the dependency's input and output, a router, and a
 * RaldaFenRouterNode that ties them to a view factory. Nothing is shared between calls except the
 * dependency.
 */
package raldafen;

import app.raldafen.RaldaFenStore;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

public final class RaldaFenBuilder2 extends Builder {
  public final RaldaFenDependency dependency;
  
  public RaldaFenBuilder2(RaldaFenDependency authchoicedependency) {
    super(new Rib() {
        });
    Intrinsics.checkNotNullParameter(authchoicedependency, "dependency");
    this.dependency = authchoicedependency;
  }
  
  @Override
  public Node build(BuildParams buildParams) {
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    RaldaFenBuilder authchoicebuilder = new RaldaFenBuilder(null, null, 3,
    null);
    // The payload must be an RaldaFenBuildParams or this cast throws.
    RaldaFenStore feature = new RaldaFenStore((RaldaFenBuildParams) buildParams.payload);
    RaldaFenInteractor interactor = new RaldaFenInteractor(buildParams,
      dependency.input(), dependency.output(), feature);
    RaldaFenRouter router = new RaldaFenRouter(buildParams,
      authchoicebuilder.configuration);
    // The view factory comes from invoking the helper builder's viewFactory with null, cast to
    // Function1, and goes to the node along with the router and interactor.
    RaldaFenRouterNode raldaFenRouterNode =  new RaldaFenRouterNode(buildParams,
      (Function1)authchoicebuilder.viewFactory.invoke(null), router, interactor);
    return raldaFenRouterNode;
  }
}

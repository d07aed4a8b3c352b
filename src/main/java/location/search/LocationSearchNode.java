/*
 * Ties the view factory, router and interactor produced by the builder into a single node for the
 * location search screen.
 */
package location.search;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.location_search.LocationSearchRouter;

import com.badoo.ribs.core.builder.BuildParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;

public final class LocationSearchNode
    extends Node<LocationSearchView> {

  public LocationSearchNode(BuildParams buildParams,
      Function1<? super ViewGroup, ? extends LocationSearchView> viewFactory,
      LocationSearchRouter router,
      LocationSearchInteractor interactor) {

    // The call to super must come first in Java, so the not-null checks below run only after the
    // node is constructed.
    super(buildParams, viewFactory, router, interactor, null, 16, null);

    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
  }

}

/*
 * Assembles the location search node from its outside dependencies. build pulls the locations
 * repository and the state-to-UI mapper from the dependency scope. It then pairs the parent's
 * input and output streams with a fresh store inside the interactor. Finally it takes the router
 * configuration and the view factory from a SearchBuilder and hands everything to the node.
 */
package location.search;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.ribs.booking_flow.location_search.LocationSearchRouter;
import com.privovik.squire.ribs.booking_flow.location_search.mappers.StateToUiModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.Rib;
import app.booking.store.FeatureStore;
import toothpick.Scope;

public final class LocationSearchBuilder
    extends Builder<LocationSearchDependencies, LocationSearchNode> {

  public final LocationSearchDependencies dependency;

  public LocationSearchBuilder(LocationSearchDependencies dependencies) {
    super(new Rib() {});
    Intrinsics.checkNotNullParameter(dependencies, "dependency");
    this.dependency = dependencies;
  }

  @Override public LocationSearchNode build(BuildParams buildParams) {
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    SearchBuilder searchBuilder = new SearchBuilder(null, null, 3, null);

    // Both lookups go through the scope the dependencies provide, so that scope must already bind
    // LocationsRepository and StateToUiModel; the not-null checks below fail at once if either
    // comes back null.
    Scope scope = dependency.getScope();
    LocationsRepository locationsRepository = scope.getInstance(LocationsRepository.class);
    StateToUiModel stateToUiModel = scope.getInstance(StateToUiModel.class);
    Intrinsics.checkNotNullExpressionValue(locationsRepository, "locRepo");
    Intrinsics.checkNotNullExpressionValue(stateToUiModel, "stateToUiModel");

    // A new FeatureStore is created on each build, so every node gets its own state and message
    // stream.
    LocationSearchInteractor interactor = new LocationSearchInteractor(buildParams,
        dependency.getInputs(),
        dependency.getOutputs(),
        new FeatureStore<>(null, null, 3, null),
        locationsRepository,
        stateToUiModel);
    LocationSearchRouter router = new LocationSearchRouter(buildParams, searchBuilder.configuration);
    // The factory is invoked here with null rather than with view dependencies; its result is cast
    // and used by the node to create the view inside a parent container.
    Function1 viewFactory = (Function1) searchBuilder.viewFactory.invoke(null);

    return new LocationSearchNode(buildParams, viewFactory, router, interactor);
  }
}

/*
 * Assembles the locations screen node from a parent view dependency. build opens a child DI scope
 * under the parent's scope and takes the feature and state mapper from it. It wires an interactor
 * to the parent's intents and results, then creates the router with a permission-request builder
 * whose dependencies point back into that interactor and scope. The node closes the scope when it
 * is destroyed.
 */
package app.booking;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.locations.mapper.StateToViewModel;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class LocationsBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<LocationsContract.LocationsView, LocationsRib> {
   public final LocationsContract.LocationsView parentComponent;

   public LocationsBuilder(LocationsContract.LocationsView dependency) {
      // The base builder receives an empty anonymous contract instance; the real dependency is
      // kept separately in parentComponent.
      super(new LocationsContract() {});
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      this.parentComponent = dependency;
   }

   @Override
   public LocationsRib build(com.badoo.ribs.core.builder.BuildParams buildParams) {
      Intrinsics.checkNotNullParameter(buildParams, "buildParams");
      // Feature and mapper below are resolved from this sub-scope keyed by LocationsContract, not
      // from the parent scope directly.
      Scope scope = this.parentComponent.getScope().openSubScope(LocationsContract.class);
      LocationsContract.LocationsDependencies dependencies = new LocationsContract.LocationsDependencies();
      LocationsFeature feature = scope.getInstance(LocationsFeature.class);
      StateToViewModel stateToViewModel = scope.getInstance(StateToViewModel.class);
      LocationsContract.LocationsView parentComponent = this.parentComponent;
      Intrinsics.checkNotNullExpressionValue(feature, "feature");
      Intrinsics.checkNotNullExpressionValue(stateToViewModel, "stateToViewModel");
      LocationsInteractor interactor = new LocationsInteractor(buildParams, parentComponent.intents(), parentComponent.results(), feature, stateToViewModel);
      // Assigned into the interactor's router field in the same expression so the interactor holds
      // its router; LocationsRibDependencies gets the interactor so the permission child reports
      // into it.
      LocationsRouter router = interactor.router = new LocationsRouter(buildParams,
            new PermissionsRequestBuilder(new LocationsRibDependencies(scope, interactor)), dependencies.routerConfig);
      LocationsRib rib = new LocationsRib(buildParams, (Function1)dependencies.viewFactory.invoke(null), interactor, router);
      // Ties the sub-scope to the node so it is closed when the node is destroyed.
      LifecycleUtilExtensionKt.closeOnDestroy(scope, rib);
      return rib;
   }
}

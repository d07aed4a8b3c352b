/*
 * Holds the view-lifecycle bindings of the locations screen, run by
 * LocationsInteractor.onViewCreated through startStop. It connects feature state to the view
 * through the interactor's state mapper and view events to the feature through
 * LocationsActionMapper. The same view events also go unmapped to EventNameMapper and to the
 * interactor's viewActions consumer.
 */
package app.booking;

import analytics2.EventNameMapper;
import app.locations.mapping.LocationsActionMapper;

import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopBindings extends Lambda implements Function1 {
   public final LocationsInteractor interactor;
   public final LocationsScreen view;

   public StartStopBindings(LocationsInteractor var1, LocationsScreen var2) {
      super(1);
      this.interactor = var1;
      this.view = var2;
   }

   @Override
   public Object invoke(Object p) {
      com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder)p;
      Intrinsics.checkNotNullParameter(binder, "$this$startStop");
      LocationsFeature feature = this.interactor.feature;
      LocationsScreen view1 = this.view;
      // Each new feature state is mapped to a view model by stateMapper before the view sees it.
      binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature, view1), this.interactor.stateMapper));
      LocationsScreen view2 = this.view;
      LocationsFeature feature2 = this.interactor.feature;
      binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(view2, feature2), LocationsActionMapper.INSTANCE));
      LocationsScreen view3 = this.view;
      EventNameMapper eventNameMapper = EventNameMapper.INSTANCE;
      // The view's output is bound three times, so each view event reaches the feature,
      // EventNameMapper and viewActions.
      binder.bind(new Pair(view3, eventNameMapper));
      LocationsScreen view4 = this.view;
      io.reactivex.functions.Consumer viewActions = this.interactor.viewActions;
      binder.bind(new Pair(view4, viewActions));
      return Unit.INSTANCE;
   }
}

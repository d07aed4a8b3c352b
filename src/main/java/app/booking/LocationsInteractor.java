/*
 * Connects the locations feature to the parent node, the view and the location permission child.
 * Bindings made in onAttach last from create to destroy of the node: they route parent intents
 * into the feature and feature news out to the parent and to locationEvents. Bindings made in
 * onViewCreated follow the view's start and stop through StartStopBindings. The permission child
 * reads permissionsSubject as its state stream and reports through permissionResults, both handed
 * out by LocationsRibDependencies, and router is set by LocationsBuilder after construction.
 */
package app.booking;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.locations.mapping.LocationsEventMapper;
import app.locations.mapping.LocationsNewsMapper;
import app.interactors.NewsConsumer;
import app.interactors.OutputConsumer;
import app.interactors.ViewEventConsumer;
import app.permissions.rib.PermissionsRequestInput;
import app.permissions.rib.PermissionsRequestOutput;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.locations.mapper.StateToViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationsInteractor extends com.badoo.ribs.core.Interactor {
   public static final int $stable;
   /**
    * Not final: LocationsBuilder sets it right after constructing the interactor, so it is null
    * while the constructor runs.
    */
   public LocationsRouter router;
   public final io.reactivex.ObservableSource<LocationsContract.LocationIntent> input;
   public final io.reactivex.functions.Consumer<LocationsFeature.Result> locationEvents;
   public final io.reactivex.functions.Consumer<LocationsContract.LocationResult2> output;
   public final LocationsFeature feature;
   /**
    * A BehaviorRelay replays its latest value to each new subscriber, so the permission child sees
    * the last request even if it subscribes late; it starts with no value.
    */
   public final com.jakewharton.rxrelay2.BehaviorRelay<PermissionsRequestInput> permissionsSubject;
   public final io.reactivex.functions.Consumer<PermissionsRequestOutput> permissionResults;
   public final StateToViewModel stateMapper;
   public final io.reactivex.functions.Consumer<LocationsScreen.LocationsAction> viewActions;

   static {
      $stable = 0;
   }

   public LocationsInteractor(com.badoo.ribs.core.builder.BuildParams buildParams, io.reactivex.ObservableSource<LocationsContract.LocationIntent> input, io.reactivex.functions.Consumer<LocationsContract.LocationResult2> output, LocationsFeature feature, StateToViewModel stateToViewModel) {
      super(buildParams, feature);
      Intrinsics.checkNotNullParameter(buildParams, "buildParams");
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(feature, "feature");
      Intrinsics.checkNotNullParameter(stateToViewModel, "stateToViewModel");
      this.input = input;
      this.output = output;
      this.feature = feature;
      this.stateMapper = stateToViewModel;
      this.permissionsSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
      // Each consumer gets this interactor and an int argument; they exist before onAttach binds
      // locationEvents to the feature's news.
      this.locationEvents = new NewsConsumer(this, 9);
      this.viewActions = new ViewEventConsumer(this, 4);
      this.permissionResults = new OutputConsumer(this, 7);
   }

   @Override
   public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
      final class CreateDestroyBindings extends Lambda implements Function1 {
         CreateDestroyBindings() {
            super(1);
         }

         @Override
         public Object invoke(Object p) {
            com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder)p;
            Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
            LocationsInteractor interactor = LocationsInteractor.this;
            // Feature news is bound twice: once mapped by LocationsNewsMapper into the parent's
            // output, once unmapped into locationEvents.
            io.reactivex.subjects.PublishSubject news = interactor.feature.news;
            io.reactivex.functions.Consumer output = interactor.output;
            binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(news, output), LocationsNewsMapper.INSTANCE));
            io.reactivex.subjects.PublishSubject news2 = interactor.feature.news;
            io.reactivex.functions.Consumer locationEvents = interactor.locationEvents;
            binder.bind(new Pair(news2, locationEvents));
            io.reactivex.ObservableSource input = interactor.input;
            LocationsFeature feature = interactor.feature;
            // Parent intents pass through LocationsEventMapper before reaching the feature.
            binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(input, feature), LocationsEventMapper.INSTANCE));
            return Unit.INSTANCE;
         }
      }
      // createDestroy connects these bindings when the lifecycle reaches created and disposes them
      // on destroy, so they outlive view start and stop cycles.
      com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
   }

   @Override
   public void onViewCreated(app.view.RibView view, Lifecycle viewLifecycle) {
      // A RibView that is not a LocationsScreen fails this cast with ClassCastException before the
      // null checks run.
      LocationsScreen screen = (LocationsScreen)view;
      Intrinsics.checkNotNullParameter(screen, "view");
      Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
      // Screen bindings follow the view lifecycle, connecting on start and disconnecting on stop,
      // separately from the node-level bindings above.
      com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBindings(this, screen));
   }
}

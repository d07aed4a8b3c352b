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

/**
 * Connects the locations feature to the parent's intents and outputs and to the view, and relays
 * permission requests and results.
 */
public final class LocationsInteractor extends h9.d_2 {
   public static final int $stable;
   public LocationsRouter router;
   public final ax.m_2<LocationsContract.LocationIntent> input;
   public final ex.e_2<LocationsFeature.News> locationEvents;
   public final ex.e_2<LocationsContract.LocationOutput> output;
   public final LocationsFeature feature;
   public final hv.b_2<PermissionsRequestInput> permissionsSubject;
   public final ex.e_2<PermissionsRequestOutput> permissionResults;
   public final StateToViewModel stateMapper;
   public final ex.e_2<LocationsScreen.Event> viewActions;

   static {
      $stable = 0;
   }

   public LocationsInteractor(i9.b_2 buildParams, ax.m_2<LocationsContract.LocationIntent> input, ex.e_2<LocationsContract.LocationOutput> output, LocationsFeature feature, StateToViewModel stateToViewModel) {
      Intrinsics.checkNotNullParameter(buildParams, "buildParams");
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(feature, "feature");
      Intrinsics.checkNotNullParameter(stateToViewModel, "stateToViewModel");
      super(buildParams, feature);
      this.input = input;
      this.output = output;
      this.feature = feature;
      this.stateMapper = stateToViewModel;
      // Subject that carries permission requests to the child; the dependencies object reads it.
      this.permissionsSubject = new hv.b_2<>();
      // The numbers pick which behaviour each shared consumer class runs; changing them rewires
      // these handlers.
      this.locationEvents = new NewsConsumer(this, 9);
      this.viewActions = new ViewEventConsumer(this, 4);
      this.permissionResults = new OutputConsumer(this, 7);
   }

   /**
    * Bindings here live from node create to destroy, so feature news and parent intents keep
    * flowing while the view is detached.
    */
   @Override
   public void f(Lifecycle ribLifecycle, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
      final class CreateDestroyBindings extends Lambda implements Function1 {
         CreateDestroyBindings() {
            super(1);
         }

         @Override
         public Object invoke(Object p) {
            w8.b_2 binder = (w8.b_2)p;
            Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
            LocationsInteractor interactor = LocationsInteractor.this;
            wx.b_2 news = interactor.feature.news;
            ex.e_2 output = interactor.output;
            // Feature news is mapped to parent outputs and also handed raw to locationEvents.
            binder.c(ev.a_2.r(new Pair<>(news, output), LocationsNewsMapper.INSTANCE));
            wx.b_2 news2 = interactor.feature.news;
            ex.e_2 locationEvents = interactor.locationEvents;
            binder.b(new Pair<>(news2, locationEvents));
            ax.m_2 input = interactor.input;
            LocationsFeature feature = interactor.feature;
            // Parent intents are mapped into wishes to the feature.
            binder.c(ev.a_2.r(new Pair<>(input, feature), LocationsEventMapper.INSTANCE));
            return Unit.INSTANCE;
         }
      }
      c10.p_2.j(ribLifecycle, new CreateDestroyBindings());
   }

   /**
    * View bindings are scoped start to stop, so a stopped view receives no state and sends no
    * events.
    */
   @Override
   public void g(u9.a_2 view, Lifecycle viewLifecycle) {
      LocationsScreen screen = (LocationsScreen)view;
      Intrinsics.checkNotNullParameter(screen, "view");
      Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
      c10.p_2.u(viewLifecycle, new StartStopBindings(this, screen));
   }
}

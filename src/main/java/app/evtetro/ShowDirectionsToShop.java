/*
 * Effect that opens map directions to one shop when it runs with the screen's dependencies. The
 * constructor wraps a DirectionsHandler through EffektBuilder, and getHandler forwards to that
 * built delegate. Each invocation of the handler copies it with the given deps and runs its body
 * at once. The body builds a MapAction from the shop's coordinates and address and passes it to
 * the maps navigator's activity watcher for the RESUMED event. Equality and hashing depend on the
 * shop alone.
 */
package app.evtetro;

import app.effects.Effectful;
import app.effects.EffektBuilder;
import app.navigation2.MapAction;
import app.ui.scroll.ModelUtils;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.lifecycle.ActivityWatcher;

public final class ShowDirectionsToShop implements Effectful<PriviZa.Deps, PriviZa.Msg> {
   public final Effectful<PriviZa.Deps, PriviZa.Msg> delegate;
   public final Shop shop;

   public ShowDirectionsToShop(Shop shop) {
      this.shop = shop;
      // This prototype handler has no continuation and no deps; real runs use the fresh copy made
      // in invoke.
      DirectionsHandler handler = new DirectionsHandler(shop, null);
      this.delegate = new EffektBuilder(null, 1, null).build(handler);
   }

   @Override
   public Function3<CoroutineScope, PriviZa.Deps, Continuation<? super Flow<? extends PriviZa.Msg>>, Object> getHandler() {
      return this.delegate.getHandler();
   }

   @Override
   public boolean equals(Object other) {
      // Returns true for the same instance. Otherwise only another ShowDirectionsToShop whose shop
      // compares equal through the null-tolerant Intrinsics.areEqual matches.
      if (this != other) {
         if (other instanceof ShowDirectionsToShop) {
            if (Intrinsics.areEqual(this.shop, ((ShowDirectionsToShop) other).shop)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Hashes shop alone to stay consistent with equals, and it needs a non-null shop.
      return this.shop.hashCode();
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ShowDirectionsToShop(shop=");
      sb.append(this.shop);
      sb.append(')');
      return sb.toString();
   }

   public static final class DirectionsHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
      /**
       * Set by invoke on the new copy before invokeSuspend reads it; it stays null on the
       * prototype.
       */
      public Object deps;
      public final Shop shop;

      public DirectionsHandler(Shop shop, Continuation<? super DirectionsHandler> continuation) {
         super(3, (Continuation) continuation);
         this.shop = shop;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         // Checks the incoming result before any work is done; invoke always passes Unit here.
         ModelUtils.throwIfFailed(result);
         // Assumes invoke stored a PriviZa.Deps here; any other type fails with
         // ClassCastException.
         MapsNavigator navigator = ((PriviZa.Deps) this.deps).mapsNavigator;
         Shop shop = this.shop;
         LatLon latLon = shop.latLon;
         Address address = shop.address;
         ActivityWatcher watcher = navigator.activityWatcher;
         MapAction action = new MapAction(navigator, latLon, address);
         // the map action is handed to the navigator's activity watcher
         watcher.runWhen(ActivityWatcher.Event.RESUMED, action);
         return Unit.INSTANCE;
      }

      @Override
      public Object invoke(Object scope, Object deps, Object continuation) {
         // Each call gets its own handler, so the deps of one run are never written into the
         // prototype or into another run.
         DirectionsHandler handler = new DirectionsHandler(this.shop, (Continuation) continuation);
         handler.deps = deps;
         Unit unit = Unit.INSTANCE;
         // Runs the body right away on the calling thread and returns Unit, and no message is
         // emitted.
         handler.invokeSuspend(unit);
         return unit;
      }
   }
}

/*
 * The coroutine body for the directions effect. invoke receives a scope, the screen's Deps and a
 * continuation, then makes a fresh copy with the same latLon and address bound to that
 * continuation, stores Deps in it and runs invokeSuspend on it at once with Unit. invokeSuspend
 * asks the MapsNavigator's activity watcher to build an intent through MapIntentFactory. If an
 * intent comes back, it tells the router to navigate to an ActivityScreen that wraps it; a null
 * intent leads to no navigation. Both methods return Unit.
 */
package app.booking.chooselocation2;

import android.content.Intent;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import com.github.terrakok.cicerone.androidx.ActivityScreen;
import app.navigation2.MapIntentFactory;
import app.navigation2.NullSupplier;
import com.github.terrakok.cicerone.Router;
import app.navigation.IntentOrFragmentFactory;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Effects$OpenMapNavigatorWithDirections$1", f = "BookingChooseLocation.kt", l = {}, m = "invokeSuspend")
public final class OpenMapNavigatorWithDirectionsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // invokeSuspend dereferences this field, so it must be set first. invoke does so on the fresh
    // copy before running it.
    public Object deps;
    public final LatLon $latLon;
    public final Address $address;

    public OpenMapNavigatorWithDirectionsEffect(LatLon latLon, Address address, kotlin.coroutines.Continuation<? super OpenMapNavigatorWithDirectionsEffect> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$latLon = latLon;
        this.$address = address;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result. The Unit passed by invoke always gets
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        BookingChooseLocation.Deps deps = (BookingChooseLocation.Deps) this.deps;
        MapsNavigator mapsNavigator = deps.mapsNavigator;
        LatLon latLon = $latLon;
        Address address = $address;
        Intent intent = mapsNavigator.activityWatcher.createIntent(NullSupplier.INSTANCE, new MapIntentFactory(mapsNavigator, latLon, address));
        // The router is called only when an intent was actually created.
        if (intent != null) {
            deps.router.navigateTo(ActivityScreen.Companion.invoke(null, null, new IntentOrFragmentFactory(intent, 0)));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The first argument, the coroutine scope, is not used.
        BookingChooseLocation.Deps deps = (BookingChooseLocation.Deps) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        OpenMapNavigatorWithDirectionsEffect effect = new OpenMapNavigatorWithDirectionsEffect($latLon, $address, continuation);
        effect.deps = deps;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is returned directly.
        effect.invokeSuspend(unit);
        return unit;
    }
}

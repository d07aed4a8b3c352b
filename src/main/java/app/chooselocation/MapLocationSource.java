/*
 * Acts as a Google Maps location source. On activate it subscribes to the geolocation provider
 * carried by the feature news and forwards each location to the map's listener. On deactivate it
 * drops the subscriptions while staying reusable.
 */
package app.chooselocation;

import com.google.android.gms.maps.LocationSource;

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import app.booking.store.EventHandler;

import app.booking.formatting.BookingUtilsKt;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class MapLocationSource implements LocationSource {
    public final ChooseLocationFeature.News feature;
    public final CompositeDisposable disposables;

    public MapLocationSource(ChooseLocationFeature.News feature) {
        this.feature = feature;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The news must be a SetupGeoLocationProviderNews; any other News fails here with a
        // ClassCastException when the map activates the source.
        ChooseLocationFeature.News.SetupGeoLocationProviderNews geoFeature = (ChooseLocationFeature.News.SetupGeoLocationProviderNews) this.feature;
        // With ON_ERROR_MISSING, RxJava routes stream errors to its global error handler. The
        // subscription is kept in disposables so that deactivate can end it.
        BookingUtilsKt.disposeWith(geoFeature.getGeoLocationProvider().locations().subscribe(new EventHandler(listener, 7), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()), this.disposables);
    }

    @Override
    public void deactivate() {
        // clear, rather than dispose, keeps the composite usable, so a later activate can
        // subscribe again.
        this.disposables.clear();
    }
}

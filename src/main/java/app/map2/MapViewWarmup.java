/*
 * Runs once per invocation with an activity, creating a MapView from it and immediately calling
 * onCreate and onDestroy without ever attaching it.
 */
package app.map2;

import android.app.Activity;

import com.privovik.squire.ribs.booking_flow.tools.MapViewInitializer;
import com.google.android.gms.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
* Creates and destroys a MapView once, then marks the initializer as initialized.
*/
public final class MapViewWarmup extends Lambda implements Function1 {
  public final MapViewInitializer $mapViewInitializer;

  public MapViewWarmup(MapViewInitializer $mapViewInitializer) {
    super(1);
    this.$mapViewInitializer = $mapViewInitializer;
  }

  @Override
  public Object invoke(Object object) {
    Activity activity = (Activity) object;
    Intrinsics.checkNotNullParameter(activity, "activity");
    MapView mapView = new MapView(activity);
    mapView.onCreate(null);
    mapView.onDestroy();
    // The flag is set only after onCreate and onDestroy return, so any exception thrown there
    // leaves the initializer marked as not initialized.
    this.$mapViewInitializer.mapInitialized = true;
    return Unit.INSTANCE;
  }
}

/*
 * When the map reports that it has loaded, asks the view's current map for a snapshot. The
 * binding, the view and an optional follow-up action go to MapSnapshotReadyListener, which
 * receives the bitmap.
 */
package app.chooselocation;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.ChooseLocationBinding3;

public final class MapSnapshotCallback implements GoogleMap.OnMapLoadedCallback {
    public final ChooseLocationView2 view;
    public final ChooseLocationBinding3 binding;
    /**
     * May be null, as when registered by MapLoadedRunnable; ExitFullScreenAction supplies its exit
     * step here.
     */
    public final Function0<Unit> snapshotAction;

    public MapSnapshotCallback(final ChooseLocationView2 $outer, final ChooseLocationBinding3 $binding, final Function0<Unit> $snapshotAction) {
        this.view = $outer;
        this.binding = $binding;
        this.snapshotAction = $snapshotAction;
    }

    @Override
    public final void onMapLoaded() {
        ChooseLocationView2 this$0 = this.view;
        ChooseLocationBinding3 $binding = this.binding;
        Function0<Unit> $snapshotAction = this.snapshotAction;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        // The map is read from the view again at load time rather than kept, so a view that has
        // dropped its map makes this a no-op.
        GoogleMap googleMap = this$0.googleMap;
        if (googleMap == null) return;
        googleMap.snapshot(new MapSnapshotReadyListener($binding, this$0, $snapshotAction));
    }
}

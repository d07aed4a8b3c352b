/*
 * Registers a map-loaded callback that takes a map snapshot with no follow-up action, provided the
 * view still has both a binding and a map.
 */
package app.chooselocation;

import com.google.android.gms.maps.GoogleMap;

import ui.bindings2.ChooseLocationBinding3;

public final class MapLoadedRunnable implements Runnable {
    public final ChooseLocationView2 view;

    public MapLoadedRunnable(ChooseLocationView2 view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ChooseLocationBinding3 binding = this.view.binding;
        // If either the binding or the map is gone, the run does nothing, so a post that arrives
        // after teardown is ignored.
        if (binding != null) {
            GoogleMap googleMap = this.view.googleMap;
            if (googleMap != null) {
                // null means no action is handed on after the snapshot, unlike the
                // exit-full-screen path.
                GoogleMap.OnMapLoadedCallback snapshotAction = new MapSnapshotCallback(this.view, binding, null);
                googleMap.setOnMapLoadedCallback(snapshotAction);
            }
        }
    }
}

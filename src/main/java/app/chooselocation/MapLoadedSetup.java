/*
 * Deferred action that, unless the state is full screen, registers a map-loaded callback. That
 * callback carries a SnapshotFinishedAction built from the same view, state and binding. It
 * registers nothing when the map has not been assigned yet, and it returns Unit.
 */
package app.chooselocation;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewbinding.ChooseLocationBinding;

public final class MapLoadedSetup extends Lambda implements Function0 {
    public final ChooseLocationModels.State state;
    public final ChooseLocationView fragment;
    public final ChooseLocationBinding binding;

    public MapLoadedSetup(ChooseLocationModels.State state, ChooseLocationView fragment, ChooseLocationBinding binding) {
        super(0);
        this.state = state;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        ChooseLocationModels.State state = this.state;
        if (!state.fullScreen) {
            ChooseLocationView view = this.fragment;
            ChooseLocationBinding binding = this.binding;
            SnapshotFinishedAction onFinished = new SnapshotFinishedAction(view, state, binding);
            GoogleMap googleMap = view.googleMap;
            // MapReadyListener assigns googleMap. If this runs before that, no callback is
            // registered, and nothing here retries.
            if (googleMap != null) {
                googleMap.setOnMapLoadedCallback(new MapLoadedListener(view, binding, onFinished));
            }
        }
        return Unit.INSTANCE;
    }
}

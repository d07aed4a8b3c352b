/*
 * Leaves full-screen map mode in two parallel steps: a map-loaded callback that takes a snapshot,
 * and the first exit transition part. Two BooleanRef flags, shared in opposite roles by
 * ExitTransitionAction and ExitTransitionDeferredAction, make the view's exitFullScreen run from
 * whichever of the two actions is invoked second.
 */
package app.chooselocation;

import com.google.android.gms.maps.GoogleMap;

import com.privovik.SquireDapper.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ChooseLocationBinding3;

public final class ExitFullScreenAction extends Lambda implements Function0 {
    public final ChooseLocationView2 view;
    public final ChooseLocationBinding3 binding;

    public ExitFullScreenAction(final ChooseLocationView2 view, final ChooseLocationBinding3 binding) {
        super(0);
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        // Full screen is left only after both the map snapshot and the first transition part have finished;
        // whichever finishes first just sets its flag.
        final BooleanRef deferred = new BooleanRef();
        final BooleanRef ready = new BooleanRef();
        // The snapshot-side action checks ready and, if ready is unset, sets deferred.
        final Function0 action = new ExitTransitionAction(ready, deferred, this.view, this.binding);

        GoogleMap googleMap = this.view.googleMap;
        // Without a map, no snapshot callback is registered and only the transition-side action is
        // wired up.
        if (googleMap != null) {
            GoogleMap.OnMapLoadedCallback snapshotAction = new MapSnapshotCallback(this.view, this.binding, action);
            googleMap.setOnMapLoadedCallback(snapshotAction);
        }

        // ExitTransitionDeferredAction receives the flags in swapped order, so it checks deferred
        // and sets ready. For example, if the transition ends first it sets ready, and the later
        // snapshot-side call sees ready and exits full screen.
        ChooseLocationView2.applyTransition$default(this.view, this.binding, R.id.exitFullScreenPart1Transition, false, new ExitTransitionDeferredAction(deferred, ready, this.view, this.binding), 4);
        return Unit.INSTANCE;
    }
}

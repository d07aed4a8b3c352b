/*
 * Holds an overlay visibility relay that replays its latest value to each new subscriber.
 */
package app.root;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class OverlayVisibility {
    public final BehaviorRelay<Boolean> overlayVisible = BehaviorRelay.create();

}

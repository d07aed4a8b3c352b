/*
 * Adapts a single action to a map animation callback, running it both when the camera animation
 * finishes and when it is cancelled, so follow-up work happens either way.
 */
package app.chooselocation;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CameraMoveCallback implements GoogleMap.CancelableCallback {
    public final Function0<Unit> action;

    public CameraMoveCallback(Function0<Unit> action) {
        this.action = action;
    }

    /**
     * A cancelled animation still runs the action, so callers cannot tell the two outcomes apart.
     */
    @Override
    public void onCancel() {
        action.invoke();
    }

    @Override
    public void onFinish() {
        action.invoke();
    }
}

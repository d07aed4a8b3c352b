/*
 * Adapts a no-argument Kotlin function to GoogleMap.CancelableCallback, running it the same way
 * whether the camera animation finishes or is cancelled.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CancelableCallbackAdapter implements GoogleMap.CancelableCallback {
    public final Function0<Unit> callback;

    public CancelableCallbackAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.invoke();
    }

    @Override
    public void onFinish() {
        callback.invoke();
    }
}

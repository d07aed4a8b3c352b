/*
 * Keeps a consent state fixed at construction, plus a list of listeners guarded by the holder's
 * own monitor.
 */
package consent2;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;

import app.permission.PermissionListener;
import app.permission.PermissionState;

public final class ListenerConsentHolder implements ConsentHolder {
    /**
     * Changed only inside the synchronized clear and addListener; any other access to this public
     * list should hold the same lock.
     */
    public final LinkedList<PermissionListener> listeners = new LinkedList<>();
    /**
     * Volatile because getConsent reads it without taking the lock.
     */
    public volatile @NotNull PermissionState consent;

    public ListenerConsentHolder(@NotNull PermissionState consent) {
        this.consent = consent;
    }

    @Override
    public synchronized void clear() {
        listeners.clear();
    }

    @Override
    public synchronized void addListener(@NonNull PermissionListener listener) {
        listeners.add(listener);
    }

    @Override
    public @NotNull PermissionState getConsent() {
        return consent;
    }
}

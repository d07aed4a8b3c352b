package consent2;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.permission.PermissionListener;
import app.permission.PermissionState;

/**
 * Reports GRANTED on every call and keeps no listeners, so clear and addListener do nothing and
 * any listener passed in is discarded.
 */
public final class GrantedConsentHolder implements ConsentHolder {

    @Override
    public @NotNull PermissionState getConsent() {
        return PermissionState.GRANTED;
    }

    @Override
    public void clear() {
        //noop, no listeners
    }

    @Override
    public void addListener(@NonNull PermissionListener listener) {
        //noop, no listeners
    }
}

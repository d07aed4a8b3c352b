/*
 * Contract for reading the current permission state, which is declared non-null, and for
 * registering or dropping listeners.
 */
package consent2;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.permission.PermissionListener;
import app.permission.PermissionState;

public interface ConsentHolder {

    @NotNull PermissionState getConsent();

    void clear();

    void addListener(@NonNull PermissionListener listener);
}

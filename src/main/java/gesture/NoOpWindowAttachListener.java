/*
 * WindowAttachListener that does nothing when a window is attached or detached, for use when no
 * window handling is needed.
 */
package gesture;

import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;

public final class NoOpWindowAttachListener implements WindowAttachListener {
    @Override
    public void onAttach(@NonNull Window window, @NonNull Context context) {

    }

    @Override
    public void onDetach(@NonNull Window window, @NonNull Context context) {

    }
}

/*
 * Callbacks invoked with the window and its context when a window is attached or detached.
 */
package gesture;

import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;

public interface WindowAttachListener {
    void onAttach(@NonNull Window window, @NonNull Context context);

    void onDetach(@NonNull Window window, @NonNull Context context);
}

/*
 * Two callbacks that each receive a Context: one when attaching and one to check a context.
 */
package host;

import android.content.Context;

public interface HostLifecycle {
    void onAttach(Context context);

    void checkContext(Context context);
}

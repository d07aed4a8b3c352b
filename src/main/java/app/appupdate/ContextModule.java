/*
 * Holds a Context given at construction and has no behaviour of its own.
 */
package app.appupdate;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}

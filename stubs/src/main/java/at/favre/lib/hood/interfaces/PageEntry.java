/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): one row of a
 * page, which makes its own view from its current value.
 */
package at.favre.lib.hood.interfaces;

import android.content.Context;
import android.view.View;

public interface PageEntry {
    View createView(Context context);
}

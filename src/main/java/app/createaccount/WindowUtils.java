/*
 * Reads the theme's windowLightStatusBar flag and applies it to the window through
 * WindowInsetsControllerCompat.
 */
package app.createaccount;

import android.content.res.TypedArray;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * Gives the status bar back the icon appearance that the window's theme declares.
     */
    public static void restoreStatusBarAppearance(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        TypedArray attributes = window.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowLightStatusBar});
        // If the theme does not set the attribute, false is used, which turns the light-status-bar
        // appearance off.
        boolean lightStatusBar = attributes.getBoolean(0, false);
        // Recycled right after the single read, before the value is applied.
        attributes.recycle();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
    }
}

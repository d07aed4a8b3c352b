/*
 * Removes the splash view when the splash exit animation starts and switches the activity to
 * MainTheme.
 */
package app.main;

import kotlin.reflect.KProperty;
import com.privovik.SquireDapper.R;
import com.privovik.squire.android.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeOnInitListener implements androidx.core.splashscreen.SplashScreen.OnExitAnimationListener {
    public final MainActivity activity;

    public ThemeOnInitListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override // androidx.core.splashscreen.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(androidx.core.splashscreen.SplashScreenViewProvider initializer) {
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The splash view is removed first, and the theme is set on the activity afterwards.
        initializer.remove();
        this$0.setTheme(R.style.MainTheme);
    }
}

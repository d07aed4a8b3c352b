/*
 * Watches fragment lifecycles for MainActivity, turning fragment events into main view model
 * actions and keeping the status-bar controller's set of bottom sheets up to date. Creating a
 * splash fragment dispatches SplashCreated, and starting any EffektFragment dispatches
 * ScreenStarted with its screen class. Starting a SplashFragment also clears the activity's
 * created flag, which the splash keep-on-screen condition reads. Bottom sheets join the
 * controller's set when their view is created and leave it when the view is destroyed, so the set
 * follows the sheets whose views exist.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.splash2.SplashFragment;
import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment;
import com.privovik.squire.android.main.Main;
import com.privovik.squire.android.main.MainActivity;
import statusbar.StatusBarAppearanceController;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentVisibilityCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final MainActivity activity;

    public FragmentVisibilityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        super.onFragmentCreated(fm, f, savedInstanceState);
        if (f instanceof SplashFragment) {
            this.activity.getMainViewModel().dispatch(Main.Action.SplashCreated.INSTANCE);
        }
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // The two checks are independent, so a fragment that matches both types triggers both
        // effects.
        if (f instanceof EffektFragment) {
            this.activity.getMainViewModel().dispatch(new Main.Action.ScreenStarted(((EffektFragment) f).getScreenClass()));
        }
        if (f instanceof SplashFragment) {
            this.activity.created = false;
        }
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        if (f instanceof BottomSheetFragment) {
            MainActivity this_apply = this.activity;
            // On view creation the controller must exist and a null one throws, while the destroy
            // path below tolerates null.
            StatusBarAppearanceController autoStatusBarLightStateHelper = this_apply.getAutoStatusBarLightStateHelper();
            Intrinsics.checkNotNull(autoStatusBarLightStateHelper);
            BottomSheetFragment bottomSheetInterface = (BottomSheetFragment) f;
            autoStatusBarLightStateHelper.sheets.add(bottomSheetInterface);
            // The controller's single shared sheetListener is added to this sheet's behavior, so
            // appearance changes of each sheet reach the same listener.
            bottomSheetInterface.requireBehavior().appearanceListeners.add(autoStatusBarLightStateHelper.sheetListener);
        }
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        super.onFragmentViewDestroyed(fm, f);
        if (f instanceof BottomSheetFragment) {
            MainActivity this_apply = this.activity;
            StatusBarAppearanceController autoStatusBarLightStateHelper = this_apply.getAutoStatusBarLightStateHelper();
            if (autoStatusBarLightStateHelper != null) {
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) f;
                autoStatusBarLightStateHelper.sheets.remove(bottomSheetFragment);
                // Recomputes the status bar color right after the sheet leaves the set.
                autoStatusBarLightStateHelper.updateStatusBarColor();
            }
        }
    }
}

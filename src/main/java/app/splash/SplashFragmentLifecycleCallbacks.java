package app.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.splash2.SplashFragment;
import com.privovik.squire.screens.splash.SplashShowingHelper;

/**
 * Sets the helper's started flag to match the lifetime of any SplashFragment.
 */
public final class SplashFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final SplashShowingHelper helper;

    public SplashFragmentLifecycleCallbacks(SplashShowingHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
        // Other fragments are ignored; the flag follows only SplashFragment.
        if (f instanceof SplashFragment) {
            helper.started = true;
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        // Clears the flag on destroy, so a recreated splash sets it again on create; a finishing
        // activity's splash leaves it to the activity that replaces it.
        if (f instanceof SplashFragment && !f.requireActivity().isFinishing()) {
            helper.started = false;
        }
    }
}

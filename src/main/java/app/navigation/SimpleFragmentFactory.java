/*
 * Creates one of two fragments that take no arguments, depending on the screen type, and the two
 * shared constants cover both. FLAGSHIP_SWITCHER builds the environment switcher and
 * BOOKING_CONFIRM builds the booking confirm fragment; each create returns a new fragment.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment;
import com.privovik.squire.screens.environment_switcher.FlagshipEnvironmentSwitcherFragment;

import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleFragmentFactory implements Creator {
    public static final SimpleFragmentFactory FLAGSHIP_SWITCHER = new SimpleFragmentFactory(0);
    public static final SimpleFragmentFactory BOOKING_CONFIRM = new SimpleFragmentFactory(1);
    public final int screenType;

    public SimpleFragmentFactory(int i) {
        this.screenType = i;
    }

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        switch (this.screenType) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                FlagshipEnvironmentSwitcherFragment.Companion.getClass();
                return new FlagshipEnvironmentSwitcherFragment();
            // Every type other than 0 lands here, so new SimpleFragmentFactory(5) also yields a
            // BookingConfirmFragment.
            default:
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                BookingConfirmFragment.companion.getClass();
                return new BookingConfirmFragment();
        }
    }
}

/*
 * Creates one of three argument-carrying fragments, chosen by the screen type fixed at
 * construction. The stored args are cast to the type that branch expects, so a factory built with
 * a mismatched pair fails with ClassCastException on create, not at construction. Each create
 * returns a new fragment and stores the args through that fragment's property delegate.
 */
package app.navigation;

import com.privovik.splash.SplashArgs;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseBarberInstagramInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseBarberInstagramInfoArgs;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs;

import splash.SplashFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class ArgsFragmentFactory implements Creator {
    public final Object args;
    /**
     * Selects the branch: 0 is splash, 1 is the barber Instagram info screen, and any other value,
     * such as 2 or -1, falls to the edit-your-info screen.
     */
    public final int screenType;

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        switch (this.screenType) {
            case 0: {
                SplashArgs args = (SplashArgs) this.args;
                // The fragment factory is only checked for null; the new fragment is built
                // directly, not through it.
                androidx.fragment.app.FragmentFactory it = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(args, "$args");
                Intrinsics.checkNotNullParameter(it, "it");
                SplashFragment.Companion.getClass();
                app.splash2.SplashFragment splashFragment = new SplashFragment();
                // Stores args through the delegate's setValue, passing the fragment and its first
                // property metadata entry, rather than through a plain setter.
                splashFragment.argsProperty.setValue(splashFragment, app.splash2.SplashFragment.PROPERTIES[0], args);
                return splashFragment;
            }
            case 1: {
                BookingChooseBarberInstagramInfoArgs args = (BookingChooseBarberInstagramInfoArgs) this.args;
                androidx.fragment.app.FragmentFactory it = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(args, "$args");
                Intrinsics.checkNotNullParameter(it, "it");
                BookingChooseBarberInstagramInfoFragment.Companion.getClass();
                BookingChooseBarberInstagramInfoFragment bookingChooseBarberInstagramInfoFragment = new BookingChooseBarberInstagramInfoFragment();
                bookingChooseBarberInstagramInfoFragment.instagramInfoArgsProperty.setValue(bookingChooseBarberInstagramInfoFragment, BookingChooseBarberInstagramInfoFragment.delegatedProperties[0], args);
                return bookingChooseBarberInstagramInfoFragment;
            }
            default: {
                EditYourInfoArgs args = (EditYourInfoArgs) this.args;
                androidx.fragment.app.FragmentFactory it = (androidx.fragment.app.FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(args, "$args");
                Intrinsics.checkNotNullParameter(it, "it");
                EditYourInfoFragment.Companion.getClass();
                EditYourInfoFragment editYourInfoFragment = new EditYourInfoFragment();
                // Unlike the other branches, this one passes the second metadata entry, index 1,
                // so the args land in the property that entry describes.
                editYourInfoFragment.argsProperty.setValue(editYourInfoFragment, EditYourInfoFragment.delegatedProperties[1], args);
                return editYourInfoFragment;
            }
        }
    }

    public ArgsFragmentFactory(Object obj, int i) {
        this.screenType = i;
        this.args = obj;
    }
}

/*
 * Creator whose id picks what create builds from its argument. Id 0 (APP_SETTINGS) turns a Context
 * into an intent for this app's details page in system settings. Any other id (FRAGMENT_FACTORY)
 * ignores the FragmentFactory and returns a new BookingChooseLocationFragment.
 */
package permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentFactory;

import app.booking.chooselocation2.BookingChooseLocationFragment;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.androidx.Creator;

public final class IntentFactory implements Creator {
    public static final IntentFactory APP_SETTINGS = new IntentFactory(0);
    public static final IntentFactory FRAGMENT_FACTORY = new IntentFactory(1);
    public final int id;

    @Override
    public final Object create(Object t) {
        // The argument must match the branch's type or the cast throws ClassCastException.
        switch (this.id) {
            case 0:{
                Context it = (Context) t;
                Intrinsics.checkNotNullParameter(it, "it");
                // The data URI is package:<package name>, taken from the application context, so
                // any Context of the app yields the same target.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", it.getApplicationContext().getPackageName(), null));
                Intrinsics.checkNotNullExpressionValue(intent, "intent.setData(Uri.fromP…ntext.packageName, null))");
                return intent;

            }
            default: {
                FragmentFactory it = (FragmentFactory) t;
                Intrinsics.checkNotNullParameter(it, "it");
                BookingChooseLocationFragment.Companion.getClass();
                return new BookingChooseLocationFragment();
            }
        }
    }

    public IntentFactory(int type) {
        this.id = type;
    }
}

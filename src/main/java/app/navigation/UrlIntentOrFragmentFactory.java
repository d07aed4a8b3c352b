/*
 * Serves three screens chosen by the kind fixed at construction. Kind 0 opens a URL as a view
 * intent, kind 1 builds the barber selection fragment, and any other kind builds the second
 * booking confirm fragment. Because both values are cast, the create argument must be a Context
 * for kind 0 and a fragment factory otherwise, and the payload must match the kind.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs;

import app.booking.chooseBarber.BookingChooseBarberFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;
import app.bookingconfirm.BookingConfirmFragment2;

public final class UrlIntentOrFragmentFactory implements Creator {
    public final int kind;
    public final Object payload;

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        switch (this.kind) {
            case 0:
                String url = (String) this.payload;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // A new view intent is built on each call; Uri.parse does not validate the string,
                // so a malformed URL still yields an intent here.
                return new Intent("android.intent.action.VIEW", Uri.parse(url));
            case 1:
                BookingChooseBarberSelectionArgs args = (BookingChooseBarberSelectionArgs) this.payload;
                Intrinsics.checkNotNullParameter(args, "$args");
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                BookingChooseBarberFragment.Companion.getClass();
                BookingChooseBarberFragment bookingChooseBarberFragment = new BookingChooseBarberFragment();
                bookingChooseBarberFragment.setChooseBarberSelectionArg(args);
                return bookingChooseBarberFragment;
            // Any kind other than 0 or 1 reaches this branch.
            default:
                BookingConfirmArgs confirmArgs = (BookingConfirmArgs) this.payload;
                Intrinsics.checkNotNullParameter(confirmArgs, "$args");
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                BookingConfirmFragment2.Companion.getClass();
                BookingConfirmFragment2 bookingConfirmFragment2 = new BookingConfirmFragment2();
                bookingConfirmFragment2.setArgs(confirmArgs);
                return bookingConfirmFragment2;
        }
    }

    public UrlIntentOrFragmentFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}

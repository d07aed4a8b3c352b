/*
 * Provider that keeps one source object and an integer case, and on every get casts the source to
 * the type that case expects and returns one of its values. Nothing is stored here, so each get
 * repeats the lookup; the database module uses case 0 with the database.
 */
package app.di;

import com.privovik.squire.data.storage.SquireDatabase;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.stripe.android.view.CardNumberEditText;

import accountdeletion.AccountDeletionActionFragment;

import app.bookingconfirm.BookingConfirmFragment2;

import app.booking.chooselocation2.BookingChooseLocationFragment;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Provides a value from the source, chosen by the index given at construction.
 */
public final class ScopedProviderFactory implements Provider {
    public final int caseIndex;
    public final Object source;

    public ScopedProviderFactory(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        // A source whose type does not match its case fails with ClassCastException at get time,
        // not at construction.
        switch (caseIndex) {
            case 0:
                {
                    SquireDatabase db = (SquireDatabase) source;
                    return db.getSecondaryDao();
                }
            case 1:
                {
                    AccountDeletionActionFragment fragment = (AccountDeletionActionFragment) source;
                    return fragment.getArgs();
                }
            case 2:
                {
                    BookingFlowFragment fragment = (BookingFlowFragment) source;
                    return fragment.getViewModel();
                }
            case 3:
                {
                    BookingChooseLocationFragment fragment = (BookingChooseLocationFragment) source;
                    return fragment.getViewModel();
                }
            case 4:
                {
                    BookingConfirmFragment2 fragment = (BookingConfirmFragment2) source;
                    return fragment.getViewModel();
                }
            default:
                // Any case outside 0 to 4, such as 5 or -1, treats the source as a no-argument
                // function and returns the result of a fresh call to it.
                return ((Function0) source).invoke();
        }
    }
}

/*
 * Provider that holds a source object and a case index and, on each get, casts the source by that
 * index and returns a value from it. This class caches nothing, so each get repeats the getter
 * call.
 */
package app.di;

import com.privovik.squire.data.storage.SquireDatabase;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.otp.OtpFlowFragment;

import app.bookingconfirm.BookingConfirmFragment2;

import javax.inject.Provider;

/**
 * Provides a value from the source, chosen by the index given at construction.
 */
public final class SingletonProviderFactory implements Provider {
    public final int caseIndex;
    public final Object source;

    public SingletonProviderFactory(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                {
                    SquireDatabase db = (SquireDatabase) source;
                    // The database module binds its barber repository type to case 0, so that
                    // binding receives whatever this getter returns.
                    return db.getPrimaryDao();
                }
            case 1:
                {
                    BookingAboutLocationFragment fragment = (BookingAboutLocationFragment) source;
                    return fragment.getViewModel();
                }
            case 2:
                {
                    BookingConfirmFragment2 fragment = (BookingConfirmFragment2) source;
                    return fragment.getViewModel();
                }
            default:
                {
                    // Every index other than 0, 1 and 2, for example 3, lands here and expects an
                    // OTP flow fragment.
                    OtpFlowFragment fragment = (OtpFlowFragment) source;
                    return fragment.getViewModel();
                }
        }
    }
}

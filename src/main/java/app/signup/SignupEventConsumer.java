/*
 * Shared Rx consumers whose behaviour is picked by the kind number. Kind 0 accepts
 * SignupSetPhotoAction values, and kind 1 accepts booking-code view events. Every other kind logs
 * the value through Timber as an error, so that value must be a Throwable. A value of the wrong
 * type for its kind makes the cast throw ClassCastException.
 */
package app.signup;

import app.bookingcode.BookingCodeViewModel;

import com.privovik.squire.ribs.root.RootInteractor;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class SignupEventConsumer implements Consumer<Object> {
    public final int kind;

    public SignupEventConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // The first two kinds only check the value's type and ignore it
        if (i == 0) {
            SignupSetPhotoAction action = (SignupSetPhotoAction) obj;
        } else if (i == 1) {
            BookingCodeViewModel.BookingCodeViewEvents event = (BookingCodeViewModel.BookingCodeViewEvents) obj;
        } else {
            int i2 = RootInteractor.DEFAULT_FLAGS;
            Timber.Forest.e((Throwable) obj);
        }
    }

    public static final SignupEventConsumer IGNORE_RESULT = new SignupEventConsumer(0);
    public static final SignupEventConsumer IGNORE_PHOTO = new SignupEventConsumer(1);
    public static final SignupEventConsumer LOG_ERROR = new SignupEventConsumer(2);
}

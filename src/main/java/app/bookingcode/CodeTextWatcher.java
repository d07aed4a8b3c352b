package app.bookingcode;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

/**
 * Sends each edit of the booking code input to the feature as an UpdateCode wish.
 */
public final class CodeTextWatcher implements TextWatcher {
    public final BookingCodeViewImpl view;

    public CodeTextWatcher(BookingCodeViewImpl view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.view.featureEvents.accept(new BookingCodeFeature.Wish.UpdateCode(String.valueOf(s)));
    }
}

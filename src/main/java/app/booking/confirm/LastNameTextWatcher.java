package app.booking.confirm;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports each edit of the last name input to the callback as OnLastNameChanged.
 */
public final class LastNameTextWatcher implements TextWatcher {
    public final Function1<? super ContactInformation.ContactInformationMessage, Unit> $onChange;

    public LastNameTextWatcher(Function1<? super ContactInformation.ContactInformationMessage, Unit> onChange) {
        this.$onChange = onChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.$onChange.invoke(new ContactInformation.ContactInformationMessage.OnLastNameChanged(String.valueOf(s)));
    }
}

package app.booking.confirm;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports each edit of a contact information input to the callback, as the message that
 * {@code message} makes of the new text.
 */
public final class ContactInformationTextWatcher implements TextWatcher {
    public final Function1<String, ContactInformation.ContactInformationMessage> message;
    public final Function1<? super ContactInformation.ContactInformationMessage, Unit> $onChange;

    public ContactInformationTextWatcher(Function1<String, ContactInformation.ContactInformationMessage> message, Function1<? super ContactInformation.ContactInformationMessage, Unit> onChange) {
        this.message = message;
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
        this.$onChange.invoke(this.message.invoke(String.valueOf(s)));
    }
}

/*
 * Turns each phone-number change from the phone input into an OnPhoneChanged message, which goes
 * to the callback given at construction. ContactInformationDelegates' initializer attaches one
 * instance per holder.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;
import app.util.Effects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public final class PhoneNumberChangeListener extends Lambda implements Function1 {
    public final Function1<ContactInformation.ContactInformationMessage, Unit> $callback;

    public PhoneNumberChangeListener(Function1<? super ContactInformation.ContactInformationMessage, Unit> function1) {
        super(1);
        this.$callback = (Function1<ContactInformation.ContactInformationMessage, Unit>) function1;
    }

    @Override
    public Object invoke(Object phoneNumber) {
        // A non-PhoneNumber argument throws ClassCastException; null passes through to the typed
        // overload.
        invoke((PhoneNumber) phoneNumber);
        return Unit.INSTANCE;
    }

    public final void invoke(PhoneNumber phoneNumberValue) {
        String str;
        Function1<ContactInformation.ContactInformationMessage, Unit> function1 = this.$callback;
        // A null number, or a null result from the formatter, sends an empty string, so the
        // callback always receives a non-null value.
        if (phoneNumberValue == null || (str = Effects.formatPhoneNumber(phoneNumberValue)) == null) {
            str = "";
        }
        function1.invoke(new ContactInformation.ContactInformationMessage.OnPhoneChanged(str));
    }
}

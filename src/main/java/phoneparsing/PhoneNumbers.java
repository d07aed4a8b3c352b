package phoneparsing;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

/**
 * Parses typed phone text written with its international prefix, giving null when it is not a
 * phone number.
 */
public final class PhoneNumbers {

    private PhoneNumbers() {
    }

    public static PhoneNumber parse(String text) {
        try {
            return PhoneNumberUtil.getInstance().parse(text, null);
        } catch (NumberParseException e) {
            return null;
        }
    }
}

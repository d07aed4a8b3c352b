package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Parses a phone number as the app stores it, with the US as the region of a number that has no
 * country code.
 */
fun String.toPhoneNumberValue(): Phonenumber.PhoneNumber = PhoneNumberUtil.getInstance().parse(this, "US")

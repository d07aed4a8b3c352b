package formatting

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * The number as the app shows phones: in the national format.
 */
fun PhoneNumber.format(): String =
    PhoneNumberUtil.getInstance().format(this, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)

package app.ui.input;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.Objects;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import debugpanel.callbacks.GlideCacheClearListener;

public class PhoneNumberFormatter implements TextWatcher {
    public int countryCode;
    public Editable editable;
    public AsYouTypeFormatter formatter;
    public kotlin.jvm.functions.Function1<com.google.i18n.phonenumbers.Phonenumber.PhoneNumber, kotlin.Unit> listener;
    public boolean forcePlusPrefix;
    public boolean isFormatting;
    public boolean isSettingNumber;
    public boolean pendingReformat;
    public PhoneNumberUtil phoneNumberUtil;

    public PhoneNumberFormatter(Context context, String number, int countryCode, boolean plusPrefix) {
        this.isFormatting = false;
        this.editable = null;
        this.isSettingNumber = false;
        if (number == null || number.length() == 0)
            {throw new IllegalArgumentException();}

        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
        setNumber(number, countryCode);
        forcePlusPrefix = plusPrefix;
    }

    public final boolean hasDigitsInRange(CharSequence s, int format_correct, int format_incorrect) {
        int i;

        for (i = format_correct; i < format_correct + format_incorrect; ++i) {
            if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    @Override  // android.text.TextWatcher
    public synchronized void afterTextChanged(Editable s) {
        int total_digits;
        int cursor;
        int digitsBeforeCursor;
        if(this.pendingReformat) {
            this.pendingReformat = s.length() != 0;
        }
        else if(!this.isFormatting) {
            int end = Selection.getSelectionEnd(s);
            boolean cursor_end = end == s.length();
            String newNumber = this.formatNumber(s);

            // Place the cursor after as many digits as preceded it before formatting
            cursor_stuff:
            if (!newNumber.equals(s.toString())) {
                if (!cursor_end) {
                    digitsBeforeCursor = 0;
                    for (int i = 0; i < s.length()
                            && i < end; ++i) {
                        if ( PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                            ++digitsBeforeCursor;
                        }
                    }

                    cursor = 0;

                    for (total_digits = 0; cursor < newNumber.length(); ++cursor) {
                        if (total_digits == digitsBeforeCursor) {
                            break cursor_stuff;
                        }

                        if (PhoneNumberUtils.isNonSeparator(newNumber.charAt(cursor))) {
                            ++total_digits;
                        }
                    }

                    cursor = newNumber.length();
                } else {
                    cursor = newNumber.length();
                }
            } else {
                cursor = end;
            }

            if (!cursor_end) {
                // Move back over separators so the cursor sits right after a digit
                while (cursor - 1 > 0 && !PhoneNumberUtils.isNonSeparator(newNumber.charAt(cursor - 1))) {
                    cursor--;
                }
            }

            try {
                this.isFormatting = true;
                s.replace(0, s.length(), newNumber, 0, newNumber.length());
                this.isFormatting = false;
                this.editable = s;
                Selection.setSelection(s, cursor);
                kotlin.jvm.functions.Function1<com.google.i18n.phonenumbers.Phonenumber.PhoneNumber, kotlin.Unit> formatter_listener = this.listener;
                if (formatter_listener != null) {
                    String number = this.editable.toString();
                    formatter_listener.invoke(this.phoneNumberUtil.parse(number, this.phoneNumberUtil.getRegionCodeForCountryCode(this.countryCode)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final String formatNumber(CharSequence number) {
        int i;
        int start;
        this.formatter.clear();
        String plus_ccodename = "+" + this.countryCode;

        CharSequence full_number = number;
        if (this.forcePlusPrefix || number.length() > 0 && number.charAt(0) != '0') {
            full_number = plus_ccodename + number;
        }

        int number_len = full_number.length();
        String formatted_number = "";
        char last_nonsep_digit = '\u0000';
        for (i = 0; i < number_len; ++i) {
            char digit = full_number.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(digit)) {
                if (last_nonsep_digit != '\u0000') {
                    formatted_number = this.formatter.inputDigit(last_nonsep_digit);
                }
                last_nonsep_digit = digit;
            }
        }

        if (last_nonsep_digit != '\u0000') {
            formatted_number = this.formatter.inputDigit(last_nonsep_digit);
        }

        formatted_number = formatted_number.trim();
        if (this.forcePlusPrefix || full_number.length() == 0 || full_number.charAt(0) != '0') {
            if (formatted_number.length() <= plus_ccodename.length()) {
                formatted_number = "";
            } else {
                if (formatted_number.charAt(plus_ccodename.length()) == ' ') {
                    start = plus_ccodename.length() + 1;
                } else {
                    start = plus_ccodename.length();
                }
                formatted_number = formatted_number.substring(start);
            }
        }

        if (TextUtils.isEmpty(formatted_number)) {
            formatted_number = "";
        }

        return formatted_number;
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int required_char, int required_len) {
        if(!this.isFormatting
                && !this.pendingReformat
                && required_char > 0
                && this.hasDigitsInRange(s, start, required_char)
                && !this.isSettingNumber) {
            this.pendingReformat = true;
            this.formatter.clear();
        }
    }

    public void setNumber(String s, int ccode) {
        this.countryCode = ccode;
        Objects.requireNonNull(this.phoneNumberUtil);

        this.formatter = this.phoneNumberUtil.getAsYouTypeFormatter(s);
        this.formatter.clear();
        Editable ed = this.editable;
        if(ed != null) {
            this.isSettingNumber = true;
            String ret = PhoneNumberUtil.normalizeDigitsOnly(ed);
            this.editable.replace(0, this.editable.length(), ret, 0, ret.length());
            this.isSettingNumber = false;
        }
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!this.isFormatting
                && !this.pendingReformat
                && count > 0
                && this.hasDigitsInRange(s, start, count)) {
            this.pendingReformat = true;
            this.formatter.clear();
        }
    }

    public PhoneNumberFormatter(Context context, String number, int countryCode) {
        this(context, number, countryCode, true);
    }

    public PhoneNumberFormatter() {
        super();
        this.isFormatting = false;
        this.editable = null;
        this.isSettingNumber = false;
        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
        this.forcePlusPrefix = true;
    }

    public interface FormatterListener {
        void onTextEntered(String text);

    }
}

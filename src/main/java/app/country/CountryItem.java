/*
 * Immutable value holding one country's int flag, phone code, name and ISO code, with value-based
 * equality, hashing and a readable toString over all four fields.
 */
package app.country;

import app.alerts.AppFeatureUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CountryItem {
    public final int flag;
    public final String phoneCode;
    public final String countryName;
    public final String countryIsoCode;

    /**
     * The three strings are rejected when null right here, which is why hashCode can call hashCode
     * on them directly without null checks.
     */
    public CountryItem(int flag, String phoneCode, String countryName, String countryIsoCode) {
        Intrinsics.checkNotNullParameter(phoneCode, "phoneCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(countryIsoCode, "countryIsoCode");
        this.flag = flag;
        this.phoneCode = phoneCode;
        this.countryName = countryName;
        this.countryIsoCode = countryIsoCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountryItem)) {
            return false;
        }
        CountryItem countryItem = (CountryItem)object;
        // The int flag is compared before the strings, and the first mismatch returns false
        // without looking at the remaining fields.
        if (this.flag != countryItem.flag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneCode, countryItem.phoneCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, countryItem.countryName)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryIsoCode, countryItem.countryIsoCode);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the 31 multiplier in the order flag, phoneCode, countryName,
        // countryIsoCode; e.g. flag 0 gives ((0*31 + h(phoneCode))*31 + h(countryName))*31 +
        // h(countryIsoCode), so the same four fields that decide equals also decide the hash.
        return this.countryIsoCode.hashCode() + (this.countryName.hashCode() + (this.phoneCode.hashCode() + Integer.hashCode(this.flag) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        int flag = this.flag;
        String phoneCode = this.phoneCode;
        String countryName = this.countryName;
        String countryIsoCode = this.countryIsoCode;
        StringBuilder stringBuilder = new StringBuilder().append("CountryItem(flag=").append(flag).append(", phoneCode=").append(phoneCode).append(", countryName=");
        // The name, the ISO code label and value, and the closing parenthesis are passed in that
        // order to AppFeatureUtils.appendAllToString, whose result is returned.
        return AppFeatureUtils.appendAllToString(stringBuilder, countryName, ", countryIsoCode=", countryIsoCode, ")");
    }
}

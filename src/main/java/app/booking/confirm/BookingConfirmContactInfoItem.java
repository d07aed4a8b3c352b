/*
 * Immutable list row with a contact's name, phone and email and an enabled flag, with value
 * equality over all four fields. List diffing can use areItemsTheSame to match rows and
 * areContentsTheSame to decide whether a matched row has to be redrawn.
 */
package app.booking.confirm;

import kotlin.jvm.internal.Intrinsics;
import app.ui.list.ListItem;

public final class BookingConfirmContactInfoItem implements ListItem {
    public final String fullName;
    public final String phone;
    public final String email;
    public final boolean isEnabled;

    /**
     * Null strings are rejected here with an exception that names the field; empty strings are
     * accepted.
     */
    public BookingConfirmContactInfoItem(String str, String str2, String str3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "fullName");
        Intrinsics.checkNotNullParameter(str2, "phone");
        Intrinsics.checkNotNullParameter(str3, "email");
        this.fullName = str;
        this.phone = str2;
        this.email = str3;
        this.isEnabled = z;
    }

    @Override
    public boolean areContentsTheSame(ListItem listItem) {
        // Content comparison is left to the ListItem interface's default implementation.
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }

    @Override
    public boolean areItemsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        // Any two contact info items count as the same row, whatever their fields hold.
        return listItem instanceof BookingConfirmContactInfoItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingConfirmContactInfoItem)) {
            return false;
        }
        BookingConfirmContactInfoItem bookingConfirmContactInfoItem = (BookingConfirmContactInfoItem) obj;
        return Intrinsics.areEqual(this.fullName, bookingConfirmContactInfoItem.fullName) && Intrinsics.areEqual(this.phone, bookingConfirmContactInfoItem.phone) && Intrinsics.areEqual(this.email, bookingConfirmContactInfoItem.email) && this.isEnabled == bookingConfirmContactInfoItem.isEnabled;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with silent int overflow; the flag then adds 1 when
        // enabled and 0 otherwise, so two items that differ only in the flag have hash codes
        // exactly one apart.
        int result = (((((this.fullName.hashCode() * 31) + this.phone.hashCode()) * 31) + this.email.hashCode()) * 31);
        boolean enabled = this.isEnabled;
        int flag = enabled ? 1 : 0;
        return result + flag;
    }

    @Override
    public String toString() {
        String str = this.fullName;
        String str2 = this.phone;
        String str3 = this.email;
        boolean z = this.isEnabled;
        StringBuilder a2 = new StringBuilder().append("BookingConfirmContactInfoListItem(fullName=").append(str).append(", phone=").append(str2).append(", email=");
        a2.append(str3);
        a2.append(", isEnabled=");
        a2.append(z);
        a2.append(")");
        return a2.toString();
    }
}

package app.booking.confirm;

import android.support.v4.media.e_2;

import androidx.fragment.app.q0_2;

import kotlin.jvm.internal.Intrinsics;
import app.ui.list.ListItem;

/**
 * List item for the contact details on the booking confirmation screen.
 */
public final class BookingConfirmContactInfoItem implements ListItem {
    public final String fullName;
    public final String phone;
    public final String email;
    public final boolean isEnabled;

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
    public boolean isContentEqualTo(ListItem listItem) {
        return ListItem.DefaultImpls.isContentEqualTo(this, listItem);
    }

    @Override
    public boolean isSameItemAs(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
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
        // Combines fields with multiplier 31 in declaration order; must stay consistent with
        // equals, which compares the same four fields.
        int result = e_2.a(this.email, e_2.a(this.phone, this.fullName.hashCode() * 31, 31), 31);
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
        // The label reads "BookingConfirmContactInfoListItem", which differs from the class name.
        StringBuilder a2 = q0_2.a("BookingConfirmContactInfoListItem(fullName=", str, ", phone=", str2, ", email=");
        a2.append(str3);
        a2.append(", isEnabled=");
        a2.append(z);
        a2.append(")");
        return a2.toString();
    }
}

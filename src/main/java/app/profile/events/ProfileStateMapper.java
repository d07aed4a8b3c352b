/*
 * Builds the profile screen's view model from the profile feature state. Names pass through
 * unchanged and initials are derived from them. Email, phone and avatar thumbnail come from the
 * optional customer. The remaining flags are computed from the customer, the keyboard state and
 * the account-deletion setting.
 */
package app.profile.events;

import app.profile.flow.ProfileView2;

import com.privovik.entities.Customer;
import com.privovik.entities.CustomerPhoto;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileStateMapper implements Function1<ProfileFeature.State, ProfileView2.ProfileViewModel> {
    public static final ProfileStateMapper INSTANCE = new ProfileStateMapper();

    public ProfileStateMapper() {
    }

    @Override
    public final ProfileView2.ProfileViewModel invoke(ProfileFeature.State state) {
        String str;
        String str2;
        String str3;
        CustomerPhoto avatar;
        Boolean emailVerified;
        Intrinsics.checkNotNullParameter(state, "state");
        String str4 = state.firstName;
        String str5 = state.lastName;
        Character firstOrNull = StringsKt.firstOrNull(str4);
        if (firstOrNull == null || (str = String.valueOf(firstOrNull.charValue())) == null) {
            str = "";
        }
        Character firstOrNull2 = StringsKt.firstOrNull(state.lastName);
        if (firstOrNull2 == null || (str2 = String.valueOf(firstOrNull2.charValue())) == null) {
            str2 = "";
        }
        // Initials are the first character of each name, and an empty name adds nothing. For
        // example, "Ann" and "Lee" give "AL", while "" and "Lee" give "L".
        str3 = str + str2;
        Customer customer = state.customer;
        String email = customer != null ? customer.getEmail() : null;
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        Customer customer2 = state.customer;
        String phone = customer2 != null ? customer2.getPhone() : null;
        try {
            // Parses with US as the default region and reformats in national style. If parsing or
            // formatting throws, phone keeps the raw customer value.
            phone = instance.format(instance.parse(phone, "US"), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (Exception unused) {
        }
        Customer customer3 = state.customer;
        String thumbnail = (customer3 == null || (avatar = customer3.getAvatar()) == null) ? null : avatar.getThumbnail();
        Customer customer4 = state.customer;
        boolean z = true;
        // True unless a customer exists and reports its email as verified. A missing customer or a
        // null flag counts as unverified.
        boolean z2 = !((customer4 == null || (emailVerified = customer4.getEmailVerified()) == null) ? false : emailVerified.booleanValue());
        boolean z3 = state.keyboardIsShown;
        // Deletion is offered only when it is allowed and the keyboard is hidden. For example,
        // allowAccountDeletion true with keyboardIsShown true gives false.
        if (!state.allowAccountDeletion || z3) {
            z = false;
        }
        return new ProfileView2.ProfileViewModel(str4, str5, str3, email, phone, thumbnail, z2, z3, z3, z);
    }
}

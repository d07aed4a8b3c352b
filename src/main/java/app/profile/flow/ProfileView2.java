/*
 * Declares the profile view's contract and the immutable model it renders. A view implementing it
 * emits ProfileFeature.Wish values as an ObservableSource and accepts ProfileViewModel values as a
 * Consumer. That lets the interactor bind feature state into the view and view wishes back into
 * the feature. ProfileViewModel takes ten constructor values and copies six of them into alias
 * fields. It compares, hashes and prints only the ten constructor values.
 */
package app.profile.flow;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.view.RibBuilder;
import app.view.RibView;

public interface ProfileView2 extends RibView, ObservableSource<ProfileFeature.Wish>, Consumer<ProfileView2.ProfileViewModel> {

    /**
     * Value object with content equality, so two models built from the same values are equal and
     * hash alike.
     */
    public static final class ProfileViewModel {
        public final String firstName;
        public final String lastName;
        public final String initials;
        public final String email;
        public final String phone;
        public final String avatarUrl;
        public final boolean emailVerificationNeeded;
        public final boolean keyboardIsShown;
        public final boolean showProfileSaveButton;
        public final boolean showDeleteAccountButton;

        /**
         * firstName, lastName and initials must not be null; email, phone and avatarUrl may be
         * null, and equals, hashCode and toString all handle that.
         */
        public ProfileViewModel(String firstName, String lastName, String initials, String email, String phone, String avatarUrl, boolean emailVerificationNeeded, boolean keyboardIsShown, boolean showProfileSaveButton, boolean showDeleteAccountButton) {
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(initials, "initials");
            this.firstName = firstName;
            this.lastName = lastName;
            this.initials = initials;
            this.email = email;
            this.phone = phone;
            this.avatarUrl = avatarUrl;
            this.emailVerificationNeeded = emailVerificationNeeded;
            this.keyboardIsShown = keyboardIsShown;
            this.showProfileSaveButton = showProfileSaveButton;
            this.showDeleteAccountButton = showDeleteAccountButton;
            // Each alias copies one constructor value, for example primaryText is email and
            // secondaryText is phone, so it always equals its source; leaving aliases out of
            // equals and hashCode loses nothing.
            this.name = firstName;
            this.primaryText = email;
            this.secondaryText = phone;
            this.keyboardVisible = keyboardIsShown;
            this.saveVisible = showProfileSaveButton;
            this.deleteAccountVisible = showDeleteAccountButton;
        }

        /**
         * Compares the ten constructor fields in declaration order and returns false at the first
         * difference.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof app.profile.flow.ProfileView2.ProfileViewModel)) {
                return false;
            } else {
                app.profile.flow.ProfileView2.ProfileViewModel that = (app.profile.flow.ProfileView2.ProfileViewModel)other;
                // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable
                // email, phone and avatarUrl.
                if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.initials, that.initials)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.email, that.email)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
                    return false;
                } else if (this.emailVerificationNeeded != that.emailVerificationNeeded) {
                    return false;
                } else if (this.keyboardIsShown != that.keyboardIsShown) {
                    return false;
                } else if (this.showProfileSaveButton != that.showProfileSaveButton) {
                    return false;
                } else {
                    return this.showDeleteAccountButton == that.showDeleteAccountButton;
                }
            }
        }

        @Override
        public int hashCode() {
            // Each step adds one field's hash to the running value and multiplies by 31; the last
            // field is added without a multiply, and int overflow simply wraps.
            int result = this.firstName.hashCode() * 31;
            result = (result + this.lastName.hashCode()) * 31;
            result = (result + this.initials.hashCode()) * 31;
            // Null optional strings contribute 0 instead of throwing.
            result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
            result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
            result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
            // Example: two models that differ only in emailVerificationNeeded have hashes that
            // differ by 31 cubed, 29791, because this 1 is multiplied here and on the next two
            // lines.
            result = (result + (this.emailVerificationNeeded ? 1 : 0)) * 31;
            result = (result + (this.keyboardIsShown ? 1 : 0)) * 31;
            result = (result + (this.showProfileSaveButton ? 1 : 0)) * 31;
            return result + (this.showDeleteAccountButton ? 1 : 0);
        }

        /**
         * Prints the ten constructor fields under the label ViewModel, with null strings shown as
         * null; the alias fields are left out.
         */
        @Override
        public String toString() {
            return "ViewModel(firstName=" + this.firstName
                    + ", lastName=" + this.lastName
                    + ", initials=" + this.initials
                    + ", email=" + this.email
                    + ", phone=" + this.phone
                    + ", avatarUrl=" + this.avatarUrl
                    + ", emailVerificationNeeded=" + this.emailVerificationNeeded
                    + ", keyboardIsShown=" + this.keyboardIsShown
                    + ", showProfileSaveButton=" + this.showProfileSaveButton
                    + ", showDeleteAccountButton=" + this.showDeleteAccountButton
                    + ")";
        }

        /**
         * Assigned in the constructor like the other finals; each holds the same value as its
         * source field.
         */
        public final String name;
        public final String primaryText;
        public final String secondaryText;
        public final boolean keyboardVisible;
        public final boolean saveVisible;
        public final boolean deleteAccountVisible;
    }

    /**
     * Extends RibBuilder and declares nothing of its own.
     */
    public interface ProfileViewListener extends RibBuilder {

    }
}

/*
 * Contract for the edit-email view: it emits EditEmailFeature wishes to subscribers and accepts
 * ViewModel values to render. ViewModel is an immutable value holding the active flag, the error
 * flag and the non-null email text, and it is compared by all three fields.
 */
package app.accountdisabled;

import io.reactivex.ObservableSource;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.jvm.internal.Intrinsics;

public interface EditEmailView extends app.view.RibView, ObservableSource<EditEmailFeature.EditEmailWish>, io.reactivex.functions.Consumer<EditEmailView.ViewModel> {

    interface ViewEvents extends app.view.RibBuilder {
    }

    public static final class ViewModel {
        public final boolean isActive;
        public final boolean emailError;
        public final String email;

        public ViewModel(boolean isActive, boolean emailError, String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            this.isActive = isActive;
            this.emailError = emailError;
            this.email = email;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewModel)) {
                return false;
            }
            ViewModel viewModel = (ViewModel) other;
            if (this.isActive != viewModel.isActive) {
                return false;
            }
            if (this.emailError != viewModel.emailError) {
                return false;
            }
            // The email text is compared last, after the two cheap boolean checks have passed.
            return Intrinsics.areEqual(this.email, viewModel.email);
        }

        @Override
        public int hashCode() {
            int result = this.isActive ? 1 : 0;
            // Combines the fields with factor 31; for isActive true and emailError false this
            // gives (0 + 1 * 31) * 31 = 961 plus the email's hash code.
            return this.email.hashCode() + (((this.emailError ? 1 : 0) + (result * 31)) * 31);
        }

        @Override
        public String toString() {
            return "ViewModel(isActive=" + this.isActive + ", emailError=" + this.emailError + ", email=" + this.email + ")";
        }
    }
}

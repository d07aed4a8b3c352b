/*
 * Contract for the create-account screen. An implementation emits feature wishes as an observable
 * source, accepts a ViewModel to render and is a rib view. ViewModel is an immutable snapshot with
 * value equality over all six fields, so two snapshots with the same texts and flags compare equal
 * and hash alike.
 */
package app.createaccount;


import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.jvm.internal.Intrinsics;


public interface CreateAccountView extends app.view.RibView, io.reactivex.ObservableSource<CreateAccountFeature.Wish>, io.reactivex.functions.Consumer<CreateAccountView.ViewModel> {

	public static final class ViewModel {

		/**
		 * Must be non-null, as the constructor checks; the same holds for passwordText.
		 */
		public final String emailText;

		public final String passwordText;

		public final boolean readyToProceed;

		public final boolean emailError;

		public final boolean passwordError;

		public final boolean processing;

		public ViewModel(String emailText, String passwordText, boolean readyToProceed, boolean emailError, boolean passwordError, boolean processing) {
			Intrinsics.checkNotNullParameter(emailText, "emailText");
			Intrinsics.checkNotNullParameter(passwordText, "passwordText");
			this.emailText = emailText;
			this.passwordText = passwordText;
			this.readyToProceed = readyToProceed;
			this.emailError = emailError;
			this.passwordError = passwordError;
			this.processing = processing;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ViewModel)) {
				return false;
			}
			ViewModel viewModel = (ViewModel) obj;
			if (!Intrinsics.areEqual(this.emailText, viewModel.emailText) || !Intrinsics.areEqual(this.passwordText, viewModel.passwordText) || this.readyToProceed != viewModel.readyToProceed || this.emailError != viewModel.emailError || this.passwordError != viewModel.passwordError || this.processing != viewModel.processing) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Uses the 31-multiplier hash over all fields, counting each boolean as 1 or 0. With
			// email "a" (hash 97) and password "b" (98), this line gives (97*31+98)*31 = 96255.
			// The later multiplications soon pass the int range and wrap silently, which still
			// keeps equal models hashing alike.
			int result = (this.emailText.hashCode() * 31 + this.passwordText.hashCode()) * 31;
			result = (result + (this.readyToProceed ? 1 : 0)) * 31;
			result = (result + (this.emailError ? 1 : 0)) * 31;
			result = (result + (this.passwordError ? 1 : 0)) * 31;
			return result + (this.processing ? 1 : 0);
		}

		@Override
		public String toString() {
			String email = this.emailText;
			String password = this.passwordText;
			boolean ready = this.readyToProceed;
			boolean hasEmailError = this.emailError;
			boolean hasPasswordError = this.passwordError;
			boolean isProcessing = this.processing;
			// Prints every field in declaration order, for example ViewModel(emailText=a,
			// passwordText=b, readyToProceed=true, emailError=false, passwordError=false,
			// processing=false).
			StringBuilder builder = new StringBuilder("ViewModel(emailText=").append(email).append(", passwordText=").append(password).append(", readyToProceed=");
			builder.append(ready).append(", emailError=").append(hasEmailError).append(", passwordError=");
			return builder.append(hasPasswordError).append(", processing=").append(isProcessing).append(")").toString();
		}
	}

	/**
	 * Marker extending RibBuilder with no members of its own.
	 * CreateAccountViewImpl.ViewModelFactory implements it.
	 */
	public interface ViewDependencies extends app.view.RibBuilder {
	}
}

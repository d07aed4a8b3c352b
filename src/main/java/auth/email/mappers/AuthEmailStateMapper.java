/*
 * Derives the verification-code screen's view model from the email sign-in feature state. Its
 * flags, error flag and code state are copied directly, and only the title text is computed.
 */
package auth.email.mappers;

import com.privovik.resources.Text;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

import app.authemail.VerificationCodeRib;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailStateMapper implements Function1 {
  public static final AuthEmailStateMapper INSTANCE = new AuthEmailStateMapper();

  @Override
  public Object invoke(Object o) {
    AuthEmailFeature.State state = (AuthEmailFeature.State) o;
    Intrinsics.checkNotNullParameter(state, "state");
    boolean skipEmailRequest = state.skipFirstPage;
    boolean sending = state.requestingCode;
    boolean showingCode = state.showCode;
    // alreadyShowingCode is what feeds the view model's typing flag.
    boolean typingEnabled = state.alreadyShowingCode;
    Text title;
    if (state.customerId.length() == 0) {
      title = new Text.PlainText("");
    } else if (state.phoneLast4 != null) {
      title = new Text.ResText(com.privovik.SquireDapper.R.string.message_verification_destination_phone, kotlin.collections.CollectionsKt.listOf(state.phoneLast4));
    } else if (skipEmailRequest || state.email == null || state.email.length() == 0) {
      // Fall back to the masked address when the entered email is skipped or empty
      if (state.maskedEmail != null) {
        title = new Text.ResText(com.privovik.SquireDapper.R.string.message_verification_destination_email, kotlin.collections.CollectionsKt.listOf(state.maskedEmail));
      } else {
        title = new Text.PlainText("");
      }
    } else {
      title = new Text.ResText(com.privovik.SquireDapper.R.string.message_verification_destination_email, kotlin.collections.CollectionsKt.listOf(state.email));
    }

    boolean showingError = state.emailError;
    VerificationCodeTextfield.VerificationState verificationState = state.codeState;
    return new VerificationCodeRib.ViewModel(skipEmailRequest, sending, showingCode, typingEnabled, title, showingError, verificationState);
  }
}

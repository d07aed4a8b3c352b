/*
 * Builds the sign-in view model from the state's phone, email and profile status. It masks the
 * email, picks the message and footer text by which contacts are present, and derives the flags
 * for continuing and for asking for more information. The result is a single view model built from
 * these choices.
 */
package state;

import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import app.raldafen.RaldaFenStore;

import raldafen.RaldaFenView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SignInStateMapper implements Function1<RaldaFenStore.RaldaFenState, RaldaFenView.RaldaFenViewModel> {
    public static final SignInStateMapper INSTANCE = new SignInStateMapper();

    @Override
    public final RaldaFenView.RaldaFenViewModel invoke(RaldaFenStore.RaldaFenState raldaFenState) {
        Text.ResText message;
        String maskedEmail;
        Text.ResText footer;
        Intrinsics.checkNotNullParameter(raldaFenState, "state");
        boolean needsMoreInfo = false;
        // A contact counts as present when its string is non-empty, so a value of only spaces
        // still counts.
        boolean hasPhone = raldaFenState.phone.length() > 0;
        boolean hasEmail = raldaFenState.email.length() > 0;
        // The phone button shows at most the last four characters, or the whole phone if it is
        // shorter.
        String phoneSuffix = StringsKt.takeLast(raldaFenState.phone, 4);
        String email = raldaFenState.email;
        if (email.length() == 0) {
            maskedEmail = "";
        } else {
            // Shows only the first and last local characters and the first domain character, the rest as bullets
            try {
                List parts = StringsKt.split(email, new String[]{"@"}, false, 0);
                String localPart = (String) parts.get(0);
                int hiddenLocal = localPart.length() - 2;
                int hiddenDomain = 3;
                if (hiddenLocal > 3) {
                    hiddenLocal = 3;
                }
                StringBuilder sb = new StringBuilder(String.valueOf(StringsKt.first(localPart)));
                for (int i = 0; i < hiddenLocal; i++) {
                    sb.append((char) 8226);
                }
                sb.append(StringsKt.last(localPart));
                sb.append("@");
                sb.append(StringsKt.first((String) parts.get(1)));
                int domainLength = ((String) parts.get(1)).length() - 1;
                if (domainLength <= 3) {
                    hiddenDomain = domainLength;
                }
                for (int i = 0; i < hiddenDomain; i++) {
                    sb.append((char) 8226);
                }
                maskedEmail = sb.toString();
            } catch (Throwable e) {
                maskedEmail = email;
            }
        }
        // With email only, the message covers email. With phone only, it covers phone. With both,
        // it covers phone or email, and with neither it covers the missing-information support
        // text.
        if (hasEmail && !hasPhone) {
            message = new Text.ResText(com.privovik.SquireDapper.R.string.message_sign_in_email, null, 2, null);
        } else if (!hasEmail && hasPhone) {
            message = new Text.ResText(com.privovik.SquireDapper.R.string.message_sign_in_phone, null, 2, null);
        } else if (hasEmail || hasPhone) {
            message = new Text.ResText(com.privovik.SquireDapper.R.string.message_sign_in_phone_or_email, null, 2, null);
        } else {
            message = new Text.ResText(com.privovik.SquireDapper.R.string.sign_in_footer_support_missing_info, null, 2, null);
        }
        // Both buttons use the same string resource, one filled with the phone suffix and the
        // other with the masked email.
        Text.ResText resText = new Text.ResText(com.privovik.SquireDapper.R.string.button_continue_with, CollectionsKt.listOf(phoneSuffix));
        Text.ResText resText2 = new Text.ResText(com.privovik.SquireDapper.R.string.button_continue_with, CollectionsKt.listOf(maskedEmail));
        // The footer covers email only when there is no phone, and phone only when there is no
        // email. Both contacts or neither share the phone-or-email footer.
        if (hasEmail && !hasPhone) {
            footer = new Text.ResText(com.privovik.SquireDapper.R.string.sign_in_footer_support_email, null, 2, null);
        } else if (hasEmail || !hasPhone) {
            footer = new Text.ResText(com.privovik.SquireDapper.R.string.sign_in_footer_support_phone_or_email, null, 2, null);
        } else {
            footer = new Text.ResText(com.privovik.SquireDapper.R.string.sign_in_footer_support_phone, null, 2, null);
        }
        Text.ResText resText3 = new Text.ResText(com.privovik.SquireDapper.R.string.sign_in_missing_info, null, 2, null);
        boolean canContinue = hasPhone || hasEmail;
        ApptByConfirmationResponse.ProfileState profileState = raldaFenState.profileState;
        // A null profile state sets needsMoreInfo only when both contacts are missing. An
        // INSUFFICIENT code sets it even when a contact exists.
        if ((profileState != null ? profileState.getCode() : null) == ApptByConfirmationResponse.ProfileState.Code.INSUFFICIENT || (!hasPhone && !hasEmail)) {
            needsMoreInfo = true;
        }
        return new RaldaFenView.RaldaFenViewModel(message, resText, resText2, footer, resText3, hasPhone, hasEmail, canContinue, needsMoreInfo);
    }
}

package mappers;

import app.verification.PhoneVerificationStore.Wish;
import app.verification.rib.PhoneVerificationInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Translates phone verification inputs into store wishes one to one; payload-free inputs map to
 * shared singleton wishes.
 */
public final class InputToStateMapper implements Function1<PhoneVerificationInput, Wish> {
    public static final InputToStateMapper instance = new InputToStateMapper();

    public InputToStateMapper() {
    }

    @Override
    public final Wish invoke(PhoneVerificationInput input) {
        Wish wish;
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof PhoneVerificationInput.UpdatePhone) {
            wish = new Wish.UpdatePhoneWish(((PhoneVerificationInput.UpdatePhone) input).phone);
        } else if (input instanceof PhoneVerificationInput.VerifyStoredCode) {
            wish = Wish.VerifyStoredCodeWish.INSTANCE;
        } else if (input instanceof PhoneVerificationInput.RequestCode) {
            wish = Wish.RequestCodeWish.INSTANCE;
        } else if (input instanceof PhoneVerificationInput.RequestFailed) {
            wish = new Wish.RequestFailedWish(((PhoneVerificationInput.RequestFailed) input).error);
        } else if (input instanceof PhoneVerificationInput.ResendCode) {
            wish = Wish.ResendCodeWish.INSTANCE;
        } else {
            // Reached only for an input subtype not listed above; adding a new
            // PhoneVerificationInput subtype needs a branch here or it fails at runtime.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}

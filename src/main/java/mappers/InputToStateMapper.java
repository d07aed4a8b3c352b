/*
 * Stateless function that maps each verification UI input to a wish for the phone verification
 * store. The shared instance needs no setup.
 */
package mappers;

import app.verification.PhoneVerificationStore.Wish;
import app.verification.rib.VerificationInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputToStateMapper implements Function1<VerificationInput, Wish> {
    public static final InputToStateMapper instance = new InputToStateMapper();

    public InputToStateMapper() {
    }

    @Override
    public final Wish invoke(VerificationInput input) {
        Wish wish;
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof VerificationInput.PhoneChanged) {
            // The phone value is copied from the input into the wish unchanged.
            wish = new Wish.UpdatePhone(((VerificationInput.PhoneChanged) input).getPhone());
        } else if (input instanceof VerificationInput.Complete) {
            // Complete carries no data, so it maps to the single shared verify-stored-code wish.
            wish = Wish.VerifyStoredCodeWish.INSTANCE;
        } else if (input instanceof VerificationInput.Start) {
            // Start likewise maps to the shared request-code wish, so wish identity can be
            // compared by reference.
            wish = Wish.RequestCodeWish.INSTANCE;
        } else if (input instanceof VerificationInput.Failed) {
            // The throwable from the failed input is passed through so the store receives the
            // original error.
            wish = new Wish.CodeRequestError(((VerificationInput.Failed) input).getThrowable());
        } else if (input instanceof VerificationInput.EmailChanged) {
            wish = new Wish.UpdatePhone(((VerificationInput.EmailChanged) input).getEmail());
        } else {
            // Reached only for an input subtype not listed above; adding a new
            // VerificationInput subtype needs a branch here or it fails at runtime.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}

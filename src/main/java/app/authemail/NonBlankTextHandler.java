/*
 * Receives entered code text and forwards it as DidEnterCode only when it contains at least one
 * non-whitespace character.
 */
package app.authemail;


import kotlin.jvm.internal.Intrinsics;

/**
 * Handles ui events.
 */
public final class NonBlankTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VerificationCodeDelegate owner;

    public NonBlankTextHandler(VerificationCodeDelegate verificationCodeInteractor) {
        super(1);
        this.owner = verificationCodeInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        boolean notBlank = false;
        // Trimming is used only for the test; the untrimmed string is what gets sent. So " 12 "
        // goes out with its spaces, while "   " sends nothing.
        if (kotlin.text.StringsKt.trim((CharSequence) str).toString().length() > 0) {
            notBlank = true;
        }
        if (notBlank) {
            this.owner.events.accept(new VerificationCodeRib.VerificationCodeEvent.DidEnterCode(str));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Forwards each text value it receives to the delegate's events as EmailUpdated, untrimmed and
 * even when empty.
 */
package app.authemail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the entered e-mail text to the view's events.
 */
public final class TextInputHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VerificationCodeDelegate owner;

    public TextInputHandler(VerificationCodeDelegate verificationCodeInteractor) {
        super(1);
        this.owner = verificationCodeInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Null input fails this check instead of sending an event.
        Intrinsics.checkNotNullParameter(str, "it");
        this.owner.events.accept(new VerificationCodeRib.VerificationCodeEvent.EmailUpdated(str));
        return kotlin.Unit.INSTANCE;
    }
}

package app.authemail;

import ty.i_2;

/**
 * Forwards the entered e-mail text to the view's events.
 */
public final class TextInputHandler extends ty.k_2 implements sy.l_2 {
    /**
     * Every change is forwarded, including empty text.
     */
    public final VerificationCodeInteractor owner;

    public TextInputHandler(VerificationCodeInteractor verificationCodeInteractor) {
        super(1);
        this.owner = verificationCodeInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        // Trailing and leading whitespace is kept in the forwarded value.
        String str = (String) obj;
        i_2.e(str, "it");
        this.owner.events.d(new VerificationCodeRib.VerificationCodeEvent.EmailUpdated(str));
        return hy.r_2.a;
    }
}

package app.authemail;

import k10.w_2;

import ty.i_2;

/**
 * Handles ui events.
 */
public final class NonBlankTextHandler extends ty.k_2 implements sy.l_2 {
    public final VerificationCodeInteractor owner;

    public NonBlankTextHandler(VerificationCodeInteractor verificationCodeInteractor) {
        super(1);
        this.owner = verificationCodeInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        i_2.e(str, "it");
        boolean notBlank = false;
        // Whitespace-only input is skipped, but the untrimmed text is what gets sent.
        if (w_2.f0(str).toString().length() > 0) {
            notBlank = true;
        }
        if (notBlank) {
            this.owner.events.d(new VerificationCodeRib.VerificationCodeEvent.DidEnterCode(str));
        }
        return hy.r_2.a;
    }
}

/*
 * Chooses which wishes from the verification view are reported to the parent. CancelWish and
 * IdleWish both become SaveFilterEffect.Start, and any other wish, for example ResendCodeWish or
 * UpdateCode, maps to null.
 */
package app.verification.rib;

import app.verification.PhoneVerificationStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerificationResultMapper extends Lambda<SaveFilterEffect> implements Function1<PhoneVerificationStore.Wish, SaveFilterEffect> {

    public static final VerificationResultMapper instance = new VerificationResultMapper();

    @Override
    public SaveFilterEffect invoke(PhoneVerificationStore.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return it instanceof PhoneVerificationStore.Wish.CancelWish
            ? (SaveFilterEffect) SaveFilterEffect.Start.INSTANCE
                : it instanceof PhoneVerificationStore.Wish.IdleWish
                    ? (SaveFilterEffect) SaveFilterEffect.Start.INSTANCE : null;
    }

    public VerificationResultMapper() {
        // Arity 1, for the single wish argument.
        super(1);
    }
}

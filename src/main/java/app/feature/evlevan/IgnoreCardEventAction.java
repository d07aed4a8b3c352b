/*
 * Accepts choose-card navigation events and discards them, returning null. Its only work is the
 * non-null check, so a null event throws.
 */
package app.feature.evlevan;

import app.paymentselect.ChooseCardContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreCardEventAction implements Function1 {
    public static final IgnoreCardEventAction INSTANCE = new IgnoreCardEventAction();

    public IgnoreCardEventAction() {
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((ChooseCardContract.ChooseCardNavigation) p1, "event");
        return (Void) null;
    }
}

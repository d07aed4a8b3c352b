/*
 * Shared stateless instance that addAppearanceListener$default substitutes when bit 1 of its mask
 * is set. The arity passed to Lambda is 3, matching the two appearances and the position.
 */
package ui.bottomsheet;

import bottomsheet.BottomSheetAppearance;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default moving callback. It ignores both appearances and the position and only returns Unit.a.
 */
public final class DefaultOnAppearanceMoving extends Lambda implements Function3 {
    public static final DefaultOnAppearanceMoving instance = new DefaultOnAppearanceMoving();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BottomSheetAppearance ignoredFrom = (BottomSheetAppearance) obj;
        BottomSheetAppearance ignoredTo = (BottomSheetAppearance) obj2;
        ((Number) obj3).floatValue();
        Intrinsics.checkNotNullParameter(ignoredFrom, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(ignoredTo, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }

    public DefaultOnAppearanceMoving() {
        super(3);
    }
}

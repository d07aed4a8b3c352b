/*
 * Shared stateless instance that addAppearanceListener$default substitutes when bit 0 of its mask
 * is set. Registering without an idle handler therefore still yields a working listener.
 */
package ui.bottomsheet;

import bottomsheet.BottomSheetAppearance;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default idle callback. It ignores the appearance and the orientation flag and returns Unit.a.
 */
public final class DefaultOnAppearanceIdle extends Lambda implements Function2 {
    public static final DefaultOnAppearanceIdle instance = new DefaultOnAppearanceIdle();

    @Override
    public Object invoke(Object obj, Object obj2) {
        BottomSheetAppearance ignoredAppearance = (BottomSheetAppearance) obj;
        ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(ignoredAppearance, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public DefaultOnAppearanceIdle() {
        super(2);
    }
}

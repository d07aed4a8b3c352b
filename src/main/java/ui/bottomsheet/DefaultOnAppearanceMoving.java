package ui.bottomsheet;

import bottomsheet.BottomSheetAppearance;

import hy.r_2;

import sy.q;

import ty.i_2;
import ty.k_2;

/**
 * Default moving callback. It ignores both appearances and the position and only returns r_2.a.
 */
public final class DefaultOnAppearanceMoving extends k_2 implements q {
    public static final DefaultOnAppearanceMoving instance = new DefaultOnAppearanceMoving();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BottomSheetAppearance ignoredFrom = (BottomSheetAppearance) obj;
        BottomSheetAppearance ignoredTo = (BottomSheetAppearance) obj2;
        ((Number) obj3).floatValue();
        i_2.e(ignoredFrom, "<anonymous parameter 0>");
        i_2.e(ignoredTo, "<anonymous parameter 1>");
        return r_2.a;
    }

    public DefaultOnAppearanceMoving() {
        super(3);
    }
}

package ui.bottomsheet;

import bottomsheet.BottomSheetAppearance;

import hy.r_2;

import sy.p_2;

import ty.i_2;
import ty.k_2;

/**
 * Default idle callback. It ignores the appearance and the orientation flag and returns r_2.a.
 */
public final class DefaultOnAppearanceIdle extends k_2 implements p_2 {
    public static final DefaultOnAppearanceIdle instance = new DefaultOnAppearanceIdle();

    @Override
    public Object invoke(Object obj, Object obj2) {
        BottomSheetAppearance ignoredAppearance = (BottomSheetAppearance) obj;
        ((Boolean) obj2).booleanValue();
        i_2.e(ignoredAppearance, "<anonymous parameter 0>");
        return r_2.a;
    }

    public DefaultOnAppearanceIdle() {
        super(2);
    }
}

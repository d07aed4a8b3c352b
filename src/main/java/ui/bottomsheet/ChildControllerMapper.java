package ui.bottomsheet;

import android.view.View;

import ty.i_2;
import ty.k_2;

import sy.l_2;

/**
 * Child mapping used by calculators. It routes each child back through the factory, so nested
 * views get their own cached calculators.
 */
public final class ChildControllerMapper extends k_2 implements l_2 {
    public static final ChildControllerMapper instance = new ChildControllerMapper();

    @Override
    public Object invoke(Object obj) {
        View child = (View) obj;
        i_2.e(child, "child");
        return BottomSheetControllerFactory.instance.getOrCreateController(child);
    }

    public ChildControllerMapper() {
        super(1);
    }
}

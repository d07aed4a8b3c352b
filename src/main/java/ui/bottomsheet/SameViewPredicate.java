package ui.bottomsheet;

import android.view.View;

import sy.l_2;

import ty.i_2;
import ty.k_2;

public final class SameViewPredicate extends k_2 implements l_2 {
    public final View target;

    /**
     * Matches by equality with the target view. Entries whose reference was cleared are passed as
     * null here.
     */
    public SameViewPredicate(View view) {
        this.target = view;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View barrierView = (View) obj;
        return Boolean.valueOf(i_2.a(barrierView, this.target));
    }
}

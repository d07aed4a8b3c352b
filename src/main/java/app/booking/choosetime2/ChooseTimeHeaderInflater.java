package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ChooseTimeHeaderInflater extends ty.k_2 implements sy.l_2 {
    public static final ChooseTimeHeaderInflater INSTANCE;
    @Override
    public final Object invoke(Object parent) {
        ViewGroup group = (ViewGroup)parent;
        ty.i_2.e(group, "parent");
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        ty.i_2.d(inflater, "from(parent.context)");
        return inflater;
    }
    static {
        INSTANCE = new ChooseTimeHeaderInflater();
    }
    public ChooseTimeHeaderInflater() {
        super(1);
    }
}

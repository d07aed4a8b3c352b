package app.booking.choosetime2;

import java.util.List;

public final class IsTimeItemPredicate extends ty.k_2 implements sy.q {
    @Override
    public final Object invoke(Object item, Object $noName_1, Object index) {
        int index2 = ((Number)index).intValue();
        ty.i_2.e((List)$noName_1, "$noName_1");
        return item instanceof SpacerItem;
    }
    public IsTimeItemPredicate() {
        super(3);
    }
}

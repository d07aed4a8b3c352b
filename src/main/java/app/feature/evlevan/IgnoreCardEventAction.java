package app.feature.evlevan;

import app.paymentselect.ChooseCardContract;

import sy.l_2;

import ty.i_2;

/**
 * Accepts ChooseCardNavigation events and always returns null, so they cause no action.
 */
public final class IgnoreCardEventAction implements l_2 {
    public static final IgnoreCardEventAction INSTANCE = new IgnoreCardEventAction();

    public IgnoreCardEventAction() {
    }

    @Override
    public Object invoke(Object p1) {
        i_2.e((ChooseCardContract.ChooseCardNavigation) p1, "event");
        return (Void) null;
    }
}

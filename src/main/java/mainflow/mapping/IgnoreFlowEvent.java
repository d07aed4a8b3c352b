package mainflow.mapping;

import app.mainflow.MainFlowView;

import sy.l_2;

import ty.i_2;

public final class IgnoreFlowEvent implements l_2 {
    public static final IgnoreFlowEvent INSTANCE = new IgnoreFlowEvent();

    @Override
    public Object invoke(Object event) {
        MainFlowView.Input input = (MainFlowView.Input) event;
        i_2.e(input, "event");
        return null;
    }
}

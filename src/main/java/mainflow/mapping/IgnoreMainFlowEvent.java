package mainflow.mapping;

import app.mainflow.MainFlow;

import sy.l_2;

import ty.i_2;

/**
 * Maps every input of this flow to no output, so nothing it receives is forwarded.
 */
public final class IgnoreMainFlowEvent implements l_2 {
    public static final IgnoreMainFlowEvent INSTANCE = new IgnoreMainFlowEvent();

    @Override
    public Object invoke(Object event) {
        MainFlow.Input input = (MainFlow.Input) event;
        i_2.e(input, "event");
        return null;
    }
}

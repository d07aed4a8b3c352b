package ui.mapping;

import app.editprofile.ProfileFlow;

import sy.l_2;

import ty.i_2;

public final class IgnoreEventMapper implements l_2 {
    public final static IgnoreEventMapper instance = new IgnoreEventMapper();
    @Override
    public final Object invoke(Object event) {
        // The cast fails with ClassCastException for any input that is not a ProfileFlow.Input;
        // every event maps to null.
        ProfileFlow.Input event2 = (ProfileFlow.Input)event;
        i_2.e(event2, "event");
        return null;
    }
}

/*
 * Screen that places the booking flow fragment in the container view and routes the activity back
 * press into the flow.
 */
package com.privovik.squire.screens.booking_flow_v3.booking;

import app.memory.TransitionFragmentManager;

public final class BookingFlowScreen extends TransitionFragmentManager {
    public final BookingFlowFragment fragment;

    public BookingFlowScreen(BookingFlowFragment bookingFlowFragment) {
        super(bookingFlowFragment, com.privovik.entities.R.id.container, true);
        this.fragment = bookingFlowFragment;
    }

    /**
     * Back pops nothing here; it dispatches the flow's Start input instead.
     */
    @Override
    public void activityBack() {
        this.fragment.dispatch(BookingFlow.Input.Start.INSTANCE);
    }
}

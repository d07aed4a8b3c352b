/*
 * Click listener that turns taps on the appointment details screen into events on the presenter's
 * actions consumer, picking the event by the kind code given at construction.
 */
package app.appointment.details;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final int kind;
    public final AppointmentDetailsView presenter;

    public ResetClickListener(AppointmentDetailsView presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 is told apart: it sends PaymentTapped, and every other value sends
        // CancelIsShown(false).
        switch(this.kind) {
            case 0:
                AppointmentDetailsView t0 = this.presenter;
                {
                    t0.actions.accept(AppointmentDetailsFeature.Event2.PaymentTapped.INSTANCE);
                    return;
                }
            default:
                AppointmentDetailsView t1 = this.presenter;
                {
                    t1.actions.accept(new AppointmentDetailsFeature.Event2.CancelIsShown(false));
                    return;
                }
        }
    }
}

/*
 * Turns a click into an event on the owning details view's relay and ignores the clicked View
 * itself. The index fixed at construction picks the event: 0 sends a close tap, and any other
 * value sends a tip tap.
 */
package app.appointment.details;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickEventListener implements View.OnClickListener {

	public final int index;

	public final AppointmentDetailsView owner;

	public ClickEventListener(AppointmentDetailsView appointmentDetailsView, int index) {
		this.index = index;
		this.owner = appointmentDetailsView;
	}

	@Override
	public final void onClick(View view) {
		switch (this.index) {
			case 0:
				AppointmentDetailsView appointmentDetailsView = this.owner;
				Intrinsics.checkNotNullParameter(appointmentDetailsView, "this$0");
				appointmentDetailsView.relay.accept(AppointmentDetailsView2.Event2.CloseTapped.INSTANCE);
				return;
			// Any index other than 0 lands here, so 1, 2 or a negative number all send the tip
			// event.
			default:
				AppointmentDetailsView detailsView = this.owner;
				Intrinsics.checkNotNullParameter(detailsView, "this$0");
				detailsView.relay.accept(AppointmentDetailsView2.Event2.TipTapped.INSTANCE);
				return;
		}
	}
}

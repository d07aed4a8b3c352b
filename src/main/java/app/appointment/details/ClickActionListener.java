/*
 * Turns a click into an event on the owning details view's relay and ignores the clicked View
 * itself. The index fixed at construction picks the event: 0 sends a confirm tap, and any other
 * value sends a promo tap.
 */
package app.appointment.details;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {

	public final int index;

	public final AppointmentDetailsView owner;

	public ClickActionListener(AppointmentDetailsView appointmentDetailsView, int index) {
		this.index = index;
		this.owner = appointmentDetailsView;
	}

	@Override
	public final void onClick(View view) {
		switch (this.index) {
			case 0:
				AppointmentDetailsView appointmentDetailsView = this.owner;
				Intrinsics.checkNotNullParameter(appointmentDetailsView, "this$0");
				appointmentDetailsView.relay.accept(AppointmentDetailsView2.Event2.ConfirmTapped.INSTANCE);
				return;
			// Any index other than 0 lands here, so 1, 2 or a negative number all send the promo
			// event.
			default:
				AppointmentDetailsView detailsView = this.owner;
				Intrinsics.checkNotNullParameter(detailsView, "this$0");
				detailsView.relay.accept(AppointmentDetailsView2.Event2.PromoTapped.INSTANCE);
				return;
		}
	}
}

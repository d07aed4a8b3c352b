/*
 * Click listener that pushes one of two feature wishes into its owning view's event relay, with
 * the wish chosen by an index fixed at construction.
 */
package booking.barber.ui;

import android.view.View;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {


    /**
     * The notifications view passes 0 for the save button and 1 for cancelPhone.
     */
    public final int index;
    public final EditNotificationsViewImpl owner;

    public ChoiceClickListener(EditNotificationsViewImpl editNotificationsViewImpl, final int index) {
        super();
        this.index = index;
        this.owner = editNotificationsViewImpl;
    }

    // Index 0 sends Refresh, any other index sends ToggleSmsChannels.
    @Override
    public final void onClick(View view) {
        EditNotificationsViewImpl rib = null;
        if (this.index != 0) {

            rib = this.owner;
            // The owner is null-checked only here, at click time, and not when the listener is
            // built.
            Intrinsics.checkNotNullParameter(rib, "this$0");
            rib.eventRelay.accept(EditNotificationsFeature.Wish.ToggleSmsChannels.INSTANCE);
            return;
        }

        rib = this.owner;
        Intrinsics.checkNotNullParameter(rib, "this$0");
        rib.eventRelay.accept(EditNotificationsFeature.Wish.Refresh.INSTANCE);


    }
}

/*
 * Binds one appointment row of the list: the constructor inflates the row layout and caches the
 * title, time and avatar views, and each bind fills them from an appointment list item. Taps reach
 * the click listener only when the item carries an appointment. The time text turns error red when
 * the item is highlighted and uses the secondary label colour otherwise. The avatar shows the
 * barber's initials and thumbnail, or an empty state when there is no appointment or no barber.
 */
package appointments.list;

import android.view.ViewGroup;

import app.ui.list.TimeListItem;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Appointment;
import com.privovik.entities.Barber;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.textview.MaterialTextView;

import holders.BaseViewHolder;

public final class AppointmentViewHolder extends BaseViewHolder<TimeListItem> {
    public static final int ITEM_TYPE = 0;

    public final AppointmentsAdapter.OnAppointmentClickListener onClickListener;
    public final MaterialTextView titleView;
    public final MaterialTextView timeView;
    public final SquireAvatarView avatarView;

    public AppointmentViewHolder(ViewGroup parent, AppointmentsAdapter.OnAppointmentClickListener onClickListener) {
        super(parent.getContext(), parent, R.layout.item_appointment);
        this.onClickListener = onClickListener;
        titleView = (MaterialTextView) itemView.findViewById(com.stripe.android.R.id.title);
        timeView = (MaterialTextView) itemView.findViewById(com.stripe.android.R.id.time);
        avatarView = (SquireAvatarView) itemView.findViewById(R.id.avatar);
    }

    @Override
    public void bind(TimeListItem item) {
        // The adapter must hand this holder only AppointmentItem entries; any other TimeListItem
        // subtype fails here with ClassCastException.
        TimeListItem.AppointmentItem listItem = (TimeListItem.AppointmentItem) item;

        // The listener is replaced on every bind and reads the item captured for this bind, so a
        // recycled holder never reports the appointment of the row it showed before.
        itemView.setOnClickListener(view -> {
            if (listItem.appointment != null) {
                onClickListener.onAppointmentClick(listItem.appointment);
            }
        });

        titleView.setText(listItem.title);
        timeView.setText(listItem.time);

        // Both branches set a colour because holders are reused; without the else, a red time
        // would carry over to the next row bound to this holder.
        if (listItem.highlighted) {
            ViewExtensionsKt.setTextColorRes(timeView, R.color.errorRed);
        } else {
            ViewExtensionsKt.setTextColorRes(timeView, R.color.secondaryLabel);
        }

        Appointment appointment = listItem.appointment;
        Barber barber;
        if (appointment != null) {
            barber = appointment.getBarber();
        } else {
            barber = null;
        }
        if (barber == null) {
            avatarView.setState(SquireAvatarView.AvatarState.Empty.INSTANCE);
        } else {
            avatarView.setState(new SquireAvatarView.AvatarState.Load(barber.getInitials(), barber.getPhotoThumbnailUrl()));
        }
    }
}

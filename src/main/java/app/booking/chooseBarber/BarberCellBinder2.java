/*
 * Writes one BarberCellItem onto its cell views each time the adapter delegate binds the holder.
 * It reads the current item from the holder it was built with and sets the card's selection,
 * avatar, name, availability text, lock icon and info button visibility. The payload list is
 * checked for null but otherwise ignored, so a partial update still redraws the whole cell.
 */
package app.booking.chooseBarber;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.resources.Image;
import com.privovik.squireui.images.SquireAvatarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ItemBookingChooseBarberCellBinding;

import java.util.List;

public final class BarberCellBinder2 extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * This is the holder this binding writes into. Its item is read again on every invoke, so the
     * values always come from whatever item the holder currently shows.
     */
    public final AdapterDelegateViewBindingViewHolder<BarberCellItem, ItemBookingChooseBarberCellBinding> $this_adapterDelegateViewBinding;

    public BarberCellBinder2(AdapterDelegateViewBindingViewHolder<BarberCellItem, ItemBookingChooseBarberCellBinding> adapterDelegateHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<BarberCellItem, ItemBookingChooseBarberCellBinding> holder = this.$this_adapterDelegateViewBinding;
        ItemBookingChooseBarberCellBinding itemBookingChooseBarberCellBinding = holder.getBinding();
        itemBookingChooseBarberCellBinding.materialCardView.setSelected(holder.getItem().selected);
        // The avatar receives the initials and the photo URL together. The URL may be null,
        // because BarberCellItem does not check it.
        itemBookingChooseBarberCellBinding.barberAvatar.setState(new SquireAvatarView.AvatarState.Load(holder.getItem().barberNameInitials, holder.getItem().barberPhotoUrl));
        itemBookingChooseBarberCellBinding.barberName.setText(holder.getItem().barberName.buildText(holder.getContext()));
        itemBookingChooseBarberCellBinding.textAvailability.setText(holder.getItem().barberAvailability.buildText(ViewExtensionsKt.getContext(itemBookingChooseBarberCellBinding)));
        Image lockedImage = holder.getItem().lockedImage;
        // The drawable is set to null when there is no lock image, so a reused cell never keeps
        // the icon of a previous barber.
        itemBookingChooseBarberCellBinding.lockState.setImageDrawable(lockedImage != null ? lockedImage.toDrawable(ViewExtensionsKt.getContext(itemBookingChooseBarberCellBinding)) : null);
        View lockState = itemBookingChooseBarberCellBinding.lockState;
        Intrinsics.checkNotNullExpressionValue(lockState, "lockState");
        // 0 is View.VISIBLE and 8 is View.GONE, so the lock icon takes no space when the barber is
        // not locked.
        lockState.setVisibility(lockedImage != null ? 0 : 8);
        View barberInfo = itemBookingChooseBarberCellBinding.barberInfo;
        Intrinsics.checkNotNullExpressionValue(barberInfo, "barberInfo");
        // The info button shows only for barbers with Instagram that are not selected.
        barberInfo.setVisibility(holder.getItem().hasInstagram && !holder.getItem().selected ? 0 : 8);
        return Unit.INSTANCE;
    }

}

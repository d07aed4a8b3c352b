/*
 * Fills one alternative-barber row from the item its view holder currently holds. The divider and
 * avatar take the item's selected flag, and the avatar loads from the initials and photo URL. The
 * name and availability texts are built against the binding's context, and the info button shows
 * only when the item has Instagram. It runs on every bind, so each field is rewritten from the
 * current item and nothing from a previous item survives on a recycled row.
 */
package app.booking.choosetime2;

import android.view.View;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.images.SquireAvatarView;

import ui.bindings2.AlternativeBarberBinding;

import java.util.List;

public final class BarberCellBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The holder is captured once, but getItem() is read on every call, so each bind uses
     * whichever item the holder is bound to at that moment.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, AlternativeBarberBinding> binding;


    public BarberCellBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, AlternativeBarberBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends Object> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AlternativeBarberItem, AlternativeBarberBinding> adapterDelegateHolder = this.binding;
        final AlternativeBarberBinding alternativeBarberBinding = adapterDelegateHolder.getBinding();
        alternativeBarberBinding.divider.setSelected(adapterDelegateHolder.getItem().selected);
        alternativeBarberBinding.barberAvatar.setState(new SquireAvatarView.AvatarState.Load(adapterDelegateHolder.getItem().barberNameInitials, adapterDelegateHolder.getItem().barberPhotoUrl));

        alternativeBarberBinding.barberAvatar.setSelected(adapterDelegateHolder.getItem().selected);
        alternativeBarberBinding.barberName.setText(adapterDelegateHolder.getItem().barberName.buildText(ViewExtensionsKt.getContext(alternativeBarberBinding)));
        alternativeBarberBinding.textAvailability.setText(adapterDelegateHolder.getItem().barberAvailability.buildText(ViewExtensionsKt.getContext(alternativeBarberBinding)));

        View view = alternativeBarberBinding.barberInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "barberInfo");
        // 0 is View.VISIBLE and 8 is View.GONE, so a barber without Instagram leaves no gap where
        // the button would be.
        view.setVisibility(adapterDelegateHolder.getItem().hasInstagram ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}

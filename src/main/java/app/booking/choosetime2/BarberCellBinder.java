package app.booking.choosetime2;

import android.view.View;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.images.SquireAvatarView;

import ui.bindings2.AlternativeBarberBinding;

import java.util.List;

/**
 * Bind step for a barber cell: selection on the divider and avatar, avatar from initials and photo
 * URL, name, availability, and the info button shown only with Instagram.
 */
public final class BarberCellBinder extends ty.k_2 implements sy.l_2 {

    public final bv.a_2<AlternativeBarberItem, AlternativeBarberBinding> binding;


    public BarberCellBinder(bv.a_2<AlternativeBarberItem, AlternativeBarberBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends Object> list = (List) obj;
        ty.i_2.e(list, "it");
        bv.a_2<AlternativeBarberItem, AlternativeBarberBinding> adapterDelegateHolder = this.binding;
        final AlternativeBarberBinding alternativeBarberBinding = adapterDelegateHolder.a;
        alternativeBarberBinding.divider.setSelected(adapterDelegateHolder.b().selected);
        // The avatar gets both initials and photo URL, with the initials there for when no photo
        // is shown.
        alternativeBarberBinding.barberAvatar.setState(new SquireAvatarView.AvatarState.Load(adapterDelegateHolder.b().barberNameInitials, adapterDelegateHolder.b().barberPhotoUrl));

        alternativeBarberBinding.barberAvatar.setSelected(adapterDelegateHolder.b().selected);
        alternativeBarberBinding.barberName.setText(adapterDelegateHolder.b().barberName.buildText(ViewExtensionsKt.getContext2(alternativeBarberBinding)));
        alternativeBarberBinding.textAvailability.setText(adapterDelegateHolder.b().barberAvailability.buildText(ViewExtensionsKt.getContext2(alternativeBarberBinding)));

        View view = alternativeBarberBinding.barberInfo;
        ty.i_2.d(view, "barberInfo");
        // 0 is View.VISIBLE and 8 is View.GONE, so without Instagram the button takes no space.
        view.setVisibility(adapterDelegateHolder.b().hasInstagram ? 0 : 8);
        return hy.r_2.a;
    }
}

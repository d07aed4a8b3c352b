/*
 * Fills a barber-and-main-service row from its item each time the row is bound. It sets the avatar
 * from the initials and photo URL, then four texts resolved against the holder's context. Because
 * the holder is captured at construction, every bind reads the item currently set on it.
 */
package app.priviza;

import java.util.List;

import com.privovik.squireui.images.SquireAvatarView;

import ui.bindings2.ItemPriviZaBarberAndMainServiceBinding;

public final class BarberAndMainServiceBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    /**
     * Holder whose binding, current item and context are read on every bind.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding> $this$adapterDelegateViewBinding;

    public BarberAndMainServiceBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaBarberAndMainServiceListItem, ItemPriviZaBarberAndMainServiceBinding> adapterDelegateHolder) {
        super(1);
        this.$this$adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final kotlin.Unit invoke(List<?> list) {
        invoke2(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(List<?> list) {
        // The payload list is required but unused, so every bind repopulates all views regardless
        // of payload.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        ItemPriviZaBarberAndMainServiceBinding binding = this.$this$adapterDelegateViewBinding.getBinding();
        // The Load state carries both the initials and the photo URL; SquireAvatarView decides how
        // to display them.
        binding.barberAvatar.setState(new SquireAvatarView.AvatarState.Load(this.$this$adapterDelegateViewBinding.getItem().getBarberInitials(), this.$this$adapterDelegateViewBinding.getItem().getBarberPhotoUrl()));
        // Each Text value becomes a displayable string through buildText with the holder's
        // context.
        binding.barberName.setText(this.$this$adapterDelegateViewBinding.getItem().getBarberName().buildText(this.$this$adapterDelegateViewBinding.getContext()));
        binding.totalPrice.setText(this.$this$adapterDelegateViewBinding.getItem().getTotalPrice().buildText(this.$this$adapterDelegateViewBinding.getContext()));
        binding.serviceName.setText(this.$this$adapterDelegateViewBinding.getItem().getServiceName().buildText(this.$this$adapterDelegateViewBinding.getContext()));
        binding.servicePrice.setText(this.$this$adapterDelegateViewBinding.getItem().getServicePrice().buildText(this.$this$adapterDelegateViewBinding.getContext()));
    }
}

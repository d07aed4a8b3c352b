/*
 * Copies a BookingConfirmContactInfoItem into its contact card on each bind. It writes the full
 * name, phone and email texts through ViewUtils.setTextIfChanged. The card root and its divider
 * view then take the item's enabled flag. The holder is captured once, while the item and binding
 * are re-read on every call, so a rebind to a new item shows the new values.
 */
package app.booking.confirm;

import android.widget.TextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ui.scroll.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ConstraintDetailBinding;

public final class ContactInfoBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<BookingConfirmContactInfoItem, ConstraintDetailBinding> $this_adapterDelegateViewBinding;

    public ContactInfoBinder(AdapterDelegateViewBindingViewHolder<BookingConfirmContactInfoItem, ConstraintDetailBinding> adapterDelegateHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    public Object invoke(Object obj) {
        invoke((List<? extends Object>) obj);
        return Unit.INSTANCE;
    }

    /**
     * The payload list must be non-null but is otherwise ignored, so every bind rewrites all three
     * fields and both enabled states.
     */
    public final void invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TextView textView = this.$this_adapterDelegateViewBinding.getBinding().fullName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.fullName");
        ViewUtils.setTextIfChanged(textView, this.$this_adapterDelegateViewBinding.getItem().fullName);
        TextView textView2 = this.$this_adapterDelegateViewBinding.getBinding().phone;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.phone");
        ViewUtils.setTextIfChanged(textView2, this.$this_adapterDelegateViewBinding.getItem().phone);
        TextView textView3 = this.$this_adapterDelegateViewBinding.getBinding().email;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.email");
        ViewUtils.setTextIfChanged(textView3, this.$this_adapterDelegateViewBinding.getItem().email);
        // Root and divider both follow isEnabled. The divider also carries the click listener set
        // in ContactInfoDelegate, and Android does not deliver clicks to a disabled view, so a
        // disabled item's card stops reporting taps there.
        this.$this_adapterDelegateViewBinding.getBinding().getRoot().setEnabled(this.$this_adapterDelegateViewBinding.getItem().isEnabled);
        this.$this_adapterDelegateViewBinding.getBinding().divider.setEnabled(this.$this_adapterDelegateViewBinding.getItem().isEnabled);
    }
}

/*
 * Runs once per new contact-card holder. It makes the divider view clickable through the supplied
 * callback and clips that view to its outline. It then registers ContactInfoBinder so that all
 * later binds refresh the card's text and enabled state.
 */
package app.booking.confirm;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.retryerror.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ConstraintDetailBinding;

public final class ContactInfoDelegate extends Lambda implements Function1 {
    public final Function0<Unit> $onClick;

    public ContactInfoDelegate(Function0<Unit> function0) {
        super(1);
        this.$onClick = function0;
    }

    public Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdapterDelegateViewBindingViewHolder<BookingConfirmContactInfoItem, ConstraintDetailBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        View view = adapterDelegateViewBinding.getBinding().divider;
        final Function0<Unit> function0 = this.$onClick;
        // Only the callback reaches the dispatcher, not the holder, so every card tap triggers the
        // same action whichever item is bound.
        view.setOnClickListener(new ClickDispatcher(function0, 12));
        // Outline clipping keeps the view's drawing inside its background outline, such as rounded
        // corners.
        adapterDelegateViewBinding.getBinding().divider.setClipToOutline(true);
        adapterDelegateViewBinding.bind(new ContactInfoBinder(adapterDelegateViewBinding));
    }
}

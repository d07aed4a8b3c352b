/*
 * One click listener class for three unrelated uses, chosen by kind. target and payload are
 * untyped and are cast in each branch, so each kind must be paired with matching types or the
 * click throws ClassCastException.
 */
package app.renlavo;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.tip2.PaymentInformationView;
import app.tip2.TipView;
import com.privovik.common.utils.ViewExtensionsKt;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import kotlin.jvm.internal.Intrinsics;
import ui.bindings2.ProfileBinding;

public final class ClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it selects the branch taken in onClick.
     */
    public final int kind;
    /**
     * Holder, binding or adapter, depending on kind.
     */
    public final Object target;
    /**
     * Barber item, payment view or view holder, depending on kind.
     */
    public final Object payload;

    /**
     * @param kind 0 (barber "about" button), 1 (payment information view) or any other value (AddPaymentMethodListAdapter item)
     */
    public ClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    BarberViewHolder holder = (BarberViewHolder) target;
                    BarberItem.Barber item = (BarberItem.Barber) payload;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Always reports ShowAbout together with the barber captured when the listener
                    // was made.
                    holder.aboutClickListener.invoke(item, ChooseBarberView.AboutAction.ShowAbout);
                    return;
                }
            case 1:
                {
                    ProfileBinding binding = (ProfileBinding) target;
                    PaymentInformationView paymentView = (PaymentInformationView) payload;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(paymentView, "this$0");
                    Context context = ViewExtensionsKt.getContext(binding);
                    FrameLayout root = paymentView.binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // The keyboard is hidden before the event is sent, so whatever the event
                    // starts begins with the input closed.
                    ViewExtensionsKt.hideKeyboard(context, root);
                    // The payment view's own relay carries the event, not the binding's.
                    paymentView.uiEvents.accept(TipView.Event.ButtonClicked.INSTANCE);
                    return;
                }
            default:
                // Any kind other than 0 or 1 ends up here: target must be the adapter, and payload
                // the view holder that was clicked.
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter)target, (RecyclerView.ViewHolder) payload, view);
        }
    }

}

/*
 * Creates the confirmation-code row binding by handing inflation and child lookup to
 * ConfirmationCodeItemBinding.inflate, without attaching to the parent; it is stateless and shared
 * through INSTANCE.
 */
package app.priviza;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import thankyou.ConfirmationCodeItemBinding;

public final class PaymentMethodViewFactory extends kotlin.jvm.internal.Lambda<ConfirmationCodeItemBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, ConfirmationCodeItemBinding> {
    public static final PaymentMethodViewFactory INSTANCE = new PaymentMethodViewFactory();

    public PaymentMethodViewFactory() {
        super(2);
    }

    @Override
    public final ConfirmationCodeItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return invoke2(layoutInflater, viewGroup);
    }

    public final ConfirmationCodeItemBinding invoke2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Both arguments must be non-null; a null fails here, before any inflation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToParent is false because the adapter attaches the view itself.
        return ConfirmationCodeItemBinding.inflate(layoutInflater, viewGroup, false);
    }
}

/*
 * One Observer type whose behaviour is chosen by an integer kind fixed at construction. Kind 0
 * starts nested fragments for a NestedFragmentHost. Kinds 1 to 4, and any other value, pass the
 * value to the one-letter static method of the class named in that branch. Target and value are
 * cast to the branch's types, so a mismatched pairing throws ClassCastException.
 */
package app.fragmenthost;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NestedFragmentsObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value above 4 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public NestedFragmentsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                NestedFragmentHost host = (NestedFragmentHost) this.target;
                LifecycleOwner owner = (LifecycleOwner) value;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A null owner, as emitted when a view is destroyed, launches nothing.
                // launchWhenStarted holds the starter until the owner is STARTED and ties it to
                // that owner's lifecycle scope.
                if (owner != null) {
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(new NestedFragmentsStarter(host, null));
                }
                return;
            }
            case 1:
                PaymentSession.c((PaymentSession) this.target, (PaymentSessionViewModel.NetworkState) value);
                return;
            case 2:
                PaymentLauncherConfirmationActivity.k((PaymentLauncherConfirmationActivity) this.target, (PaymentResult) value);
                return;
            case 3:
                PaymentOptionsActivity.t((PaymentOptionsActivity) this.target, (PaymentOptionResult) value);
                return;
            case 4:
                BaseSheetActivity.m((BaseSheetActivity) this.target, (Boolean) value);
                return;
            default:
                PaymentMethodsActivity.l((PaymentMethodsActivity) this.target, (String) value);
                return;
        }
    }
}

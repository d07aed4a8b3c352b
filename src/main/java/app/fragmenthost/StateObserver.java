/*
 * Observer that dispatches on an integer kind fixed at construction. Kind 0 launches the
 * headless-feature start coroutine for a HeadlessFeaturesHost. Kind 1 adds a
 * FragmentUiDelegateObserver for a FragmentInflatingDelegate to each emitted owner's lifecycle.
 * Kinds 2 to 5, and any other value, pass the value to the one-letter static method of the class
 * named in that branch, with casts to that branch's types.
 */
package app.fragmenthost;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.retryerror.FragmentInflatingDelegate;
import com.privovik.common.presentation.fragments.delegates.FragmentUiDelegateObserver;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentFlowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {
    /**
     * Picks the branch in onChanged; any value above 5 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public StateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HeadlessFeaturesHost host = (HeadlessFeaturesHost) this.target;
                LifecycleOwner owner = (LifecycleOwner) value;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Null owners are skipped. launchWhenStarted defers the coroutine until the owner
                // is STARTED and scopes it to that owner's lifecycle, giving one launch per
                // emitted owner.
                if (owner != null) {
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(new HeadlessFeaturesStartCoroutine(host, null));
                }
                return;
            }
            case 1: {
                FragmentInflatingDelegate delegate = (FragmentInflatingDelegate) this.target;
                LifecycleOwner owner = (LifecycleOwner) value;
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                // A new FragmentUiDelegateObserver is made for each non-null owner, so every view
                // lifecycle gets its own.
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new FragmentUiDelegateObserver(delegate));
                    }
                }
                return;
            }
            case 2:
                PaymentSession.b((PaymentSession) this.target, (PaymentSessionViewModel.FetchCustomerResult) value);
                return;
            case 3:
                StripeGooglePayActivity.l((StripeGooglePayActivity) this.target, (GooglePayLauncherResult) value);
                return;
            case 4:
                PaymentSheetAddPaymentMethodFragment.h((PaymentSheetAddPaymentMethodFragment) this.target, (PaymentSelection) value);
                return;
            case 5:
                BaseSheetActivity.q((BaseSheetActivity) this.target, (Boolean) value);
                return;
            default:
                PaymentFlowActivity.l((PaymentFlowActivity) this.target, (kotlin.Result) value);
                return;
        }
    }
}

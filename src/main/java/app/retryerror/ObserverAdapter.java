/*
 * One LiveData Observer serves several call sites: a kind fixed at construction picks the branch,
 * and onChanged casts both the stored target and the emitted value to that branch's types. Kind 0
 * connects a FragmentDelegate to each new fragment view lifecycle. Kinds 1 to 3 and all other
 * values pass target and value to static methods of payment activities.
 */
package app.retryerror;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.privovik.common.presentation.fragments.delegates.FragmentDelegateObserver;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0:
                {
                    FragmentDelegate delegate = (FragmentDelegate) target;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) it;
                    Intrinsics.checkNotNullParameter(delegate, "this$0");
                    // A null owner, as emitted after the fragment's view is destroyed, is ignored.
                    // Each non-null owner gets its own new FragmentDelegateObserver, so a
                    // recreated view is observed afresh.
                    if (lifecycleOwner != null) {
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(new FragmentDelegateObserver(delegate));
                        }
                    }
                    return;
                }
            case 1:
                PaymentSheetActivity.B((Function1) target, (PaymentSheetViewState) it);
                return;
            case 2:
                PaymentSheetActivity.w((PaymentSheetActivity) target, (Boolean) it);
                return;
            case 3:
                ChallengeActivity.k((ChallengeActivity) target, (ChallengeAction) it);
                return;
            // Every kind other than 0 to 3 lands here.
            default:
                PaymentAuthWebViewActivity.k((PaymentAuthWebViewActivity) target, (Boolean) it);
                return;
        }
    }
}

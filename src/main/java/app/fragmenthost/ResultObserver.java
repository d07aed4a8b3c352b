/*
 * Observer that dispatches on an integer kind. Kind 0 hands each value to an EffektFragment. Kind
 * 1, and any other value, pass it to the one-letter static method of the class named in that
 * branch, with target and value cast to that branch's types.
 */
package app.fragmenthost;

import androidx.lifecycle.Observer;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import java.util.Objects;

public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                EffektFragment fragment = (EffektFragment) this.target;
                int i = EffektFragment.classInitTrigger;
                // A null target throws here, before any tagging or delivery.
                Objects.requireNonNull(fragment);
                // Timber applies this tag to the next log call on this thread, so logging from
                // onObservedValue carries the fragment's class name.
                timber.log.Timber.Forest.tag(fragment.getClass().getSimpleName());
                fragment.onObservedValue(value);
                return;
            }
            case 1:
                GooglePayPaymentMethodLauncherActivity.k((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) value);
                return;
            default:
                ChallengeActivity.n((ChallengeActivity) this.target, (ChallengeResult) value);
                return;
        }
    }
}

/*
 * Single activity-result callback that routes each result by classId. Id 0 casts the result to a
 * granted flag and dispatches a PermissionResult event to the PermissionsFragment target. Id 1
 * passes the target and result to GooglePayLauncher.a. Any other id hands a PaymentOptionResult to
 * the DefaultFlowController target.
 */
package permissions;

import androidx.activity.result.ActivityResultCallback;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.features.permissions.Permissions;
import com.privovik.features.permissions.PermissionsFragment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ResultDispatcher implements ActivityResultCallback {
    /**
     * classId must match the type of target and of the results delivered, or the casts in
     * onActivityResult throw.
     */
    public final int classId;
    public final Object target;


    @Override
    public final void onActivityResult(Object it) {
        switch (classId) {
            case 0: {
                final EffektFragment this$0 = (PermissionsFragment) target;
                Boolean granted = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null result fails here with an exception rather than being unboxed later.
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                Permissions.Event event = new Permissions.Event.PermissionResult(granted.booleanValue());
                this$0.dispatch(event);
                return;
            }
            case 1: {
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) it);
                return;
            }
            default: {
                final DefaultFlowController flowController = (DefaultFlowController) target;
                flowController.onPaymentOptionResult$paymentsheet_release((PaymentOptionResult) it);
                return;
            }
        }
    }


    public ResultDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}

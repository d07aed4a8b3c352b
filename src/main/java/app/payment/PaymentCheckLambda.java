/*
 * Coroutine counterpart of PaymentEmitBlock. Given an activity, it creates a payments client and
 * sends the service's isReadyToPay request. PaymentCompleteListener then resumes the captured
 * continuation with true only when the task succeeds with TRUE. The returned task is the one with
 * the listener attached; the continuation is resumed from that listener, not from this return
 * value.
 */
package app.payment;

import android.app.Activity;

import com.privovik.squire.data.GooglePayService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentCheckLambda extends Lambda implements Function1 {
    public final Continuation<Boolean> continuation;

    public final GooglePayService service;

    public PaymentCheckLambda(GooglePayService googlePayService, Continuation<? super Boolean> continuation2) {
        super(1);
        this.service = googlePayService;
        this.continuation = (Continuation<Boolean>) continuation2;
    }

    @Override
    public Object invoke(Object o) {
        Activity activity = (Activity) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        com.google.android.gms.tasks.Task<Boolean> task = this.service.createPaymentsClient(activity).isReadyToPay(this.service.buildIsReadyToPayRequest()).addOnCompleteListener(new PaymentCompleteListener<>(this.continuation));
        Intrinsics.checkNotNullExpressionValue(task, "cont ->\n    if (FeatureT… it.result)\n            }");
        return task;
    }
}

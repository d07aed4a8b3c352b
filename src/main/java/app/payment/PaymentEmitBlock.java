/*
 * Runs the Google Pay readiness query for an activity and routes its outcome into a Boolean
 * Single. It creates a payments client, sends the service's isReadyToPay request and attaches
 * EmitterCompleteListener, which emits true only for a successful TRUE result. CallbackAdapter.a
 * supplies this block to the activity watcher.
 */
package app.payment;

import android.app.Activity;

import io.reactivex.SingleEmitter;

import com.privovik.squire.data.GooglePayService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentEmitBlock extends Lambda implements Function1 {
    public final SingleEmitter<Boolean> emitter;

    public final GooglePayService service;

    public PaymentEmitBlock(GooglePayService googlePayService, SingleEmitter<Boolean> emitter) {
        super(1);
        this.service = googlePayService;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object o) {
        Activity activity = (Activity) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        com.google.android.gms.tasks.Task task = this.service.createPaymentsClient(activity).isReadyToPay(this.service.buildIsReadyToPayRequest()).addOnCompleteListener(new EmitterCompleteListener(this.emitter));
        Intrinsics.checkNotNullExpressionValue(task, "createPaymentsClient(act… it.result)\n              }");
        return task;
    }
}

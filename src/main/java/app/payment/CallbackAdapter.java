/*
 * Adapts one stored object to several callback interfaces, and each method casts target to the
 * type it expects. The Single readiness check expects a GooglePayService, the synchronized section
 * a WorkInitializer, event logging an AnalyticsDeferredProxy, and task completion a
 * CountDownLatch. An instance works only through the method that matches its target; any other
 * method throws ClassCastException.
 */
package app.payment;

import android.os.Bundle;

import app.util.Effects;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.privovik.squire.data.GooglePayService;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements SingleOnSubscribe, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, AnalyticsEventLogger, com.google.android.gms.tasks.Continuation {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        a(emitter);
    }

    /**
     * Emits false at once when Effects.isEnabled(3, configProvider) is false. Otherwise it hands
     * currentActivityWatcher two blocks: one that emits false, and one that runs the Google Pay
     * readiness query against an activity.
     */
    public void a(SingleEmitter emitter) {
        GooglePayService googlePayService = (GooglePayService) this.target;
        int defaultInt = GooglePayService.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(googlePayService, "this$0");
        CancelHandler cancelHandler = CancelHandler.zeroInstance;
        SingleEmitter createEmitter = emitter;
        // The cancellable is registered before any work starts. The shared kind-0 handler performs
        // no action when the Single is disposed.
        createEmitter.setCancellable(cancelHandler);
        if (Effects.isEnabled(3, googlePayService.configProvider)) {
            googlePayService.currentActivityWatcher.runWithActivity(new EmitFalseBlock(emitter), new PaymentEmitBlock(googlePayService, emitter));
        } else {
            createEmitter.onSuccess(Boolean.FALSE);
        }
    }

    @Override
    public Object execute() {
        // A null target skips scheduling, and the section returns null in both cases.
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        if (workInitializer != null) {
            workInitializer.ensureContextsScheduled();
        }
        return null;
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).getAnalyticsEventLogger().logEvent(str, bundle);
    }

    /**
     * Counts down whether the task succeeded or failed, so a thread waiting on the latch is
     * released either way.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}

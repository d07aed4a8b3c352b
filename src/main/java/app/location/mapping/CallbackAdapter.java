/*
 * Adapts one object to several callback interfaces at once: the constructor stores a single
 * untyped target, and each callback method casts that target to the one type it works with and
 * hands work or data to it. An instance is usable only through the method that matches its
 * target's runtime type; any other method fails with ClassCastException at its cast. In this
 * package it wraps an ObservableEmitter so that a successful location read pushes the Location
 * into an Rx stream.
 */
package app.location.mapping;

import android.location.Location;

import io.reactivex.ObservableEmitter;

import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.realm.Realm;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements com.google.android.gms.tasks.SuccessContinuation, Realm.a_2, q5.b_2,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection, com.google.android.gms.tasks.OnFailureListener, OnSuccessListener {
    /**
     * Never checked up front; it is cast on each call, so its runtime type decides which method
     * may be invoked.
     */
    public final Object target;

    public CallbackAdapter(final Object target) {
        this.target = target;
    }

    @Override
    public Task then(final Object input) {
        // The input is cast to Void, so a non-null value of any other type throws
        // ClassCastException.
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) target, (Void) input);
    }

    @Override
    public Object execute() {
        ((Uploader) target).i.d();
        return null;
    }

    @Override
    public void onFailure(final Exception e) {
        RemoteConfigManager.b((RemoteConfigManager) target, e);
    }

    @Override
    public Object getValue() {
        final DebugPagesProvider dbgp = (DebugPagesProvider) target;
        Intrinsics.checkNotNullParameter(dbgp, "this$0");
        final Customer customer = dbgp.currentCustomerV3Repository.getCustomer();
        // A missing customer and a null name both fall through to "-".
        String name = customer != null ? customer.name : null;
        String name2 ;
        boolean hasName = name != null;
        if (hasName) {
            name2 = name;
            int length = name2.length();
            // Only a zero length counts as empty: "" gives "-", but " " is returned unchanged.
            boolean isBlank = length <= 0;
            if (isBlank) name2 = null;

            String result = name2;
            if (result != null) return name;
        }
        return "-";
    }

    @Override
    public void onSuccess(final Object result) {
        final ObservableEmitter emitter = (ObservableEmitter) target;
        Location location = (Location) result;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");

        final io.reactivex.internal.operators.observable.ObservableCreate.a_2 downstream = (io.reactivex.internal.operators.observable.ObservableCreate.a_2) emitter;
        // A null Location is never passed on, and the emitter's own e() check can also suppress
        // delivery.
        if (!downstream.e() && location != null) {
            downstream.c(location);
        }
    }

    @Override
    public void c(final Realm realm) {
        final Realm db = (Realm) target;
        db.d();
        app.lifecycle.O1.e(RealmRecentSearch.class).b();
    }

}

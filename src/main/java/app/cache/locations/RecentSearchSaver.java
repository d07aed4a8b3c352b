/*
 * One class serves two callbacks, and each casts the shared target field. As a Realm transaction
 * it passes a RealmRecentSearch to realm.G. As a deferred handler it passes the provider to
 * CrashlyticsNativeComponentDeferredProxy.a. Each callback fails with a ClassCastException if
 * target holds the other type.
 */
package app.cache.locations;

import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchSaver implements Realm.Transaction, Deferred.DeferredHandler {

    public final Object target;

    public RecentSearchSaver(Object target) {
        this.target = target;
    }

    @Override
    public void execute(Realm realm) {
        RealmRecentSearch realmRecentSearch = (RealmRecentSearch) this.target;
        // A null target fails here and reports the given parameter name, so realm.G is never
        // reached with null.
        Intrinsics.checkNotNullParameter(realmRecentSearch, "$realmRecentSearch");
        realm.G(realmRecentSearch);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

}

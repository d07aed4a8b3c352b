/*
 * Reads the cached services list for one shop and barber pair from the default Realm. It returns a
 * detached copy of the list, or null when no record matches, and closes the Realm on both the
 * normal path and the error path.
 */
package cache;

import com.privovik.squire.data.repositories.cache.services.ServicesResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesCacheCallable implements Callable {
    public final String shopId;
    public final String barberId;

    public ServicesCacheCallable(String shopId, String barberId) {
        this.shopId = shopId;
        this.barberId = barberId;
    }

    @Override
    public final Object call() {
        String shopId = this.shopId;
        String barberId = this.barberId;
        Intrinsics.checkNotNullParameter(shopId, "$shopId");
        Intrinsics.checkNotNullParameter(barberId, "$barberId");
        Realm realm = Realm.getDefaultInstance();
        List list = null;
        try {
            realm.checkIfValid();
            RealmQuery realmQuery = new RealmQuery(realm, ServicesResponse.class);
            // The lookup key is shopId followed directly by barberId with no separator, so "s1"
            // and "b2" give "s1b2".
            realmQuery.equalTo("uniqueId", String.valueOf(shopId) + barberId);
            ServicesResponse servicesResponse = (ServicesResponse) realmQuery.findFirst();
            if (servicesResponse != null) {
                // copyFromRealm makes an unmanaged list that stays usable after the Realm below is
                // closed.
                list = realm.copyFromRealm(servicesResponse.getServices());
            }
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable e2) {
                // On any failure the Realm is closed with the error attached, and the original
                // throwable is rethrown.
                CloseableKt.closeFinally(realm, e);
                throw e2;
            }
        }
        // The Realm from getDefaultInstance is reference counted, so it is released here once the
        // read succeeds.
        CloseableKt.closeFinally(realm, null);
        return list;
    }
}

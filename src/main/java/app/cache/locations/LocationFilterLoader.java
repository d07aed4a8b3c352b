/*
 * Reads the one stored location filter from the default Realm and returns it as a plain
 * LocationFilter. When no filter is stored, it returns a default LocationFilter, so the caller
 * never receives null. The Realm is closed on both the success path and the failure path.
 */
package app.cache.locations;

import androidx.navigation.t_2;

import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilter;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFilterLoader implements Callable {
    public static final LocationFilterLoader INSTANCE = new LocationFilterLoader();

    public LocationFilterLoader() {
    }

    @Override
    public final Object call() {
        Realm realm = Realm.getDefaultInstance();
        LocationFilter locationFilter = null;
        try {
            realm.checkIfValid();
            // findFirst returns null when the table is empty, which selects the default branch
            // below.
            RealmLocationFilter realmLocationFilter = new RealmQuery<>(realm, RealmLocationFilter.class).findFirst();
            if (realmLocationFilter != null) {
                // copyFromRealm makes an unmanaged copy, so the converted filter stays usable
                // after the Realm is closed at the end of call().
                RealmModel copy = realm.copyFromRealm(realmLocationFilter);
                Intrinsics.checkNotNullExpressionValue(copy, "realm.copyFromRealm(it)");
                locationFilter = t_2.toLocationFilter((RealmLocationFilter) copy);
            } else {
                locationFilter = new LocationFilter(null, null, null, 7, null);
            }
        } catch (Throwable th) {
            // Closes the Realm with the failure attached before rethrowing, so an error in the
            // query or the conversion does not leave the instance open.
            CloseableKt.closeFinally(realm, th);
            throw th;
        }
        CloseableKt.closeFinally(realm, null);
        return locationFilter;
    }

}

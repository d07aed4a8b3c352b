/*
 * One class serves three unrelated callbacks, and each casts the shared target field to the type
 * it needs. As a Realm transaction it writes a LocationFilter. As an HTML submit listener it
 * forwards text to a ChallengeZoneWebView. As a Task continuation it copies a finished task's
 * outcome into a TaskCompletionSource. Calling a callback whose expected type target does not hold
 * fails with a ClassCastException.
 */
package app.cache.locations;

import resources.ColorResources;

import com.privovik.entities.Location;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilter;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.HashMap;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFilterSaver implements Realm.Transaction, Continuation,
        ThreeDS2WebViewClient.OnHtmlSubmitListener {

    /**
     * The object that every callback casts; its runtime type decides which callback can run.
     */
    public final Object target;

    public LocationFilterSaver(Object target) {
        this.target = target;
    }

    @Override
    public void execute(Realm realm) {
        // Builds a fresh RealmLocationFilter from the given filter and writes it with
        // insertOrUpdate.
        LocationFilter locationFilter = (LocationFilter) this.target;
        Intrinsics.checkNotNullParameter(locationFilter, "$locationFilter");
        RealmLocationFilter realmLocationFilter = new RealmLocationFilter();
        RecentSearch recentSearch = locationFilter.getSearch();
        // A null search is stored as null instead of being converted.
        realmLocationFilter.search = recentSearch != null ? ColorResources.toRealmRecentSearch(recentSearch, 0L) : null;
        Location location = null;
        // A location is stored only when hasNearbyCoordinates is set and coordinates are present;
        // in every other case the saved filter has a null location.
        if (locationFilter.hasNearbyCoordinates) {
            LatLon latLon = locationFilter.getCoordinates();
            if (latLon != null) {
                location = new Location(0, Double.valueOf(latLon.getLatitude()), Double.valueOf(latLon.getLongitude()), 1, null);
            }
        }
        realmLocationFilter.setLocation(location);
        // This check means execute must run inside a Realm transaction, for example through
        // executeTransaction; outside one it throws before anything is written.
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        HashMap<RealmModel, Long> cache = new HashMap<>();
        realm.insertOrUpdate(realmLocationFilter);
    }

    @Override
    public void onHtmlSubmit(String html) {
        ((ChallengeZoneWebView) target).setUserEntry(html);
    }

    @Override
    public Object then(Task task) {
        return completeFrom((com.google.android.gms.tasks.TaskCompletionSource) target, task);
    }

    /**
     * A successful task passes its result on, and a failed task with an exception passes that
     * exception. A task with neither, such as a cancelled one, leaves the source untouched. The
     * trySet calls do nothing if the source is already complete. The method always returns null.
     */
    private static Object completeFrom(com.google.android.gms.tasks.TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

}

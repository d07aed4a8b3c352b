/*
 * Queries every RealmRecentSearch row in the default Realm and detaches each row with
 * copyFromRealm. It then converts the detached copies through ColorResources.toRecentSearch into a
 * new list. Both passes keep the query order, so the returned list runs from newest to oldest
 * timestamp. An empty table yields an empty list. The Realm is closed whether the work succeeds or
 * throws.
 */
package app.cache.locations;

import resources.ColorResources;

import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads all recent searches from the default Realm, ordered by timestamp, as plain RecentSearch
 * values.
 */
public final class RecentSearchLoader implements Callable {
    public static final RecentSearchLoader INSTANCE = new RecentSearchLoader();

    public RecentSearchLoader() {
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList arrayList;
        try {
            realm.checkIfValid();
            RealmQuery query = new RealmQuery<>(realm, RealmRecentSearch.class);
            realm.checkIfValid();
            String[] fieldNames = {"timestamp"};
            // Newest first: the sort order is applied to timestamp when the results are queried.
            Sort[] sortOrders = {Sort.DESCENDING};
            realm.checkIfValid();
            query.sort(fieldNames, sortOrders);
            RealmResults results = query.findAll();
            // collectionSizeOrDefault presizes the list to the result count, or to 10 when its
            // argument is not a Collection.
            ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
            Iterator resultsIterator = results.iterator();
            while (resultsIterator.hasNext()) {
                // Each row is copied inside the try block because managed objects become unusable
                // once the Realm is closed at the end of call().
                copies.add((RealmRecentSearch) realm.copyFromRealm((RealmRecentSearch) resultsIterator.next()));
            }
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(copies, 10));
            Iterator it = copies.iterator();
            while (it.hasNext()) {
                RealmRecentSearch realmRecentSearch2 = (RealmRecentSearch) it.next();
                Intrinsics.checkNotNullExpressionValue(realmRecentSearch2, "it");
                arrayList.add(ColorResources.toRecentSearch(realmRecentSearch2));
            }
        } catch (Throwable th) {
            // Closes the Realm with the failure attached before rethrowing, so a failed query or
            // conversion does not leave the instance open.
            CloseableKt.closeFinally(realm, th);
            throw th;
        }
        CloseableKt.closeFinally(realm, null);
        return arrayList;
    }

}

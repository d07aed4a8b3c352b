/*
 * Bridges Google Maps callbacks to Kotlin coroutines and finds a zoom at which a shop is not
 * merged into a cluster. The two waiting helpers take a Continuation as their last argument, so
 * Kotlin code calls them as suspend functions. Each wraps the caller's continuation in a
 * cancellable one, registers a map callback that resumes it, and returns either the
 * COROUTINE_SUSPENDED marker or the ready value.
 */
package app.map;

import android.graphics.Bitmap;

import com.privovik.squire.data.features.shops.Shop;
import com.google.android.gms.maps.GoogleMap;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MapCoroutineUtils {

    public static final Object awaitMapLoaded(GoogleMap map, Continuation<? super Unit> continuation) {
        // intercepted makes the resume run on the caller's dispatcher; initCancellability links
        // the wait to the caller's Job, so cancelling the coroutine cancels the wait.
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public final void onMapLoaded() {
                // Clearing the callback stops the map from keeping the continuation, and the
                // isActive check skips resuming a coroutine that was cancelled meanwhile.
                map.setOnMapLoadedCallback(null);
                if (cont.isActive()) {
                    cont.resumeWith(Unit.INSTANCE);
                }
            }
        });
        // COROUTINE_SUSPENDED means the map has not loaded yet and the caller is suspended; any
        // other result means the wait already ended, so Unit is returned at once.
        Object result = cont.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Asynchronously take a snapshot of the current map state. */
    public static final Object takeSnapshot(GoogleMap map, Continuation<? super Bitmap> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        map.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public final void onSnapshotReady(Bitmap bitmap) {
                cont.resumeWith(bitmap);
            }
        });
        // Either the COROUTINE_SUSPENDED marker while the snapshot is pending, or the bitmap
        // itself if it was already delivered.
        return cont.getResult();
    }

    /**
     * Raises the zoom one step at a time until the shop sits in no multi-item cluster or the zoom
     * reaches 25. Example: starting at 14 with the shop clustered at 14 and 15 but alone at 16
     * returns 16; starting at 24.5 while clustered returns 25.5, since 25.5 is not below 25.
     */
    public static final float findVisibleZoom(
        ClusterManager<ShopMapItem> manager, Shop shop, float currentZoom
    ) {
        // Clusters are computed for the current zoom even when the cap below leaves them unused.
        Set clusters = manager.getAlgorithm().getClusters(currentZoom);
        // We assume that if it doesn't cluster at this zoom level, it won't cluster at a higher zoom.
        if (currentZoom < 25.0F) {
            boolean shopClustered = false;
            for (Object element : clusters) {
                Cluster cluster = (Cluster) element;
                if (cluster.getSize() > 1) {
                    boolean containsShop = false;
                    for (Object item : cluster.getItems()) {
                        // Shops are matched by shopId, not by item identity, so an item for the
                        // same shop with a different focus flag still counts.
                        if (Objects.equals(((ShopMapItem) item).shop.shopId, shop.shopId)) {
                            containsShop = true;
                            break;
                        }
                    }
                    if (containsShop) {
                        shopClustered = true;
                        break;
                    }
                }
            }
            if (shopClustered) {
                // Each recursion adds 1, so the depth is bounded by how far the start lies below
                // 25.
                return findVisibleZoom(manager, shop, currentZoom + 1.0F);
            }
        }
        return currentZoom;
    }
}

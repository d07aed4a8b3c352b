/*
 * Groups helpers for maps keyed by weak view references, a recursive scrolling-content check, and
 * conversions from network and log-level types into ConnectivityInfo types. The map helpers keep
 * at most one entry per view: putValueForView removes matches before adding, and getValueForView
 * first drops entries whose view was collected or is detached. The conversions depend on enum
 * ordinals, so reordering those enums changes the results.
 */
package ui.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Level;

import app.measurement.ac_2;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import androidx.core.view.ViewGroupKt;

import model.ConnectivityInfo;

import network.NetworkInfo;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAndNetworkUtils implements n0_2 {
    public static final ViewAndNetworkUtils instance = new ViewAndNetworkUtils();

    public static final <T> T getValueForView(Map<WeakReference<View>, ? extends T> valueForView, View view) {
        Object obj;
        // The purge runs on every lookup and mutates the passed map, so even a read can shrink it.
        removeDetachedViews(valueForView);
        Iterator it = valueForView.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            // This is a linear scan comparing each key's referent with the view, and the first
            // match wins.
            if (Intrinsics.areEqual(((WeakReference) ((Map.Entry) next).getKey()).get(), view)) {
                obj = next;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry == null) {
            return null;
        }
        return (T) entry.getValue();
    }

    public static final <T> void putValueForView(Map<WeakReference<View>, T> putValueForView, View view, T value) {
        removeViewsMatching(putValueForView, (Function1<? super View, Boolean>) new SameViewPredicate(view));
        // WeakReference does not override equals, so two references to one view would be separate
        // keys; the removal above is what keeps one entry per view. Unlike lookup, this call does
        // not purge detached views.
        putValueForView.put(new WeakReference(view), value);
    }

    public static final boolean hasScrollableContent(View view) {
        // This is a depth-first search. For example, a LinearLayout holding a FrameLayout that
        // wraps a RecyclerView returns true two levels down, while a leaf of any other
        // non-ViewGroup type returns false.
        if ((view instanceof ScrollView) || (view instanceof NestedScrollView) || (view instanceof RecyclerView)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            Iterator it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (it.hasNext()) {
                if (hasScrollableContent((View) it.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isConnected(NetworkInfo isConnected) {
        // Every connectivity type except NETWORK_NOT_CONNECTED counts as connected.
        return isConnected.connectivity != NetworkInfo.Type.NETWORK_NOT_CONNECTED;
    }

    public static final void removeDetachedViews(Map<WeakReference<View>, ?> map) {
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            View view = (View) ((WeakReference) ((Map.Entry) iterator.next()).getKey()).get();
            // Entries are removed through the iterator, which avoids a
            // ConcurrentModificationException during the loop.
            if (Boolean.valueOf(view == null || !view.isAttachedToWindow()).booleanValue()) {
                iterator.remove();
            }
        }
    }

    public static final void removeViewsMatching(Map<WeakReference<View>, ?> removeViewsMatching, Function1<? super View, Boolean> predicate) {
        Iterator iterator = removeViewsMatching.entrySet().iterator();
        while (iterator.hasNext()) {
            // The predicate receives the referent, which is null once the view has been collected.
            if (((Boolean) predicate.invoke((View) ((WeakReference) ((Map.Entry) iterator.next()).getKey()).get())).booleanValue()) {
                iterator.remove();
            }
        }
    }

    public static final ConnectivityInfo.Connectivity toConnectivityInfo(NetworkInfo connectivityInfo) {
        ConnectivityInfo.Cellular cellular;
        List list;
        Intrinsics.checkNotNullParameter(connectivityInfo, "<this>");
        // The status comes from isConnected and does not depend on which interface list is chosen
        // below.
        ConnectivityInfo.Status status = isConnected(connectivityInfo) ? ConnectivityInfo.Status.CONNECTED : ConnectivityInfo.Status.NOT_CONNECTED;
        // The mapping follows the connectivity enum's ordinal order. Ordinals 5 to 10 all count as
        // cellular, and ordinal 0 gives the empty list. An unknown ordinal throws.
        switch (connectivityInfo.connectivity.ordinal()) {
            case 0:
                list = CollectionsKt.emptyList();
                break;
            case 1:
                list = CollectionsKt.listOf(ConnectivityInfo.InterfaceType.ETHERNET);
                break;
            case 2:
                list = CollectionsKt.listOf(ConnectivityInfo.InterfaceType.WIFI);
                break;
            case 3:
                list = CollectionsKt.listOf(ConnectivityInfo.InterfaceType.WIMAX);
                break;
            case 4:
                list = CollectionsKt.listOf(ConnectivityInfo.InterfaceType.BLUETOOTH);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                list = CollectionsKt.listOf(ConnectivityInfo.InterfaceType.CELLULAR);
                break;
            case 11:
                list = CollectionsKt.listOf(ConnectivityInfo.InterfaceType.OTHER);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        List list2 = list;
        // A Cellular part exists when either field is set. For example, technology set and carrier
        // null gives Cellular(technology, null), while both null gives no cellular part.
        if (connectivityInfo.cellularTechnology == null && connectivityInfo.carrierName == null) {
            cellular = null;
        } else {
            cellular = new ConnectivityInfo.Cellular(connectivityInfo.cellularTechnology, connectivityInfo.carrierName);
        }
        return new ConnectivityInfo.Connectivity(status, list2, cellular);
    }

    public static final ConnectivityInfo.Source toLogSource(Level logSource) {
        Intrinsics.checkNotNullParameter(logSource, "<this>");
        // Ordinals 0 to 5 map in order to NETWORK, SOURCE, CONSOLE, LOGGER, AGENT and WEBVIEW. Any
        // higher ordinal throws NoWhenBranchMatchedException.
        switch (logSource.ordinal()) {
            case 0:
                return ConnectivityInfo.Source.NETWORK;
            case 1:
                return ConnectivityInfo.Source.SOURCE;
            case 2:
                return ConnectivityInfo.Source.CONSOLE;
            case 3:
                return ConnectivityInfo.Source.LOGGER;
            case 4:
                return ConnectivityInfo.Source.AGENT;
            case 5:
                return ConnectivityInfo.Source.WEBVIEW;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object zza() {
        p0_2 defaults = q0_2.c;
        return ac_2.d.zza().zzc();
    }
}

/*
 * Implements several unrelated callback interfaces in one class, and each callback casts owner to
 * the type it expects. A list item click opens the deep-link activity, the splash keep-on-screen
 * check reads the main activity's created flag, one map listener records camera-move reasons, and
 * another turns a map click into a bounds input. The remaining hooks delegate to an event store
 * cleanup, a deferred breadcrumb source and task continuation logic. Only then reads kind, so any
 * given instance works only with the interface whose owner type it was built with.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.booking.location.BookingMapFragment;
import kotlin.reflect.KProperty;
import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import deeplink.DeepLinkActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class DelegatingCallbacks implements androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition, at.favre.lib.hood.interfaces.actions.ItemClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveStartedListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, BreadcrumbSource, com.google.android.gms.tasks.Continuation {
    public final int kind;
    public final Object owner;

    public DelegatingCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, Map.Entry entry) {
        Activity activity = (Activity) owner;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The clicked view and entry are ignored; every click starts DeepLinkActivity.
        activity.startActivity(new Intent(activity, DeepLinkActivity.class));
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        MainActivity this$0 = (MainActivity) owner;
        KProperty<Object>[] kPropertyArr = MainActivity.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The splash stays on screen while created is true; FragmentVisibilityCallbacks sets it to
        // false when a SplashFragment starts.
        return this$0.created;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
    public final void onCameraMoveStarted(int i) {
        IntRef cameraMoveReason = (IntRef) owner;
        Intrinsics.checkNotNullParameter(cameraMoveReason, "$cameraMoveReason");
        // The write goes into the shared IntRef, so the code that created it can read the latest
        // move reason.
        cameraMoveReason.element = i;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng it) {
        BookingMapFragment this$0 = (BookingMapFragment) owner;
        BookingMapFragment.Companion companion = BookingMapFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        View mapBottomSheet = this$0.getBinding().getRoot();
        int[] location = new int[2];
        // The tapped LatLng is not used; only the sheet's rectangle in window coordinates goes
        // out. A sheet at (0, 1200) that is 1080 wide and 800 tall gives MapBounds(0, 1200, 1080,
        // 2000).
        mapBottomSheet.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        MapBounds mapBounds = new MapBounds(left, top, location[0] + mapBottomSheet.getWidth(), location[1] + mapBottomSheet.getHeight());
        BookingMap.Input.OnMapClicked onMapClicked = new BookingMap.Input.OnMapClicked(mapBounds);
        this$0.dispatch(onMapClicked);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs the event store's cleanUp inside the guard's critical section and returns its
        // result.
        return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) owner).cleanUp();
    }

    /**
     * Looks up the proxy's deferred breadcrumb source at registration time and hands it the
     * handler.
     */
    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        ((AnalyticsDeferredProxy) owner).getDeferredBreadcrumbSource().registerBreadcrumbHandler(breadcrumbHandler);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            case 6:
                com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) owner;
                // Kind 6 copies the task's outcome into the TaskCompletionSource; a failed task
                // with a null exception leaves the source unchanged.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.setException(task.getException());
                }
                return null;
            default:
                // Any other kind maps the task to its success flag as a Boolean.
                return Boolean.valueOf(task.isSuccessful());
        }
    }
}

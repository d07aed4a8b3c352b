/*
 * Provides the dependencies of a permissions-request child. The child's events flow into
 * interactor.permissionEvents, and its input arrives through interactor.navigationRelay. The
 * permission requester, activity starter and shared preferences are looked up in the Toothpick
 * scope on every call.
 */
package app.chooselocation;

import android.content.SharedPreferences;

import toothpick.Scope;

import app.permissions.rib.PermissionsRequestDependencies;
import app.permissions.rib.PermissionsRequestInput;
import app.permissions.rib.PermissionsRequestOutput;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.android.ActivityStarter;
import com.badoo.ribs.android.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationComponent implements PermissionsRequestDependencies {
    public final ChooseLocationInteractor interactor;
    public final Scope scope;

    public ChooseLocationComponent(Scope scope, ChooseLocationInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Consumer<PermissionsRequestOutput> eventRelay() {
        // The same consumer instance is returned on each call, so every output of the child lands
        // in one handler held by the interactor.
        return this.interactor.permissionEvents;
    }

    @Override
    public PermissionRequester permissionRequester() {
        // Each call asks the scope again; whether that yields a shared or a new instance is up to
        // the scope's bindings.
        Object instance = this.scope.getInstance(PermissionRequester.class);
        // Fails at once, with a message naming the lookup, if the scope hands back null, instead
        // of passing null on.
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(PermissionRequester::class.java)");
        return (PermissionRequester) instance;
    }

    @Override
    public ObservableSource<PermissionsRequestInput> stateStream() {
        // navigationRelay is a BehaviorRelay, so a child that subscribes late still receives the
        // most recent input first.
        return this.interactor.navigationRelay;
    }

    @Override
    public ActivityStarter activityStarter() {
        Object instance = this.scope.getInstance(ActivityStarter.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ActivityStarter::class.java)");
        return (ActivityStarter) instance;
    }

    @Override
    public SharedPreferences sharedPreferences() {
        Object instance = this.scope.getInstance(SharedPreferences.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(SharedPreferences::class.java)");
        return (SharedPreferences) instance;
    }
}

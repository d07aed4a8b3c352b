/*
 * Gives the permissions request screen what it needs. The permission requester, the activity
 * starter and shared preferences are each looked up from the profile scope on every call. The
 * state stream comes from the interactor's pendingActionsRelay, and permission results go into its
 * permissionResultOutput.
 */
package app.profile.flow;

import android.content.SharedPreferences;

import app.permissions.rib.PermissionsRequestDependencies;
import app.permissions.rib.PermissionsRequestOutput;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.android.ActivityStarter;
import com.badoo.ribs.android.PermissionRequester;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsDependencies implements PermissionsRequestDependencies {
    public final Scope scope;
    public final ProfileInteractor profile;

    public PermissionsDependencies(Scope scope, ProfileInteractor profileInteractor) {
        this.scope = scope;
        this.profile = profileInteractor;
    }

    @Override
    public PermissionRequester permissionRequester() {
        Scope scope = this.scope;
        // Each call asks the scope again and does not cache, so the result is whatever the scope
        // binds at that time. A null result throws in the check that follows.
        Object instance = scope.getInstance(PermissionRequester.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(PermissionRequester::class.java)");
        return (PermissionRequester) instance;
    }

    @Override
    public ObservableSource stateStream() {
        // The permissions screen reads its state from the interactor's pending actions relay.
        return this.profile.pendingActionsRelay;
    }

    @Override
    public ActivityStarter activityStarter() {
        Scope scope = this.scope;
        // This is looked up the same way as the permission requester above.
        Object instance = scope.getInstance(ActivityStarter.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ActivityStarter::class.java)");
        return (ActivityStarter) instance;
    }

    @Override
    public SharedPreferences sharedPreferences() {
        Scope scope = this.scope;
        Object instance = scope.getInstance(SharedPreferences.class);
        // A null result here throws with the lookup expression as its message.
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(SharedPreferences::class.java)");
        return (SharedPreferences) instance;
    }

    @Override
    public Consumer<PermissionsRequestOutput> eventRelay() {
        // Permission results flow back into the interactor through this consumer.
        return this.profile.permissionResultOutput;
    }
}

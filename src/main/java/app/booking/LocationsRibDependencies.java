/*
 * Supplies the location permission child with what it needs. Its result sink and state stream come
 * from the locations interactor, while the permission requester, activity starter and shared
 * preferences are looked up in the locations DI scope on each call. The interactor's
 * permissionsSubject and permissionResults thus form the two-way link between the child and the
 * locations screen.
 */
package app.booking;

import android.content.SharedPreferences;

import app.permissions.rib.PermissionsRequestDependencies;
import app.permissions.rib.PermissionsRequestOutput;

import kotlin.jvm.internal.Intrinsics;
import toothpick.Scope;

public final class LocationsRibDependencies implements PermissionsRequestDependencies {
   public final Scope scope;
   public final LocationsInteractor interactor;

   public LocationsRibDependencies(Scope scope, LocationsInteractor interactor) {
      this.scope = scope;
      this.interactor = interactor;
   }

   @Override
   public io.reactivex.functions.Consumer<PermissionsRequestOutput> eventRelay() {
      // Results from the permission child flow into the interactor's OutputConsumer.
      return this.interactor.permissionResults;
   }

   @Override
   public com.badoo.ribs.android.PermissionRequester permissionRequester() {
      // Resolved from the scope at call time; a null result fails the check below with an
      // exception naming the lookup.
      Object var10000 = this.scope.getInstance(com.badoo.ribs.android.PermissionRequester.class);
      Intrinsics.checkNotNullExpressionValue(var10000, "scope.getInstance(PermissionRequester::class.java)");
      return (com.badoo.ribs.android.PermissionRequester)var10000;
   }

   @Override
   public io.reactivex.ObservableSource stateStream() {
      return this.interactor.permissionsSubject;
   }

   @Override
   public com.badoo.ribs.android.ActivityStarter activityStarter() {
      Object var10000 = this.scope.getInstance(com.badoo.ribs.android.ActivityStarter.class);
      Intrinsics.checkNotNullExpressionValue(var10000, "scope.getInstance(ActivityStarter::class.java)");
      return (com.badoo.ribs.android.ActivityStarter)var10000;
   }

   @Override
   public SharedPreferences sharedPreferences() {
      Object var10000 = this.scope.getInstance(SharedPreferences.class);
      Intrinsics.checkNotNullExpressionValue(var10000, "scope.getInstance(SharedPreferences::class.java)");
      return (SharedPreferences)var10000;
   }
}

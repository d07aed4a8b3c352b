/*
 * Adapts the booking presenter for the choose-location child: the child gets the Scope, sends
 * actions to helpEvents, observes helpRequests for states, and obtains a PermissionRequester from
 * the same Scope.
 */
package app.booking2;

import app.chooselocation.ChooseLocationContract;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.android.PermissionRequester;

import io.reactivex.ObservableSource;

import toothpick.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionScopeDependencies implements ChooseLocationContract.Presenter {
   public final Scope scope;
   public final BookingPresenter dependencies;

   public PermissionScopeDependencies(Scope scope, BookingPresenter dependencies) {
      this.scope = scope;
      this.dependencies = dependencies;
   }

   @Override
   public Scope getScope() {
      // The null check makes a null scope fail at this call instead of later inside the child.
      Scope scope = this.scope;
      Intrinsics.checkNotNullExpressionValue(scope, "scope");
      return scope;
   }

   @Override
   public Consumer<ChooseLocationContract.Action> getEvents() {
      return this.dependencies.helpEvents;
   }

   @Override
   public ObservableSource getStates() {
      return this.dependencies.helpRequests;
   }

   @Override
   public PermissionRequester permissionRequester() {
      // Resolved from the scope on every call and not cached; the check fails fast if the scope
      // yields null.
      Object instance = this.scope.getInstance(PermissionRequester.class);
      Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(PermissionRequester::class.java)");
      return (PermissionRequester)instance;
   }
}

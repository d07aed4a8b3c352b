/*
 * Adapts the booking presenter for the tip child: the child receives the Scope, sends its actions
 * into cartEvents and observes cartSummarySubject for state.
 */
package app.booking2;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import app.tip2.TipContract;

import toothpick.Scope;

public final class SelectionScopeDependencies implements TipContract.Presenter {
   public final Scope scope;
   /**
    * Both streams are fetched from this presenter at each call.
    */
   public final BookingPresenter dependencies;

   public SelectionScopeDependencies(Scope scope, BookingPresenter dependencies) {
      this.scope = scope;
      this.dependencies = dependencies;
   }

   @Override
   public Scope getScope() {
      return this.scope;
   }

   @Override
   public Consumer<TipContract.Action> actions() {
      return this.dependencies.cartEvents;
   }

   @Override
   public ObservableSource state() {
      return this.dependencies.cartSummarySubject;
   }
}

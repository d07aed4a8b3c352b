/*
 * Adapts the booking presenter for the choose-service child view: the child gets the Scope, pushes
 * its outputs into priceEvents and reads view states from priceSummarySubject.
 */
package app.booking2;

import chooseservice.ChooseServiceView2;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import toothpick.Scope;

public final class FormScopeDependencies implements ChooseServiceView2.ChooseServiceViewModel {
   public final Scope scope;
   /**
    * Both streams are read from this presenter at each call rather than stored here.
    */
   public final BookingPresenter dependencies;

   public FormScopeDependencies(Scope scope, BookingPresenter dependencies) {
      this.scope = scope;
      this.dependencies = dependencies;
   }

   @Override
   public Scope getScope() {
      return this.scope;
   }

   @Override
   public Consumer<ChooseServiceView2.ChooseServiceOutput> events() {
      return this.dependencies.priceEvents;
   }

   @Override
   public ObservableSource viewStates() {
      return this.dependencies.priceSummarySubject;
   }
}

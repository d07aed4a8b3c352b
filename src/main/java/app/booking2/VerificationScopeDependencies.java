/*
 * Adapts the booking presenter for the choose-barber child: the child gets the Scope, reports
 * outcomes into barberEvents and observes barberSelectionSubject for selections.
 */
package app.booking2;

import app.renlavo.ChooseBarberContract;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import toothpick.Scope;

public final class VerificationScopeDependencies implements ChooseBarberContract.Presenter {
   public final Scope scope;
   /**
    * Neither stream is stored here; each getter reads the presenter's field at call time, so it
    * sees whatever the presenter holds then.
    */
   public final BookingPresenter dependencies;

   public VerificationScopeDependencies(Scope scope, BookingPresenter dependencies) {
      this.scope = scope;
      this.dependencies = dependencies;
   }

   @Override
   public Scope getScope() {
      return this.scope;
   }

   @Override
   public Consumer<ChooseBarberContract.Outcome> getOutcomes() {
      return this.dependencies.barberEvents;
   }

   @Override
   public ObservableSource getSelections() {
      return this.dependencies.barberSelectionSubject;
   }
}

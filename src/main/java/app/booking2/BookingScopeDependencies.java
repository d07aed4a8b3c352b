/*
 * Adapts the booking presenter for the choose-time child: the child reads its Scope, sends its
 * actions into the presenter's waitingListEvents consumer and observes waitingListSubject for view
 * models.
 */
package app.booking2;

import app.booking.calendar.ChooseTimeContract;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import toothpick.Scope;

public final class BookingScopeDependencies implements ChooseTimeContract.ChooseTimeDependencies {
   public final Scope scope;
   /**
    * Shared presenter; both streams are read from it on each call rather than stored here.
    */
   public final BookingPresenter dependencies;

   public BookingScopeDependencies(Scope scope, BookingPresenter dependencies) {
      this.scope = scope;
      this.dependencies = dependencies;
   }

   @Override
   public Scope getScope() {
      return this.scope;
   }

   @Override
   public Consumer<ChooseTimeContract.ChooseTimeAction> getEvents() {
      return this.dependencies.waitingListEvents;
   }

   @Override
   public ObservableSource getViewModels() {
      return this.dependencies.waitingListSubject;
   }
}

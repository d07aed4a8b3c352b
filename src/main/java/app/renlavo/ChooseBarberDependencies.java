/*
 * Serves as the parent component that the booking-code child is built with. It exposes the
 * choose-barber interactor's routingOutputs handler as the child's event sink and its viewActions
 * relay as the child's state source. It also exposes the choose-barber sub-scope.
 */
package app.renlavo;

import app.bookingcode.BookingCodeContract.BookingCodeEvent;
import app.bookingcode.BookingCodeContract.BookingCodeModel;
import app.bookingcode.BookingCodeContract.BookingCodeState;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dependencies to be passed into the BookingCodeBuilder as its parent component.
 */
public final class ChooseBarberDependencies implements BookingCodeModel {
  public final Scope scope2;
  public final ChooseBarberInteractor interactor2;

  public ChooseBarberDependencies(Scope scope, ChooseBarberInteractor interactor) {
    this.scope2 = scope;
    this.interactor2 = interactor;
  }

  @Override
  public Consumer<BookingCodeEvent> getEvents() {
    // Events raised by the booking-code child go straight into the interactor's routingOutputs
    // handler.
    return this.interactor2.routingOutputs;
  }

  @Override
  public ObservableSource<BookingCodeState> getState() {
    // viewActions is a BehaviorRelay, so a new subscriber first receives the latest state pushed,
    // such as the Loading state from OnSelectionAction.
    return this.interactor2.viewActions;
  }

  @Override
  public Scope getScope() {
    Scope scope = this.scope2;
    Intrinsics.checkNotNullExpressionValue(scope, "scope");
    return scope;
  }
}

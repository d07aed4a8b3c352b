/*
 * Adapts the interactor to the tip child's AddTipContract.View2. The child gets the Toothpick
 * scope, reads its inputs from paymentInformationRelay and sends its effects to resultStream. Each
 * call returns the interactor's own objects.
 */
package app.tip2;

import addtip.AddTipContract;
import toothpick.Scope;

public final class PaymentInformationScopeBinding implements AddTipContract.View2 {
  public final Scope scope;
  public final PaymentInformationInteractor interactor;

  public PaymentInformationScopeBinding(Scope scope, PaymentInformationInteractor interactor) {
    this.scope = scope;
    this.interactor = interactor;
  }

  @Override
  public Scope getScope() {
    return scope;
  }

  @Override
  public io.reactivex.ObservableSource inputs() {
    return interactor.paymentInformationRelay;
  }

  @Override
  public io.reactivex.functions.Consumer<AddTipContract.Effect> effects() {
    return interactor.resultStream;
  }
}

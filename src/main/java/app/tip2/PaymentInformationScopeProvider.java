/*
 * Adapts the interactor to the DateUi.View that its child uses. It exposes the Toothpick scope,
 * uses marketingConsentRelay as the input source and sends outputs to consentStream.
 */
package app.tip2;

import app.agreement.DateUi;
import toothpick.Scope;

public final class PaymentInformationScopeProvider implements DateUi.View {
  public final Scope scope;
  public final PaymentInformationInteractor interactor;

  public PaymentInformationScopeProvider(Scope scope, PaymentInformationInteractor interactor) {
    this.scope = scope;
    this.interactor = interactor;
  }

  @Override
  public Scope getScope() {
    return scope;
  }

  @Override
  public io.reactivex.ObservableSource inputs() {
    return interactor.marketingConsentRelay;
  }

  @Override
  public io.reactivex.functions.Consumer<DateUi.Output> effects() {
    return interactor.consentStream;
  }
}

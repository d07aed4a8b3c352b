/*
 * Connects the marketing-consent child to the interactor. The child reads its input from
 * actionRelay and sends each Outcome to configurationStream, which pops the consent screen and,
 * for a result, reports it to the parent flow.
 */
package app.tip2;

import app.consent.ui.ConsentNavEvent;
import app.consent.ui.MarketingConsentDependency;
import booking.consent.MarketingConsentStore;

public final class PaymentInformationDependencies implements MarketingConsentDependency {
  public final PaymentInformationInteractor interactor;

  public PaymentInformationDependencies(PaymentInformationInteractor interactor) {
    this.interactor = interactor;
  }

  @Override
  public io.reactivex.ObservableSource input() {
    return interactor.actionRelay;
  }

  @Override
  public io.reactivex.functions.Consumer<MarketingConsentStore.Outcome> output() {
    return interactor.configurationStream;
  }
}

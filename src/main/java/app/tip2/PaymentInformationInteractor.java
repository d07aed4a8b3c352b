/*
 * Runs the payment-information screen. It receives State from the parent through input and sends
 * Action values back through output. It also owns the relays and consumers that the child screens
 * use through the binding classes in this package. The router field must be assigned before
 * getRouter, submitMarketingConsent or a consent outcome runs. Once the view is created, the view
 * and the streams are wired together for the lifecycle's start-stop span.
 */
package app.tip2;

import androidx.lifecycle.Lifecycle;

import actions.ActionHandler;
import addtip.AddTipContract;
import app.agreement.DateUi;
import app.booking.store.EffectHandler;
import app.booking.store.EventConsumer;
import app.booking.store.EventHandler;
import app.consent.ui.ConsentNavEvent;
import booking.consent.MarketingConsentStore;
import com.privovik.squire.data.features.consent.Consent;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationBuilder;
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationRouter;
import java.util.List;


public final class PaymentInformationInteractor extends com.badoo.ribs.core.Interactor {

  public static final int DEFAULT_FLAG = 0;

  public static final int INITIAL_STATE = 0;

  public final io.reactivex.ObservableSource<TipContract.State> input;

  public final io.reactivex.functions.Consumer<TipContract.Action> output;

  /**
   * This field is assigned after construction; every read goes through getRouter, which throws
   * while it is still null.
   */
  public PaymentInformationRouter router;

  public List<? extends AgreementPrompt> dorteRa;

  /**
   * Sent as the first value of the MarketingConsent configuration; a null value is sent as an
   * empty string.
   */
  public String consentText;

  /**
   * Read once from the build payload and may be null; submitMarketingConsent treats null as no
   * prompts.
   */
  public final Consent consent;

  /**
   * A BehaviorRelay replays its latest value to each new subscriber, so the tip child still gets
   * the last input if it subscribes late.
   */
  public final com.jakewharton.rxrelay2.BehaviorRelay<AddTipContract.Input> paymentInformationRelay;

  public final io.reactivex.functions.Consumer<AddTipContract.Effect> resultStream;

  public final com.jakewharton.rxrelay2.BehaviorRelay<DateUi.Input> marketingConsentRelay;

  /**
   * This is the input stream for the marketing-consent child, exposed through
   * PaymentInformationDependencies.input.
   */
  public final com.jakewharton.rxrelay2.BehaviorRelay<Object> actionRelay;

  public final io.reactivex.functions.Consumer<DateUi.Output> consentStream;

  /**
   * This is the output consumer for the marketing-consent child, exposed through
   * PaymentInformationDependencies.output.
   */
  public final io.reactivex.functions.Consumer<MarketingConsentStore.Outcome> configurationStream;

  public final io.reactivex.functions.Consumer<TipView.ViewEvent> agreementStream;

  public final io.reactivex.functions.Consumer<TipContract.State> inputStream;

  public PaymentInformationInteractor(
    com.badoo.ribs.core.builder.BuildParams<PaymentInformationBuilder.Params> buildParams,
    io.reactivex.ObservableSource<TipContract.State> input,
    io.reactivex.functions.Consumer<TipContract.Action> output
  ) {
    super(buildParams, null);
    this.input = input;
    this.output = output;
    // Starts with an empty prompt list, so dorteRa is never null before prompts are set.
    dorteRa = kotlin.collections.EmptyList.INSTANCE;
    consent = buildParams.getPayload().getConsent();
    paymentInformationRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    resultStream = new EffectHandler(this, 11);
    marketingConsentRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    actionRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    consentStream = new EventConsumer(this, 8);
    // Either outcome closes the consent screen; a result is also reported to the flow.
    configurationStream = outcome -> {
      // The pop happens before the result is passed to output, so the parent receives the result
      // after the consent screen has been removed.
      getRouter().popBackStack();
      if (outcome instanceof MarketingConsentStore.Outcome.CloseWithResult) {
        output.accept(new TipContract.Action.SetConsentResults(((MarketingConsentStore.Outcome.CloseWithResult) outcome).getAgreementResult()));
      }
    };
    agreementStream = new EventHandler(this, 8);
    inputStream = new ActionHandler(this, 8);
  }

  @Override
  public void onViewCreated(app.view.RibView view, Lifecycle lifecycle) {
    TipView tipView = (TipView) view;
    // startStop binds the connections built by PaymentInformationStartStop when the lifecycle
    // starts and disposes them when it stops.
    com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycle, new PaymentInformationStartStop(this, tipView));
  }

  public final PaymentInformationRouter getRouter() {
    PaymentInformationRouter router = this.router;
    if (router == null) {
      // Kotlin's lateinit check throws UninitializedPropertyAccessException naming router, so the
      // throw null below it is never reached.
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
      throw null;
    }
    return router;
  }

  public final void submitMarketingConsent() throws Exception {
    Consent consent = this.consent;
    // A null consent makes both flags false, which sends Retry and keeps the else branch from
    // dereferencing a null consent.
    boolean enableEmail = consent != null && consent.showEmailPrompt;
    boolean enablePhone = consent != null && consent.showPhonePrompt;

    if (!enableEmail && !enablePhone) {
      // No phone or email prompt to show: pass back Retry.
      output.accept(TipContract.Action.Retry.INSTANCE);
    } else {
      // Example: showPhonePrompt true and showEmailPrompt false pushes a configuration with phone
      // true and email false. The entry is later popped by configurationStream.
      getRouter().push(
        new PaymentInformationRouter.Configuration.Content.MarketingConsent(
          consentText == null ? "" : consentText,
          this.consent.showPhonePrompt,
          this.consent.showEmailPrompt
        )
      );
    }
  }

}

/*
 * Handles two streams for BookingPresenter, and kind picks which one. Kind 0 takes the Google Pay
 * readiness flag and forwards it as a CanPayWithGoogle wish. Any other kind takes
 * WelteMexContract.Action values from the payment child. Pay and reserve actions send SetCustomer
 * and then SubmitBooking, so customer and card data are set before submission. Google Pay instead
 * pops the overlay and asks googlePayService for a payment. An unexpected payment method is logged
 * as an IllegalArgumentException rather than thrown.
 */
package app.booking2;

import com.privovik.entities.Customer;
import com.privovik.entities.SelectedPaymentType;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.payment3.WelteMexContract;

public final class PaymentMethodEventHandler implements Consumer {
    public final BookingPresenter component;
    public final int kind;

    public PaymentMethodEventHandler(BookingPresenter component,int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override public final void accept(Object value) {

        switch (kind) {
            case 0: {
                final BookingPresenter this$0 =component; Boolean isReadyToPayWithGoogle = (Boolean) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                com.badoo.mvicore.feature.BaseFeature feature = this$0.feature;
                Intrinsics.checkNotNullExpressionValue(isReadyToPayWithGoogle, "isReadyToPayWithGoogle");
                // Unboxes the flag. The check just before it fails fast, naming
                // isReadyToPayWithGoogle, if the emission is null.
                boolean ready = isReadyToPayWithGoogle;
                feature.accept(new BookingFeature.Wish.CanPayWithGoogle(ready));
                return;
            }
            default: {
                final BookingPresenter this$0 = component; WelteMexContract.Action it = (WelteMexContract.Action) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Start only pops the overlay. Close and LoadingFailed only send a wish each:
                // StartProcessing and ReportFailure.
                if(it instanceof WelteMexContract.Action.Start) {
                    this$0.getRouter().popOverlay();
                } else if(it instanceof WelteMexContract.Action.Close) {
                    this$0.feature.accept(BookingFeature.Wish.StartProcessing.INSTANCE);
                } else if(it instanceof WelteMexContract.Action.LoadingFailed) {
                    this$0.feature.accept(BookingFeature.Wish.ReportFailure.INSTANCE);
                } else if(it instanceof WelteMexContract.Action.Pay) {
                    com.badoo.mvicore.feature.BaseFeature feature = this$0.feature;
                    Customer customer = ((WelteMexContract.Action.Pay)it).getCustomer();
                    // Pay passes the Stripe token and no card id. Every SetCustomer in this
                    // handler passes false as its last argument.
                    feature.accept(new BookingFeature.Wish.SetCustomer(customer, ((WelteMexContract.Action.Pay)it).getPaymentCardStripeToken(), null, false));
                    this$0.feature.accept(BookingFeature.Wish.SubmitBooking.INSTANCE);
                } else if(it instanceof WelteMexContract.Action.PayWithMethod) {
                    SelectedPaymentType paymentMethod = ((WelteMexContract.Action.PayWithMethod)it).paymentMethod;
                    if(paymentMethod instanceof SelectedPaymentType.GooglePay) {
                        this$0.getRouter().popOverlay();
                        // The overlay is popped before the Google Pay request. This path sends
                        // neither SetCustomer nor SubmitBooking.
                        this$0.googlePayService.requestPayment();
                    } else if(paymentMethod instanceof SelectedPaymentType.SelectedCard) {
                        com.badoo.mvicore.feature.BaseFeature eventRelay = this$0.feature;
                        Customer customer = ((WelteMexContract.Action.PayWithMethod)it).customer;
                        // A saved card is identified by its id, and no token is passed.
                        eventRelay.accept(new BookingFeature.Wish.SetCustomer(customer, null,((SelectedPaymentType.SelectedCard)paymentMethod).getCard().getId(), false));
                        this$0.feature.accept(BookingFeature.Wish.SubmitBooking.INSTANCE);
                    } else {
                        StringBuilder message = new StringBuilder("Unexpected payment method: ");
                        message.append(((WelteMexContract.Action.PayWithMethod)it).paymentMethod);
                        Timber.Forest logger = Timber.Forest;
                        // The error is only logged, so no booking is submitted for this action and
                        // nothing is thrown to the caller.
                        logger.e(
                                        new IllegalArgumentException(message.toString())
                        );
                    }
                } else if(it instanceof WelteMexContract.Action.SetConsentResults) {

                    com.badoo.mvicore.feature.BaseFeature feature = this$0.feature;
                    ConsentResult result = ((WelteMexContract.Action.SetConsentResults)it).getAgreementResult();
                    // Consent results are only stored in the feature, and nothing is submitted.
                    feature.accept(new BookingFeature.Wish.SetConsentResults(result));

                } else if(it instanceof WelteMexContract.Action.Reserve) {
                    com.badoo.mvicore.feature.BaseFeature feature = this$0.feature;
                    Customer customer = ((WelteMexContract.Action.Reserve)it).getCustomer();
                    // Reserve works like Pay: it passes the token with no card id and then
                    // submits.
                    feature.accept(new BookingFeature.Wish.SetCustomer(customer, ((WelteMexContract.Action.Reserve)it).getPaymentCardStripeToken(), null, false));
                    this$0.feature.accept(BookingFeature.Wish.SubmitBooking.INSTANCE);

                } else if(it instanceof WelteMexContract.Action.ReserveWithMethod) {

                    com.badoo.mvicore.feature.BaseFeature feature = this$0.feature;
                    Customer customer = ((WelteMexContract.Action.ReserveWithMethod)it).customer;
                    String cardId;
                    SelectedPaymentType paymentMethod = ((WelteMexContract.Action.ReserveWithMethod)it).paymentMethod;
                    // Every branch assigns cardId, so the submit below always runs. It submits
                    // with a null card id for Google Pay or an unexpected method, unlike
                    // PayWithMethod, which skips submission in those cases.
                    if(paymentMethod instanceof SelectedPaymentType.GooglePay) {
                        Timber.Forest logger = Timber.Forest;
                        logger.d("Tried to reserve without payment with GooglePay instead of a card");
                        cardId = null;
                    } else if(paymentMethod instanceof SelectedPaymentType.SelectedCard) {
                        cardId = ((SelectedPaymentType.SelectedCard)paymentMethod).getCard().getId();
                    } else {
                        StringBuilder message = new StringBuilder("Tried to reserve with an unexpected payment method: ");
                        message.append(((WelteMexContract.Action.ReserveWithMethod)it).paymentMethod);
                        Timber.Forest logger = Timber.Forest;
                        logger.e(new IllegalArgumentException(message.toString()));
                        cardId = null;
                    }

                    feature.accept(new BookingFeature.Wish.SetCustomer(customer, null, cardId, false));
                    this$0.feature.accept(BookingFeature.Wish.SubmitBooking.INSTANCE);


                }
                return;
            }

        }



    }
}

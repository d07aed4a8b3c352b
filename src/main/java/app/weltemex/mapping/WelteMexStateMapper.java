/*
 * Builds the payment screen view model from the feature state in one pass. Title and conditions
 * text come from the waiting list flag, the reservation mode and the barber's cancellation rules.
 * The amount is formatted with the shop currency, the card row is derived from the selected
 * payment type, and the main button label is chosen last. Texts are returned as Text values
 * holding resource ids and arguments rather than final strings.
 */
package app.weltemex.mapping;

import app.booking.store.Const;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.CurrencyFormatter;
import com.privovik.entities.Customer;
import com.privovik.entities.Details;
import com.privovik.entities.PaymentCard;
import com.privovik.entities.SelectedPaymentType;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.State;
import com.privovik.squireui.rows.RowPayment;

import app.payment3.PaymentScreen;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.Currency;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class WelteMexStateMapper implements Function1 {
    public static final WelteMexStateMapper INSTANCE = new WelteMexStateMapper();

    @Override
    public Object invoke(Object o) {
        State state = (State) o;
        Text.ResText text;
        int i;
        Text.ResText text2;
        boolean z;
        RowPayment.PaymentSource paymentSource;
        RowPayment.UiPaymentType uiPaymentType;
        Intrinsics.checkNotNullParameter(state, "state");
        // True when the screen must ask for payment: false if the mode is
        // ReservationWithoutPaymentInfo or a gift card already covers the total.
        boolean checkMissingPayment = !Intrinsics.areEqual(state.reservationMode, ReservationMode.ReservationWithoutPaymentInfo.INSTANCE) && !state.getGiftCardCoversTotal();
        int i2 = state.waitingList ? R.string.reserve_and_pay_waiting_title : R.string.reserve_and_pay_title;
        if (state.waitingList) {
            text = new Text.ResText(R.string.reserve_and_pay_waiting_conditions, null, 2, null);
        } else {
            // Splits the cancellation window into hours and minutes: 90 gives 1 hour and 30
            // minutes, joined as hour text, a space and minute text; 120 gives 2 hours with no
            // minute part because the remainder is 0.
            int advanceCancelMins = state.barberInfo.advanceCancelMins;
            int i3 = advanceCancelMins / 60;
            int i4 = advanceCancelMins % 60;
            Text resPluralText = new Text.ResPluralText(R.plurals.plurals_hour, i3, null, 4, null);
            Text.ResPluralText minutesText;
            if (i4 == 0) {
                minutesText = null;
            } else {
                minutesText = new Text.ResPluralText(R.plurals.plurals_minute, i4, null, 4, null);
            }
            if (minutesText != null) {
                resPluralText = new Text.ConcatenatedText(CollectionsKt.listOf(new Text[]{resPluralText, new Text.PlainText(" "), minutesText}));
            }
            // 1 when the customer cannot cancel the booking
            if (state.barberInfo.advanceCancelMins == 0 || Intrinsics.areEqual(state.barberInfo.canCustomerCancel, Boolean.FALSE)) {
                i = 1;
            } else {
                i = 0;
            }
            // Under ReservationForbidden the reserve-and-pay conditions are used, with the window
            // as their argument unless cancellation is impossible; every other mode uses the
            // no-pay texts that name the shop and the barber.
            if (Intrinsics.areEqual(state.reservationMode, ReservationMode.ReservationForbidden.INSTANCE)) {
                if (i != 0) {
                    text2 = new Text.ResText(R.string.reserve_and_pay_without_cancelation_conditions, null, 2, null);
                } else {
                    text2 = new Text.ResText(R.string.reserve_and_pay_conditions, CollectionsKt.listOf(resPluralText));
                }
            } else {
                // Shop label: the brand name when non-null and non-empty, else the shop name; a
                // brand of "" falls through to shopName just like null.
                String str3 = state.shopInfo.brandName;
                if (str3 != null) {
                    if (str3.length() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = state.shopInfo.shopName;
                    }
                } else {
                    str3 = state.shopInfo.shopName;
                }
                String barberName = state.barberInfo.barberName;
                if (i != 0) {
                    text2 = new Text.ResText(R.string.reserve_no_pay_without_cancelation_conditions, CollectionsKt.listOf(new String[]{str3, barberName}));
                } else {
                    // The shop label is passed three times, interleaved with the barber name and
                    // the cancellation window, so argument order must follow the format
                    // placeholders of reserve_no_pay_conditions.
                    text2 = new Text.ResText(R.string.reserve_no_pay_conditions, CollectionsKt.listOf(new Object[]{str3, barberName, str3, resPluralText, str3}));
                }
            }
            text = text2;
        }
        boolean termsAreExpanded = state.termsAreExpanded;
        // Expanded terms show a show-less label with a collapse icon; collapsed terms show
        // show-more with an expand icon.
        int i5 = termsAreExpanded ? R.string.show_less : R.string.show_more;
        int i6 = termsAreExpanded ? R.drawable.ic_expand_less_24dp : R.drawable.ic_expand_more_24dp;
        Currency currency = state.shopInfo.currency;
        // A missing currency does not fail the mapping: Const.DEFAULT_CURRENCY is used and a debug
        // log records it.
        if (currency == null) {
            Const companion = Const.INSTANCE;
            currency = Const.DEFAULT_CURRENCY;
            Timber.d("reserve and pay state currency shouldn't be null");
        }
        // The amount stays in cents in the state and is formatted once here; the same string feeds
        // both the view model and the pay button label.
        String str4 = CurrencyFormatter.instance.formatCentsFixed(state.amountInCents, currency);
        Customer customer = state.customer;
        boolean phoneError = state.phoneError;
        boolean emailError = state.emailError;
        boolean readyToPay = state.readyToPay;
        boolean userInfoChangeAllowed = state.userInfoChangeAllowed;
        boolean waitingList = state.waitingList;
        boolean termsAreExpanded2 = state.termsAreExpanded;
        // Payment row source: no selection, a StripeCard, or a SelectedCard whose card is null
        // give null; GooglePay gives GOOGLE_PAY without last digits; a card without details gives
        // UNKNOWN; a card with details gives its brand type plus last4.
        SelectedPaymentType selectedPaymentType = state.getSelectedPaymentMethod();
        if (selectedPaymentType != null) {
            if (selectedPaymentType instanceof SelectedPaymentType.GooglePay) {
                paymentSource = new RowPayment.PaymentSource(RowPayment.UiPaymentType.GOOGLE_PAY, null, 2, null);
            } else if (selectedPaymentType instanceof SelectedPaymentType.SelectedCard) {
                PaymentCard card = ((SelectedPaymentType.SelectedCard) selectedPaymentType).getCard();
                if (card != null) {
                    Details details = card.getDetails();
                    if (details == null) {
                        paymentSource = new RowPayment.PaymentSource(RowPayment.UiPaymentType.UNKNOWN, null, 2, null);
                    } else {
                        RowPayment.UiPaymentType.Companion uiPaymentTypeCompanion = RowPayment.UiPaymentType.Companion;
                        String brand = details.getBrand();
                        Objects.requireNonNull(uiPaymentTypeCompanion);
                        Intrinsics.checkNotNullParameter(brand, "brandString");
                        // Brands are matched exactly and case-sensitively, with spaced and
                        // unspaced spellings such as "Diners Club" and "DinersClub" sharing a
                        // type. "Card" maps to UNKNOWN, while any unlisted brand, for example
                        // "visa" in lowercase, falls to PUBLIC_PAID. A null brand is rejected by
                        // the null check just above.
                        switch (brand) {
                            case "Master":
                                uiPaymentType = RowPayment.UiPaymentType.MASTER_CARD;
                                break;
                            case "Diners Club":
                                uiPaymentType = RowPayment.UiPaymentType.DINERS;
                                break;
                            case "American Express":
                                uiPaymentType = RowPayment.UiPaymentType.AMERICAN_EXPRESS;
                                break;
                            case "AmericanExpress":
                                uiPaymentType = RowPayment.UiPaymentType.AMERICAN_EXPRESS;
                                break;
                            case "Apple Pay":
                                uiPaymentType = RowPayment.UiPaymentType.APPLE_PAY;
                                break;
                            case "MasterCard":
                                uiPaymentType = RowPayment.UiPaymentType.MASTER_CARD;
                                break;
                            case "DinersClub":
                                uiPaymentType = RowPayment.UiPaymentType.DINERS;
                                break;
                            case "Jcb":
                                uiPaymentType = RowPayment.UiPaymentType.JCB;
                                break;
                            case "Card":
                                uiPaymentType = RowPayment.UiPaymentType.UNKNOWN;
                                break;
                            case "Visa":
                                uiPaymentType = RowPayment.UiPaymentType.VISA;
                                break;
                            case "Discover":
                                uiPaymentType = RowPayment.UiPaymentType.DISCOVER;
                                break;
                            case "Google Pay":
                                uiPaymentType = RowPayment.UiPaymentType.GOOGLE_PAY;
                                break;
                            default:
                                uiPaymentType = RowPayment.UiPaymentType.PUBLIC_PAID;
                                break;
                        }
                        paymentSource = new RowPayment.PaymentSource(uiPaymentType, details.getLast4());
                    }
                } else {
                    paymentSource = null;
                }
            } else if (selectedPaymentType instanceof SelectedPaymentType.StripeCard) {
                paymentSource = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            paymentSource = null;
        }
        boolean processing = state.processing;
        // Button label, first match wins: waiting list, then ReservationForbidden with payment
        // still needed (the label carries the formatted amount), then any mode allowing
        // reservation, else process. Example: ReservationForbidden with a gift card covering the
        // total skips the amount label and, depending on isReservationAllowed, shows reserve or
        // process.
        Text.ResText resText = state.waitingList ? new Text.ResText(R.string.put_me_on_the_waiting_list, null, 2, null) : checkMissingPayment && Intrinsics.areEqual(state.reservationMode, ReservationMode.ReservationForbidden.INSTANCE) ? new Text.ResText(R.string.reserve_and_pay_amount, CollectionsKt.listOf(str4)) : state.reservationMode.isReservationAllowed() ? new Text.ResText(R.string.reserve, null, 2, null) : new Text.ResText(R.string.process, null, 2, null);
        // Arguments are positional and must follow the ViewModel constructor order: title,
        // conditions, terms label and icon, amount, customer, error and status flags,
        // payment-needed flag, payment source, processing and button label.
        return new PaymentScreen.ViewModel(i2, text, i5, i6, str4, customer, phoneError, emailError, readyToPay, userInfoChangeAllowed, waitingList, termsAreExpanded2, checkMissingPayment, paymentSource, processing, resText);
    }
}

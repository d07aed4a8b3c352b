package app.appointment.mapping;

import app.tip2.TipContract;

import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationMembershipDiscount;

import java.util.Currency;
import java.util.List;

/**
 * The tip screen's state under the field names that AppointmentDetailsMapper reads. Those names are
 * not the values' own: each field holds the state value that goes to the same place of the
 * TipView.ViewModel that the mapper builds (subtotal holds the total price, tipAmount the service
 * price, taxAmount the tip, totalAmount the tax, processing whether a gift card covers the total).
 */
final class LoadedTipState {
    final Currency currency;
    final int subtotal;
    final int tipAmount;
    final String tipLabel;
    final int taxAmount;
    final int tipPercent;
    final int totalAmount;
    final String promoCode;
    final int promoDiscount;
    final Integer membershipDiscount;
    final boolean processing;
    final boolean paymentCardVisible;
    final boolean tipEditable;
    final boolean waitingList;
    final boolean termsAccepted;
    final PayButtonState payButtonState;
    final List<ValidationMembershipDiscount> membershipDiscounts;

    LoadedTipState(TipContract.State.Data data) {
        this.currency = data.getCurrency();
        this.subtotal = data.getTotalPrice();
        this.tipAmount = data.getServicePrice();
        this.tipLabel = data.getServiceNames();
        this.taxAmount = data.getTipAmount();
        this.tipPercent = data.getTipPercentage();
        this.totalAmount = data.getTaxAmount();
        this.promoCode = data.getPromo();
        this.promoDiscount = data.getPromoAmount();
        this.membershipDiscount = data.getGiftCardAmount();
        this.processing = data.getGiftCardCoversTotal();
        this.paymentCardVisible = data.getValidating();
        this.tipEditable = data.getCanPayWithGoogle();
        this.waitingList = data.isWaitingListBooking();
        this.termsAccepted = data.getTipEnabled();
        this.payButtonState = new PayButtonState(data.getReservationMode());
        this.membershipDiscounts = data.getMembershipDiscounts();
    }

    static final class PayButtonState {
        private final ReservationMode reservationMode;

        PayButtonState(ReservationMode reservationMode) {
            this.reservationMode = reservationMode;
        }

        boolean isEnabled() {
            return reservationMode.isReservationAllowed();
        }
    }
}

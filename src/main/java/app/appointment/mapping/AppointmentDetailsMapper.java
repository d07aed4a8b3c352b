/*
 * Turns a tip or checkout state into the payment screen's view model. It wraps the data state in
 * LoadedTipState and formats each money amount from cents in the state's currency through the
 * shared CurrencyFormatter.instance. It then derives flags for promo and membership discounts, the
 * waiting list and the pay button, and picks the button label. Any state other than
 * TipContract.State.Data ends in NoWhenBranchMatchedException, so callers must pass only the data
 * state or expect the throw.
 */
package app.appointment.mapping;

import app.tip2.TipContract;
import app.tip2.TipView;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.CurrencyFormatter;
import com.privovik.resources.Color;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationMembershipDiscount;
import app.util.ReviewFlowListener;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentDetailsMapper implements Function1 {
    /**
     * The mapper keeps no state, so one shared instance serves every call.
     */
    public static final AppointmentDetailsMapper INSTANCE = new AppointmentDetailsMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TipContract.State state = (TipContract.State) obj;
        Intrinsics.checkNotNullParameter(state, "input");
        if (state instanceof TipContract.State.Data) {
            // Every value below is read from this wrapper and never from the raw state.
            LoadedTipState loaded = new LoadedTipState((TipContract.State.Data) state);
            int promoDiscount = loaded.promoDiscount;
            // A discount of zero or less gives an empty string. A discount of 500 cents gives " -"
            // followed by the formatter's text for 500 cents.
            String promoDiscountText = promoDiscount > 0 ? ReviewFlowListener.concat(" -", CurrencyFormatter.instance.formatCents(promoDiscount, loaded.currency)) : "";
            // A promo counts as applied only when a code is present and its discount is positive,
            // so a code with a zero discount reads as not applied.
            boolean promoApplied = loaded.promoCode != null && loaded.promoDiscount > 0;
            Number membershipDiscount = loaded.membershipDiscount;
            // A null discount, or one of zero or less, leaves the membership discount marked as
            // not applied.
            boolean membershipApplied = membershipDiscount != null && membershipDiscount.intValue() > 0;
            Iterable discounts = loaded.membershipDiscounts;
            // Adds up the amount of each membership discount. A null list leaves the total at 0,
            // which makes the discountsTotal != 0 flag passed to the view model false.
            int discountsTotal = 0;
            if (discounts != null) {
                Iterator iterator = discounts.iterator();
                while (iterator.hasNext()) {
                    discountsTotal += ((ValidationMembershipDiscount) iterator.next()).getAmount();
                }
            }
            CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
            // The summary rows use formatCentsFixed, while the promo and membership texts use
            // formatCents.
            String subtotal = currencyFormatter.formatCentsFixed(loaded.subtotal, loaded.currency);
            String tipAmount = currencyFormatter.formatCentsFixed(loaded.tipAmount, loaded.currency);
            String tipLabel = loaded.tipLabel;
            String taxAmount = currencyFormatter.formatCentsFixed(loaded.taxAmount, loaded.currency);
            int tipPercent = loaded.tipPercent;
            String totalAmount = currencyFormatter.formatCentsFixed(loaded.totalAmount, loaded.currency);
            String promoCode = loaded.promoCode;
            Number membershipDiscountAmount = loaded.membershipDiscount;
            // Unlike the promo text, a membership discount that is present but zero still gets a
            // text; only a null discount gives null.
            String membershipDiscountText = membershipDiscountAmount != null ? ReviewFlowListener.concat("- ", currencyFormatter.formatCents(membershipDiscountAmount.intValue(), loaded.currency)) : null;
            boolean processing = loaded.processing;
            boolean paymentCardVisible = loaded.paymentCardVisible;
            // The tip cannot be edited while payment is processing, even if the state allows it.
            boolean tipEditable = !processing && loaded.tipEditable;
            boolean waitingList = loaded.waitingList;
            // True only when the booking is not on the waiting list and neither a promo nor a
            // membership discount is applied.
            boolean noAdjustments = (waitingList || promoApplied || membershipApplied) ? false : true;
            boolean termsAccepted = loaded.termsAccepted;
            // A waiting-list booking disables the pay button even when payButtonState reports it
            // as enabled.
            boolean payButtonEnabled = loaded.payButtonState.isEnabled() && !loaded.waitingList;
            // The waiting-list label takes precedence over the processing label, and the
            // book-with-card label is used only when neither flag is set.
            Text.ResText buttonText = loaded.waitingList ? new Text.ResText(R.string.put_me_on_the_waiting_list, null, 2, null) : loaded.processing ? new Text.ResText(R.string.process, null, 2, null) : new Text.ResText(R.string.payment_information_button_book_with_card, null, 2, null);
            // The arguments are positional and must follow the ViewModel constructor's order. The
            // last one is green text of "-" plus the absolute total, so a total of 1500 or -1500
            // both show "-" and the formatted 1500.
            return new TipView.ViewModel(subtotal, tipAmount, tipLabel, taxAmount, tipPercent, totalAmount, noAdjustments, promoCode, promoDiscountText, promoApplied, membershipDiscountText, processing, membershipApplied, paymentCardVisible, tipEditable, waitingList, termsAccepted, payButtonEnabled, buttonText, discountsTotal != 0, new Text.ColoredText(new Color.ResColor(R.color.validationGreen), new Text.PlainText(ReviewFlowListener.concat("-", currencyFormatter.formatCentsFixed(Math.abs(discountsTotal), loaded.currency)))));
        }
        // Reached for any state that is not a Data instance.
        throw new NoWhenBranchMatchedException();
    }
}

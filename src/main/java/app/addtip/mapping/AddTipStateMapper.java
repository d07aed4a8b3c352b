/*
 * Builds the add-tip screen's view model from the feature state. It picks a currency from the
 * appointment, formats a percent-and-amount label and copies the loading, selection and cancelled
 * flags across. When there is no appointment, or its currency code is missing, the default
 * currency from Const is used. A missing tip list is replaced with an empty one.
 */
package app.addtip.mapping;

import app.booking.store.Const;

import com.privovik.common.utils.CurrencyFormatter;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.collections.EmptyList;

import java.util.Arrays;
import java.util.Currency;
import java.util.List;

import addtip.AddTipViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddTipStateMapper implements Function1 {
    public static final AddTipStateMapper INSTANCE = new AddTipStateMapper();

    @Override
    public Object invoke(Object o) {
        AddTipFeature.State proposal = (AddTipFeature.State) o;
        Intrinsics.checkNotNullParameter(proposal, "state");
        // For a custom tip the percent is the approximate part and the amount is exact, so with
        // percent 15 and formatted amount A the label reads "~15% (A)"; for a preset it reads "15%
        // (~A)".
        String format = proposal.tipSelected == AddTipViewModel.TipOption.CUSTOM ? "~%d%% (%s)" : "%d%% (~%s)";
        AppointmentForValidation appointmentForValidation = proposal.appointment;
        String currencyCode = appointmentForValidation == null ? null : appointmentForValidation.getCurrency();
        Currency currency;
        if (appointmentForValidation == null) {
            currency = Const.defaultCurrency;
        } else {
            // A null code and an empty code are both treated as missing; only a non-empty code
            // reaches Currency.getInstance.
            boolean currencyMissing = true;
            if (currencyCode != null) {
                if (currencyCode.length() != 0) {
                    currencyMissing = false;
                }
            }
            if (currencyMissing) {
                Const constants = Const.INSTANCE;
                currency = Const.defaultCurrency;
                // A present appointment with no currency is logged as an error but still rendered,
                // using the default currency.
                timber.log.Timber.e("appointment currency shouldn't be null");
            } else {
                // Currency.getInstance throws IllegalArgumentException for a non-empty code that
                // is not a known ISO 4217 code.
                currency = Currency.getInstance(appointmentForValidation.getCurrency());
            }
        }
        boolean isLoading = proposal.isLoading;
        AddTipViewModel.TipOption tipOption = proposal.tipSelected;
        // The amount is formatted in the chosen currency, so the label's symbol and decimals
        // follow the appointment's currency.
        Object[] args = {proposal.tipPercent, CurrencyFormatter.INSTANCE.formatCentsFixed(proposal.tipInCents, currency)};
        String tipText = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(tipText, "format(format, *args)");
        List availableTips;
        if (appointmentForValidation == null) {
            availableTips = null;
        } else {
            availableTips = appointmentForValidation.getAvailableTips();
        }
        // The view always gets a list, empty when there is no appointment or it has no tips.
        if (availableTips == null) {
            availableTips = EmptyList.INSTANCE;
        }
        boolean isCancelled = proposal.isCancelled;
        Intrinsics.checkNotNullExpressionValue(currency, "currency");
        return new AddTipViewModel.ViewModel(isLoading, tipOption, tipText, currency, availableTips, isCancelled);
    }
}

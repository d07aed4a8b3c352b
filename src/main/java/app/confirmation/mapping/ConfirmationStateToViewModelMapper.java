/*
 * Builds the confirmation screen's view model from the feature state, reading nearly every field
 * from the state's appointment. It returns an empty model when there is no appointment or its shop
 * is missing. Otherwise it derives a date line, the waiting-list choices, a discount total,
 * visibility flags for the price section, payment rows and currency strings, then passes them all
 * positionally to one constructor. Money values are treated as cents and formatted in the shop's
 * currency.
 */
package app.confirmation.mapping;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.CurrencyFormatter;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.AppointmentServiceKtKt;
import com.privovik.entities.Barber;
import com.privovik.entities.Costs;
import com.privovik.entities.Customer;
import com.privovik.entities.MembershipDiscount;
import com.privovik.entities.Payment;
import com.privovik.entities.Shop;
import com.privovik.entities.StaticMap;
import com.privovik.resources.Color;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import com.privovik.squireui.rows.RowPayment;

import app.booking.formatting.BookingUtilsKt;

import booking.confirmation.ConfirmationContract;

import io.realm.RealmList;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationStateToViewModelMapper implements Function1<BookingConfirmationFeature.State, ConfirmationContract.ViewModel> {

    /**
     * Holds no state, so one shared instance serves all calls.
     */
    public static final ConfirmationStateToViewModelMapper INSTANCE = new ConfirmationStateToViewModelMapper();

    @Override
    public ConfirmationContract.ViewModel invoke(final BookingConfirmationFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final Appointment appointment = state.appointment;
        // Without an appointment or a shop there is nothing to show, so a default view model is
        // returned rather than a partial one.
        if (appointment == null) {
            return new ConfirmationContract.ViewModel();
        }
        final Shop shop = appointment.getShop();
        if (shop == null) {
            return new ConfirmationContract.ViewModel();
        }
        // Resolved once from the shop and reused for every formatted amount below.
        final Currency shopCurrency = BookingUtilsKt.shopCurrency(shop);
        Date time = state.appointment.getDateTime();
        final LocalDate day = AppointmentDay.dayDate(state.getAppointment());
        String date;
        // When a day is known, only the day is shown, formatted at midnight in UTC so a zone
        // offset cannot shift it to a neighbouring day; otherwise the full date and time is shown
        // in the shop's zone.
        if (day != null) {
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, MMM. dd");
            date = formatter.format(ZonedDateTime.of(day.atTime(0, 0), ZoneId.of("UTC")));
        } else {
            final Shop appointmentShop = state.appointment.getShop();
            final String timezone = appointmentShop != null ? appointmentShop.getTimezone() : null;
            // Falls back to UTC when the shop has no timezone.
            final TimeZone timeZone = TimeZone.getTimeZone(timezone != null ? timezone : "UTC");
            // A fixed US English locale keeps weekday names, month names and the AM/PM marker in
            // English whatever the device settings are.
            final Locale locale = new Locale("en", "US");
            final SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d, h:mma", locale);
            format.setTimeZone(timeZone);
            // An afternoon time such as 3:05 comes out here as "3:05PM" and as "3:05pm" after the
            // replacements below.
            final String formatted = format.format(Long.valueOf(time.getTime()));
            // Lower-case the AM/PM marker
            date = StringsKt.replace(StringsKt.replace(formatted, "AM", "am", false), "PM", "pm", false);
        }
        // The waiting-list status switches the title, ribbon icon and time label below, and it
        // also sets notWaiting.
        final boolean waiting = appointment.getStatus() == Appointment.Status.WaitingList.getStatusCode();
        final int numberInLine = appointment.getNumberInLine();
        final RealmList<MembershipDiscount> membershipDiscounts = appointment.getMembershipDiscounts();
        // Discounts are summed in cents and the absolute value is kept; for example, amounts of
        // 500 and 250 give 750, which is later formatted as minus 750. An absent list gives 0,
        // which hides the discount row.
        int discountSum = 0;
        if (membershipDiscounts != null) {
            for (MembershipDiscount discount : membershipDiscounts) {
                discountSum += discount.getAmount();
            }
        }
        int amount = Math.abs(discountSum);
        final BookingConfirmationFeature.State.PriceInfoMode priceInfoShowing = state.priceInfoShowing;
        // The first mode hides the price details, the other two show them
        boolean priceInfoVisible;
        switch (priceInfoShowing.ordinal()) {
            case 0: {
                priceInfoVisible = false;
                break;
            }
            case 1:
            case 2: {
                priceInfoVisible = true;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Each of the four detail rows needs the price section open, FullInfo mode and a nonzero
        // amount; in FullInfo mode with a tax total of 0, the tax row stays hidden while the tip
        // row can still show.
        final boolean fullInfoVisible = state.priceInfoShowing == BookingConfirmationFeature.State.PriceInfoMode.FullInfo;
        final boolean showTax = priceInfoVisible && fullInfoVisible && appointment.getTaxTotal() != 0;
        final boolean showTip = priceInfoVisible && fullInfoVisible && appointment.getTipAmount() != 0;
        final boolean showDiscount = priceInfoVisible && fullInfoVisible && amount != 0;
        final boolean showPromo = priceInfoVisible && fullInfoVisible && appointment.getPromoTotal() != 0;
        final int titleRes = waiting ? R.string.waiting_list_confirmed : R.string.appointment_reserved;
        final int flagIconRes = waiting ? R.drawable.ic_waiting_ribbon : R.drawable.ic_ribbon;
        final int timeLabelRes = waiting ? R.string.date : R.string.time;
        final String code = appointment.getConfirmationCode();
        String num;
        // A position of 3 becomes "3", while zero or a negative position leaves the text empty.
        if (numberInLine > 0) {
            num = String.valueOf(numberInLine);
        }
        else {
            num = "";
        }
        final Barber barber = appointment.getBarber();
        String shortName = "";
        // The assignment inside the condition reads the short name once, and a missing barber or a
        // missing name both fall back to an empty string.
        if (barber == null || (shortName = barber.getShortName()) == null) {
            shortName = "";
        }
        final RealmList<AppointmentService> appointmentService = appointment.getAppointmentService();
        String names = "";
        // Uses the same pattern for service names, which are empty when the list or its joined
        // names are absent.
        if (appointmentService == null || (names = AppointmentServiceKtKt.names(appointmentService)) == null) {
            names = "";
        }
        final Shop shop2 = appointment.getShop();
        final Payment payment = appointment.getPayment();
        RowPayment.PaymentSource source;
        // The primary payment row is null when the appointment has no payment.
        if (payment != null) {
            source = BookingUtilsKt.toPaymentRow(payment);
        }
        else {
            source = null;
        }
        final Costs costs = appointment.getCosts();
        RowPayment.PaymentSource source2 = null;
        // Adds a gift card row unless the payment itself is already the gift card
        if (costs != null && costs.getGiftCard() != null) {
            // The payment is converted again here only to learn its type for the comparison below.
            final Payment payment2 = state.appointment.getPayment();
            RowPayment.UiPaymentType uiPaymentType = null;
            if (payment2 != null) {
                final RowPayment.PaymentSource paymentRow = BookingUtilsKt.toPaymentRow(payment2);
                if (paymentRow != null) {
                    uiPaymentType = paymentRow.getUiPaymentType();
                }
            }
            final RowPayment.UiPaymentType giftCard = RowPayment.UiPaymentType.GIFTCARD;
            // source2 stays null when the costs or the gift card are absent, or when the primary
            // payment is already of the gift card type.
            source2 = uiPaymentType == giftCard ? null : new RowPayment.PaymentSource(giftCard, null, 2, null);
        }
        final boolean showSignIn = state.showSignIn;
        final Customer customer = appointment.getCustomer();
        final boolean recurring = appointment.isRecurring();
        final int recurrEveryNumDays = appointment.getRecurrEveryNumDays();
        final Shop shop3 = appointment.getShop();
        // The static map URL stays null unless both the shop and its static map exist.
        String url = null;
        if (shop3 != null) {
            final StaticMap staticMap = shop3.getStaticMap();
            if (staticMap != null) {
                url = staticMap.getUrl();
            }
        }
        final boolean notWaiting = !waiting;
        final CurrencyFormatter instance = CurrencyFormatter.instance;
        final String formattedTotal = instance.formatCentsFixed(appointment.getTotal(), shopCurrency);
        final String formattedServiceTotal = instance.formatCentsFixed(appointment.getServiceTotal(), shopCurrency);
        final String formattedTax = instance.formatCentsFixed(appointment.getTaxTotal(), shopCurrency);
        final String formattedTip = instance.formatCentsFixed(appointment.getTipAmount(), shopCurrency);
        // The discount is negated so it reads as a deduction, and both it and the promo total are
        // coloured with the same green resource.
        final Text.PlainText plainText = new Text.PlainText(instance.formatCentsFixed(-amount, shopCurrency));
        final Color.ResColor discountColor = new Color.ResColor(R.color.validationGreen);
        final Text.ColoredText discountText = new Text.ColoredText(discountColor, plainText);
        final Text.PlainText promoPlainText = new Text.PlainText(instance.formatCentsFixed(appointment.getPromoTotal(), shopCurrency));
        final Color.ResColor promoColor = new Color.ResColor(R.color.validationGreen);
        // The arguments are positional, so their order must match the view model constructor
        // exactly, and any added field means editing this call in step with it.
        return new ConfirmationContract.ViewModel(titleRes, flagIconRes, timeLabelRes, code, num, shortName, names, date, shop2, source, source2, showSignIn, customer, false, recurring, recurrEveryNumDays, url, notWaiting, formattedTotal, formattedServiceTotal, formattedTax, formattedTip, discountText, new Text.ColoredText(promoColor, promoPlainText), priceInfoVisible, fullInfoVisible, showTax, showTip, showDiscount, showPromo);
    }

}

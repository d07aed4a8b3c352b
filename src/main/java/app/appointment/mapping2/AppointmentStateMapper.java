/*
 * Builds the appointment details view model from the appointment store's state. With no
 * appointment it returns a placeholder of empty texts and default flags that keeps only the
 * loading flag. Otherwise it derives display strings and flags from the appointment and its shop,
 * barber, costs and payment, and formats money in the shop's currency. The store's taxes, cancel,
 * reschedule and loading flags pass straight into the model. Any throwable raised along the way is
 * rethrown as it is.
 */
package app.appointment.mapping2;

import com.privovik.common.utils.CurrencyFormatter;
import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.AppointmentServiceKt;
import com.privovik.entities.Barber;
import com.privovik.entities.CostTax;
import com.privovik.entities.Costs;
import com.privovik.entities.Location;
import com.privovik.entities.MembershipDiscount;
import com.privovik.entities.Payment;
import com.privovik.entities.Shop;
import com.privovik.entities.StaticMap;
import com.privovik.entities.Taxes;
import com.privovik.resources.Color;
import com.privovik.resources.Text;
import com.privovik.squireui.rows.RowPayment;

import app.appointment.details.AppointmentDetailsView2;
import app.appointment.store.AppointmentStore;
import app.booking.formatting.BookingUtilsKt;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ReviewFlowListener;

public final class AppointmentStateMapper implements Function1 {

    public static final AppointmentStateMapper INSTANCE = new AppointmentStateMapper();

    @Override
    public final Object invoke(Object obj) {
        try {
            AppointmentDetailsView2.ViewModel viewModel;
            AppointmentStore.State state = (AppointmentStore.State) obj;
            Intrinsics.checkNotNullParameter(state, "state");
            Appointment appointment = state.appointment;
            if (appointment == null) {
                // A missing appointment is not an error: the screen still gets a model, with its
                // loading state taken from the store.
                viewModel = new AppointmentDetailsView2.ViewModel("", "", "", "", null, "", "", "", "", "", "", "", null, true, "", kotlin.collections.CollectionsKt.emptyList(), false, false, false, 0, false, false, false, false, false, false, state.isLoading, false, null, null, null, false, false, false, null);
            } else {
                Shop shop = appointment.getShop();
                // The rest of the mapping needs the shop, so a null shop throws here rather than
                // yielding a partial model.
                Intrinsics.checkNotNull(shop);
                Currency currency = BookingUtilsKt.shopCurrency(shop);
                Date time = appointment.getDateTime();
                Shop shop2 = appointment.getShop();
                String timezone = shop2 != null ? shop2.getTimezone() : null;
                Intrinsics.checkNotNullParameter(time, "time");
                // Without a shop timezone the time is shown in UTC, so it can differ from the
                // shop's local time.
                TimeZone timeZone = TimeZone.getTimeZone(timezone == null ? "UTC" : timezone);
                Locale locale = new Locale("en", "US");
                // The pattern gives the weekday, month, day, hour and minutes in US English. The
                // replacements below turn the marker into lower case, so 3:30PM becomes 3:30pm.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, h:mma", locale);
                simpleDateFormat.setTimeZone(timeZone);
                String formattedDate = simpleDateFormat.format(Long.valueOf(time.getTime()));
                Intrinsics.checkNotNullExpressionValue(formattedDate, "simpleDateFormat\n        .format(time.time)");
                String s = StringsKt.replace(StringsKt.replace(formattedDate, "AM", "am", false), "PM", "pm", false);
                RealmList<AppointmentService> appointmentService = appointment.getAppointmentService();
                String serviceNames = appointmentService != null ? AppointmentServiceKt.names(appointmentService) : null;
                Costs costs = appointment.getCosts();
                Taxes taxes;
                List taxLines;
                // Each tax breakdown entry becomes a pair of its name and its fixed-format amount.
                // Missing costs or missing taxes give an empty list, not null.
                if (costs != null && (taxes = costs.getTaxes()) != null) {
                    RealmList<CostTax> breakdown = taxes.getBreakdown();
                    // The list is sized to the breakdown's count, or 10 when no size is known.
                    ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(breakdown, 10));
                    for (CostTax costTax : breakdown) {
                        names.add(new Pair(costTax.getName(), CurrencyFormatter.instance.formatCentsFixed(costTax.getAmount(), currency)));
                    }
                    taxLines = names;
                } else {
                    taxLines = EmptyList.INSTANCE;
                }
                String phone = shop.getPhone();
                String formattedPhone;
                if (!(phone == null || StringsKt.isBlank(phone))) {
                    com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
                    // The number is parsed with "US" as the default region, and a newline is
                    // placed before it so it goes under the address.
                    // A number that cannot be parsed is shown as given.
                    try {
                        // The "US" region only matters for numbers written without a country code.
                        formattedPhone = "\n" + phoneUtil.format(phoneUtil.parse(shop.getPhone(), "US"), com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                    } catch (com.google.i18n.phonenumbers.NumberParseException e) {
                        formattedPhone = "\n" + phone;
                    }
                } else {
                    formattedPhone = "";
                }
                int promoTotal = appointment.getPromoTotal();
                // When the payment maps to no row, a payment status of exactly "paid" still yields
                // a public-paid row. Any other status leaves no payment row.
                RowPayment.PaymentSource paymentRow = BookingUtilsKt.toPaymentRow(state.appointment.getPayment());
                if (paymentRow == null) {
                    if (Intrinsics.areEqual(appointment.getPaymentStatus(), "paid")) {
                        paymentRow = new RowPayment.PaymentSource(RowPayment.UiPaymentType.PUBLIC_PAID, null, 2, null);
                    } else {
                        paymentRow = null;
                    }
                }
                RowPayment.UiPaymentType paymentType = paymentRow != null ? paymentRow.uiPaymentType : null;
                boolean paidWithGiftCard = paymentType == RowPayment.UiPaymentType.GIFTCARD;
                RowPayment.PaymentSource giftCardRow;
                // A second, gift-card row appears only when the main row is not itself a gift
                // card, the costs carry a gift card, and a main payment row exists.
                if (!paidWithGiftCard) {
                    Costs costs2 = appointment.getCosts();
                    if ((costs2 != null ? costs2.getGiftCard() : null) != null && paymentRow != null) {
                        giftCardRow = new RowPayment.PaymentSource(RowPayment.UiPaymentType.GIFTCARD, null, 2, null);
                    } else {
                        giftCardRow = null;
                    }
                } else {
                    giftCardRow = null;
                }
                // The appointment counts as past once the current time is later than its date and
                // time.
                boolean isPast = new Date().compareTo(appointment.getDateTime()) > 0;
                boolean promoEditable;
                // The promo can be edited only while none is applied, which means a promo total of
                // 0. The payment must also be absent or not yet captured, the appointment not
                // past, and not paid by gift card.
                if (promoTotal == 0) {
                    Payment payment = appointment.getPayment();
                    promoEditable = (payment != null ? !payment.getCaptured() : true) && !isPast && !paidWithGiftCard;
                } else {
                    promoEditable = false;
                }
                // The add-tip prompt needs a zero tip, a payment that is not a gift card, and an
                // appointment that is not a reservation or book-without-pay.
                boolean showAddTip = state.appointment.getTipAmount() == 0 && !paidWithGiftCard && !state.appointment.isReservationOrBookNoPay();
                boolean tipCanBeModified = !state.appointment.isReservationOrBookNoPay() && state.appointment.getTipCanBeModified();
                // A modifiable tip is drawn in the link-label colour, and any other tip uses the
                // fixed numeric attribute.
                Color.ThemeColor themeColor = new Color.ThemeColor(tipCanBeModified
                        ? com.privovik.SquireDapper.R.attr.squireColorLinkLabel : 16842806);
                Text.ColoredText coloredText;
                // The prompt shows the add-tip string. Otherwise the tip amount is shown in the
                // shop currency, in the colour chosen above.
                if (showAddTip) {
                    coloredText = new Text.ColoredText(themeColor, new Text.ResText(com.privovik.SquireDapper.R.string.add_tip, null, 2, null));
                } else if (appointment.isReservationOrBookNoPay()) {
                    coloredText = new Text.ColoredText(themeColor, new Text.PlainText(CurrencyFormatter.instance.formatCentsFixed(appointment.getTipAmount(), currency)));
                } else {
                    coloredText = new Text.ColoredText(themeColor, new Text.PlainText(CurrencyFormatter.instance.formatCentsFixed(appointment.getTipAmount(), currency)));
                }
                int membershipDiscountSum = 0;
                RealmList<MembershipDiscount> membershipDiscounts = appointment.getMembershipDiscounts();
                if (membershipDiscounts != null) {
                    for (MembershipDiscount discount : membershipDiscounts) {
                        membershipDiscountSum += discount.getAmount();
                    }
                }
                // The summed discounts are always shown as a negative amount, whatever their sign.
                // For example, discounts of 300 and 200 cents sum to 500, which becomes -500, and
                // the discount row shows only when this is nonzero.
                int abs = -Math.abs(membershipDiscountSum);
                String confirmationCode = appointment.getConfirmationCode();
                String code = confirmationCode == null ? "" : confirmationCode;
                String id = shop.getId();
                String name = shop.getName();
                String shopName = name == null ? "" : name;
                Address address = shop.getAddress();
                String addressText;
                // A missing address, or one whose text is null, becomes an empty string so the
                // concatenation below never holds null.
                if (address == null || (addressText = address.toString()) == null) {
                    addressText = "";
                }
                // The phone part is either empty or starts with a newline, so it lands on its own
                // line after the address.
                String concat = ReviewFlowListener.concat(addressText, formattedPhone);
                Location location = shop.getLocation();
                if (location == null) {
                    // A shop without a location gets a default Location, so the model never
                    // carries null here.
                    location = new Location(0, null, null, 7, null);
                }
                Barber barber = appointment.getBarber();
                String fullName;
                if (barber == null || (fullName = barber.getFullName()) == null) {
                    fullName = "";
                }
                String services = serviceNames == null ? "" : serviceNames;
                CurrencyFormatter currencyFormatter = CurrencyFormatter.instance;
                // The promo uses formatCents while the other amounts use formatCentsFixed. A
                // leading "- " marks it as a deduction, as with the refund below.
                String promoText = ReviewFlowListener.concat("- ", currencyFormatter.formatCents(promoTotal, currency));
                String serviceTotal = currencyFormatter.formatCentsFixed(appointment.getServiceTotal(), currency);
                String taxTotal = currencyFormatter.formatCentsFixed(appointment.getTaxTotal(), currency);
                String total = currencyFormatter.formatCentsFixed(appointment.getTotal(), currency);
                String refundText = ReviewFlowListener.concat("- ", currencyFormatter.formatCentsFixed(appointment.getRefundedAmount(), currency));
                StaticMap staticMap = shop.getStaticMap();
                String mapUrl = staticMap != null ? staticMap.getUrl() : null;
                Barber barber2 = appointment.getBarber();
                Boolean canCustomerCancel;
                boolean customerCanCancel;
                // A barber or flag that is absent allows customer cancellation. Tipping below
                // follows the same default.
                if (barber2 != null && (canCustomerCancel = barber2.getCanCustomerCancel()) != null) {
                    customerCanCancel = canCustomerCancel.booleanValue();
                } else {
                    customerCanCancel = true;
                }
                Barber barber3 = appointment.getBarber();
                Boolean tipEnabled;
                boolean isTipEnabled;
                if (barber3 != null && (tipEnabled = barber3.getTipEnabled()) != null) {
                    isTipEnabled = tipEnabled.booleanValue();
                } else {
                    isTipEnabled = true;
                }
                // The recurrence is given in whole weeks through integer division, so 14 days
                // gives 2 and 10 days gives 1. The promo and refund flags are true only for
                // amounts above zero.
                viewModel = new AppointmentDetailsView2.ViewModel(code, id, shopName, concat, location, fullName, services, s, promoText, refundText, serviceTotal, taxTotal, coloredText, tipCanBeModified, total, taxLines, appointment.isCancelled(), isPast, false, state.appointment.getRecurrEveryNumDays() / 7, state.taxesExpanded, promoEditable, promoTotal > 0, appointment.getRefundedAmount() > 0, state.cancelIsShown, state.rescheduleIsShown, state.isLoading, state.isCancelLoading, paymentRow, giftCardRow, mapUrl, customerCanCancel, isTipEnabled, abs != 0, new Text.ColoredText(new Color.ResColor(com.privovik.SquireDapper.R.color.validationGreen), new Text.PlainText(currencyFormatter.formatCentsFixed(abs, currency))));
            }
            return viewModel;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both propagate unwrapped, even though invoke
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The method never
        // returns normally; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

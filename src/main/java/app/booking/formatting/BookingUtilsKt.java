/*
 * Static helpers that turn booking data into display values. They build a calendar event from an
 * appointment, map a payment to a row source or icon, format distances, durations and prices as
 * Text, resolve a shop's currency and wrap RxJava timing operators. The formatters build on each
 * other: price helpers reuse costRangeText, serviceDurationText reuses durationRangeText, and both
 * distance helpers end in formatDistance$default. None of the methods keeps state between calls,
 * but results depend on the device's default locale and time zone and on the Money currency format
 * read on each call.
 */
package app.booking.formatting;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.privovik.SquireDapper.R;
import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.utils.DisplayTimeFormatter;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.Barber;
import com.privovik.entities.Customer;
import com.privovik.entities.Details;
import com.privovik.entities.Location;
import com.privovik.entities.Payment;
import com.privovik.entities.PaymentType;
import com.privovik.entities.Shop;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squireui.rows.RowPayment;
import com.google.android.gms.maps.model.LatLng;

import app.booking.store.Const;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

import app.ui.delegates.Money;

import io.reactivex.internal.operators.observable.ObservableDebounceTimed;

import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.Node;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import com.google.maps.android.clustering.algo.Algorithm;


public final class BookingUtilsKt {
    /**
     * Mask bit 1 set means the caller left the delay out, so 300 ms is used and j is ignored; e.g.
     * i=1, j=50 debounces at 300 ms, while i=0, j=50 uses 50 ms.
     */
    public static <T> Observable<T> debounceDefault(Observable<T> emptyObservable, long j, int i) {
        return debounceMillis(emptyObservable, (i & 1) != 0 ? 300L : j);
    }

    /**
     * The title is the first service's name, or a default string resource. The start is the
     * appointment time in the device's zone, and the end is the duration in minutes later. The
     * description is a resource filled with five arguments. The location is the shop address, or
     * null when the shop or its address is missing. A null confirmation code, barber name or
     * customer name becomes an empty string, so the argument list always has five entries.
     */
    public static final CalendarEventCreator.CalendarEvent calendarEvent(Appointment appointment) {
        Intrinsics.checkNotNullParameter(appointment, "<this>");
        RealmList<AppointmentService> appointmentService = appointment.getAppointmentService();
        Text text = null;
        // firstOrNull gives null for an empty list, so a missing list and an empty list both lead
        // to the default title.
        AppointmentService firstService = appointmentService == null ? null : CollectionsKt.firstOrNull(appointmentService);
        String name = firstService == null ? null : firstService.getName();
        Text plainText = name != null ? new Text.PlainText(name) : new Text.ResText(R.string.calendar_event_title_default, null, 2, null);
        // The epoch millis are placed in the system default zone, so the event time follows the
        // device's zone setting.
        ZonedDateTime atZone = Instant.ofEpochMilli(appointment.getDateTime().getTime()).atZone(ZoneId.systemDefault());
        // Duration is read as minutes; e.g. a 10:00 start with duration 45 ends at 10:45.
        ZonedDateTime plusMinutes = atZone.plusMinutes(appointment.getDuration());
        RealmList<AppointmentService> appointmentService2 = appointment.getAppointmentService();
        ArrayList<String> arrayList = null;
        if (appointmentService2 != null) {
            // Each service becomes one line of name and description joined by " - ", with nulls
            // dropped by listOfNotNull. A service with only a name gives just the name, and a
            // service with neither gives an empty string.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appointmentService2, 10));
            Iterator it = appointmentService2.iterator();
            while (it.hasNext()) {
                AppointmentService appointmentService3 = (AppointmentService) it.next();
                String[] strArr = new String[2];
                com.privovik.entities.Service service = appointmentService3.getService();
                String desc = null;
                strArr[0] = service == null ? null : service.getName();
                com.privovik.entities.Service service2 = appointmentService3.getService();
                if (service2 != null) {
                    desc = service2.getDesc();
                }
                strArr[1] = desc;
                // A limit of -1 means no truncation, so the "..." marker is never added.
                arrayList.add(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(strArr), " - ", "", "", -1, "...", null));
            }
        }
        String valueOf = arrayList == null ? "[]" : String.valueOf(arrayList);
        // The placeholders are filled in this order: confirmation code, barber name, customer
        // name, duration, then the comma-joined service lines.
        Object[] objArr = new Object[5];
        String confirmationCode = appointment.getConfirmationCode();
        objArr[0] = confirmationCode == null ? "" : confirmationCode;
        Barber barber = appointment.getBarber();
        String barberName;
        if (barber == null || (barberName = barber.getFullName()) == null) {
            barberName = "";
        }
        objArr[1] = barberName;
        Customer customer = appointment.getCustomer();
        String customerName = "";
        if (customer != null) {
            String fullname = customer.fullname();
            if (fullname != null) {
                customerName = fullname;
            }
        }
        objArr[2] = customerName;
        objArr[3] = appointment.getDuration();
        // String.valueOf of a list gives "[a, b]", so trimming the first and last characters
        // leaves "a, b". A null list is read as "[]", which this trims to an empty string.
        String substring = valueOf.substring(1, valueOf.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        objArr[4] = substring;
        List list = CollectionsKt.listOf(objArr);
        Text.ResText resText = new Text.ResText(R.string.calendar_event_description, list);
        Shop shop = appointment.getShop();
        if (shop != null) {
            Address shopAddress = shop.getAddress();
            if (shopAddress != null) {
                // The address's own toString() becomes the event location, so its format decides
                // what the calendar shows.
                String address = shopAddress.toString();
                text = new Text.PlainText(address);
            }
        }
        Intrinsics.checkNotNullExpressionValue(plusMinutes, "end");
        return new CalendarEventCreator.CalendarEvent(plainText, resText, text, atZone, plusMinutes);
    }

    /**
     * A null payment gives null. isApplePay() is checked first, then a payment type of
     * "gift_card", which is shown without last digits. Otherwise the brand, lower-cased in the
     * default locale, is matched against known spellings; e.g. "Diners Club" and "DinersClub" both
     * map to DINERS. Any other brand maps to UNKNOWN and still keeps last4.
     */
    public static final RowPayment.PaymentSource toPaymentRow(Payment payment) {
        RowPayment.UiPaymentType uiPaymentType;
        if (payment == null) {
            return null;
        }
        if (payment.isApplePay()) {
            return new RowPayment.PaymentSource(RowPayment.UiPaymentType.APPLE_PAY, payment.getLast4());
        }
        if (Intrinsics.areEqual(payment.getPaymentType(), "gift_card")) {
            return new RowPayment.PaymentSource(RowPayment.UiPaymentType.GIFTCARD, null, 2, null);
        }
        String brand = payment.getBrand();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // A card payment that reaches this line needs a non-null brand, because toLowerCase is
        // called on it directly.
        String lowerCase = brand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        switch (lowerCase) {
            case "mastercard":
            case "master":
                uiPaymentType = RowPayment.UiPaymentType.MASTER_CARD;
                break;
            case "dinersclub":
            case "diners club":
                uiPaymentType = RowPayment.UiPaymentType.DINERS;
                break;
            case "american express":
            case "americanexpress":
                uiPaymentType = RowPayment.UiPaymentType.AMERICAN_EXPRESS;
                break;
            case "jcb":
                uiPaymentType = RowPayment.UiPaymentType.JCB;
                break;
            case "visa":
                uiPaymentType = RowPayment.UiPaymentType.VISA;
                break;
            case "discover":
                uiPaymentType = RowPayment.UiPaymentType.DISCOVER;
                break;
            default:
                uiPaymentType = RowPayment.UiPaymentType.UNKNOWN;
                break;
        }
        return new RowPayment.PaymentSource(uiPaymentType, payment.getLast4());
    }

    /**
     * Passes the first item and drops the rest until j milliseconds pass; e.g. with j=500, a burst
     * of taps within half a second gives one event. Timing uses throttleFirst's default
     * computation scheduler.
     */
    public static final <T> Observable<T> throttle(Observable<T> observable, long j) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        return observable.throttleFirst(j, TimeUnit.MILLISECONDS);
    }

    /**
     * An item is emitted only after j milliseconds pass with no newer item. The timer runs on, and
     * delivers items to, the Android main thread, so subscribers receive results there.
     */
    public static final <T> Observable<T> debounceMillis(Observable<T> emptyObservable, long j) {
        Intrinsics.checkNotNullParameter(emptyObservable, "<this>");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableDebounceTimed<>(emptyObservable, j, timeUnit, scheduler);
    }

    /**
     * Removes the first item of the manager's algorithm that matches the predicate. If the items
     * are missing or nothing matches, nothing is removed.
     */
    public static final <T extends ClusterItem> void selectFirstMatch(ClusterManager<T> clusterCameraListener, Function1<? super T, Boolean> function1) {
        Object obj;
        Algorithm<T> selectionList = clusterCameraListener.getAlgorithm();
        if (selectionList != null) {
            Iterable items = selectionList.getItems();
            if (items != null) {
                Iterator it = items.iterator();
                // The loop leaves obj as the first item the predicate accepts, or null when the
                // iterator runs out. The later null check turns "no match" into doing nothing.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (function1.invoke((T) obj).booleanValue()) {
                        break;
                    }
                }
                T t = (T) obj;
                if (t != null) {
                    clusterCameraListener.removeItem(t);
                }
            }
        }
    }

    /**
     * Returns null when the location or either coordinate is null. Otherwise both values are
     * unboxed; e.g. latitude 51.5 and longitude -0.12 give LatLng(51.5, -0.12).
     */
    public static final LatLng toLatLng(Location location) {
        Double longitude = null;
        Double latitude = location == null ? null : location.getLatitude();
        if (location != null) {
            longitude = location.getLongitude();
        }
        if (latitude == null || longitude == null) {
            return null;
        }
        return new LatLng(latitude.doubleValue(), longitude.doubleValue());
    }

    /**
     * A null distance gives null. Otherwise the miles value goes to formatDistance$default with
     * mask 4, so the default FORMAT locale picks the units and separators; z adds the "~" prefix.
     */
    public static final Text approxShopDistanceText(com.privovik.squire.data.features.shops.Shop shop, boolean z) {
        Intrinsics.checkNotNullParameter(shop, "<this>");
        Double distance = shop.distanceInMiles;
        if (distance != null) {
            distance.doubleValue();
            return formatDistance$default(shop.distanceInMiles, z, null, 4);
        }
        return null;
    }

    /**
     * Each end is formatted with its own fresh currency format, and the two are joined as "<min> -
     * <max>".
     */
    public static final Text costRangeText(Service.RangeOfServices.CostRange costRange) {
        Money.CurrencyFormatter currencyFormatter = Money.Companion;
        return new Text.PlainText(costRange.minimum.format(currencyFormatter.createCurrencyFormat()) + " - " + costRange.maximum.format(currencyFormatter.createCurrencyFormat()));
    }

    /**
     * A non-range shows only the formatted minimum. For a range with a minimum under 60 minutes,
     * the text is minutes plus the short-minutes resource; e.g. 30 to 45 gives "30-" and the
     * resource with 45, and 45 to 90 gives "45-" with 90. When both ends are whole hours, the text
     * uses hours; e.g. 60 to 120 gives "1-" and the hours resource with 2. Otherwise the formatted
     * minimum is followed by " +"; e.g. 90 to 150 shows 90 minutes then " +".
     */
    public static final Text durationRangeText(Service.RangeOfServices.DurationRange durationRange) {
        if (!durationRange.isRange) {
            return DisplayTimeFormatter.defaultInstance.formatDuration(durationRange.minimum);
        }
        return durationRange.minimum.toMinutes() < 60 ? new Text.ConcatenatedText(CollectionsKt.listOf(new Text[]{new Text.PlainText(durationRange.minimum.toMinutes() + "-"), new Text.ResText(R.string.duration_short_min, CollectionsKt.listOf(Long.valueOf(durationRange.maximum.toMinutes())))})) : (durationRange.minimum.toMinutes() % ((long) 60) == 0 && durationRange.maximum.toMinutes() % ((long) 60) == 0) ? new Text.ConcatenatedText(CollectionsKt.listOf(new Text[]{new Text.PlainText(durationRange.minimum.toHours() + "-"), new Text.ResText(R.string.duration_short_hr, CollectionsKt.listOf(Long.valueOf(durationRange.maximum.toHours())))})) : new Text.ConcatenatedText(CollectionsKt.listOf(new Text[]{DisplayTimeFormatter.defaultInstance.formatDuration(durationRange.minimum), new Text.PlainText(" +")}));
    }

    // Bit 4 of the mask selects the default formatting locale.
    public static Text formatDistance$default(double d, boolean z, Locale locale, int i) {
        Locale formatLocale;
        if ((i & 4) != 0) {
            formatLocale = Locale.getDefault(Locale.Category.FORMAT);
            Intrinsics.checkNotNullExpressionValue(formatLocale, "getDefault(Locale.Category.FORMAT)");
        } else {
            formatLocale = locale;
        }
        Intrinsics.checkNotNullParameter(formatLocale, "locale");
        // The choice of pattern tests the miles value before any conversion: above 10 is rounded
        // to whole units, and 10 or less keeps one decimal. E.g. 8 miles in a kilometre locale
        // becomes 12.874752 and shows as 12.9.
        String str = d > 10.0d ? "#" : "#.#";
        // isNotExcludedCountry decides the units: true shows kilometres and converts the value,
        // false keeps miles.
        int resId = ViewExtensionsKt.isNotExcludedCountry(formatLocale) ? R.string.kilometers : R.string.miles;
        if (ViewExtensionsKt.isNotExcludedCountry(formatLocale)) {
            // 1.609344 is the exact miles-to-kilometres factor; e.g. 15 miles becomes 24.14016,
            // which formats as "24" under "#".
            d *= 1.609344d;
        }
        // Symbols come from the same locale, so the decimal separator follows it; e.g. many
        // European locales use a comma.
        String format = new DecimalFormat(str, DecimalFormatSymbols.getInstance(formatLocale)).format(d);
        if (z) {
            format = "~" + format;
        }
        return new Text.ResText(resId, CollectionsKt.listOf(format));
    }

    /**
     * Disposing the composite later also disposes this subscription. If the composite is already
     * disposed, add disposes the subscription at once.
     */
    public static final void disposeWith(Disposable disposable, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    public static final Text distanceText(Shop shop) {
        return shopDistanceText(shop);
    }

    /**
     * Reads the entity Shop's distance and never adds the "~" prefix. A null distance gives null.
     */
    public static final Text shopDistanceText(Shop shop) {
        Text text = null;
        Double distance = shop.getDistance();
        if (distance != null) {
            text = formatDistance$default(distance, false, null, 4);
        }
        return text;
    }

    /**
     * Both a default service and a range whose isRange is false show getDuration(). Only a real
     * range goes to durationRangeText. A null service or any other subtype fails both instanceof
     * tests and throws NoWhenBranchMatchedException.
     */
    public static final Text serviceDurationText(Service service) {
        if (service instanceof Service.DefaultService) {
            return DisplayTimeFormatter.defaultInstance.formatDuration(service.getDuration());
        }
        if (service instanceof Service.RangeOfServices) {
            Service.RangeOfServices.DurationRange durationRange = ((Service.RangeOfServices) service).durationRange;
            if (durationRange.isRange) {
                return durationRangeText(durationRange);
            }
            return DisplayTimeFormatter.defaultInstance.formatDuration(service.getDuration());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A null service gives null. A fixed service, or a range whose isRange is false, gives
     * getCost() formatted. A real range gives "min - max". Any other subtype throws.
     */
    public static final Text servicePriceText(Service service) {
        if (service == null) {
            return null;
        }
        if (service instanceof Service.DefaultService) {
            return new Text.PlainText(service.getCost().format(Money.Companion.createCurrencyFormat()));
        }
        if (service instanceof Service.RangeOfServices) {
            Service.RangeOfServices.CostRange costRange = ((Service.RangeOfServices) service).costRange;
            if (costRange.isRange) {
                return costRangeText(costRange);
            }
            return new Text.PlainText(service.getCost().format(Money.Companion.createCurrencyFormat()));
        }
        throw new NoWhenBranchMatchedException();
    }

    // Fixed prices are summed into one amount; if any service has a real price range, the total is a range.
    public static final Text servicesPriceText(List<? extends Service> list) {
        // Returning early on an empty list means the later first(list) calls always find an
        // element.
        if (list.isEmpty()) {
            return null;
        }
        // When every service is a DefaultService, the range check is skipped and the fixed-sum
        // path at the end runs.
        boolean allDefault = true;
        for (Service service : list) {
            if (!(service instanceof Service.DefaultService)) {
                allDefault = false;
                break;
            }
        }
        if (!allDefault) {
            // Loop result stays true only when no service is a range with isRange true; then
            // they are summed as plain costs.
            boolean noRealRanges = true;
            for (Service service : list) {
                if (service instanceof Service.RangeOfServices && ((Service.RangeOfServices) service).costRange.isRange) {
                    noRealRanges = false;
                    break;
                }
            }
            if (!noRealRanges) {
                // Both zero ends carry the currency of the first service's cost, and each
                // service's amounts are then added with Money.plus.
                Currency currency = ((Service) CollectionsKt.first(list)).getCost().currency;
                Service.RangeOfServices.CostRange costRange = new Service.RangeOfServices.CostRange(new Money(currency, 0L), new Money(currency, 0L));
                for (Service service2 : list) {
                    if (service2 instanceof Service.DefaultService) {
                        Money cost = service2.getCost();
                        // A fixed cost raises both ends by the same amount. A range adds its
                        // minimum to the low end and its maximum to the high end; e.g. 20 fixed
                        // plus a 15-30 range gives 35-50.
                        costRange = new Service.RangeOfServices.CostRange(costRange.minimum.plus(cost), costRange.maximum.plus(cost));
                    } else if (service2 instanceof Service.RangeOfServices) {
                        Service.RangeOfServices.CostRange costRange2 = ((Service.RangeOfServices) service2).costRange;
                        costRange = new Service.RangeOfServices.CostRange(costRange.minimum.plus(costRange2.minimum), costRange.maximum.plus(costRange2.maximum));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return costRangeText(costRange);
            }
        }
        // Reached when all services are fixed or no range has isRange set; the getCost() values
        // are summed, e.g. 20 + 15 gives 35.
        Currency currency = ((Service) CollectionsKt.first(list)).getCost().currency;
        Money money = new Money(currency, 0L);
        Iterator<? extends Service> it = list.iterator();
        while (it.hasNext()) {
            money = money.plus(it.next().getCost());
        }
        return new Text.PlainText(money.format(Money.Companion.createCurrencyFormat()));
    }

    /**
     * Maps each payment type to a drawable; UNKNOWN and PUBLIC_PAID share the generic card icon.
     * Any constant without a case throws NoWhenBranchMatchedException, and a null type throws
     * NullPointerException at the switch.
     */
    public static final int paymentIconRes(Details details) {
        PaymentType paymentType = details.getPaymentType();
        switch (paymentType) {
            case GOOGLE_PAY:
                return R.drawable.ic_google_pay_gray;
            case APPLE_PAY:
                return R.drawable.ic_payment_apple_pay;
            case VISA:
                return R.drawable.ic_payment_brand_visa;
            case MASTER_CARD:
                return R.drawable.ic_payment_brand_mastercard;
            case AMERICAN_EXPRESS:
                return R.drawable.ic_payment_brand_amex;
            case DINERS:
                return R.drawable.ic_payment_brand_diners_club;
            case DISCOVER:
                return R.drawable.ic_payment_brand_discover;
            case UNKNOWN:
            case PUBLIC_PAID:
                return R.drawable.ic_payment_card;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * getCurrency() must be non-null, because length() is called on it. An empty code falls back
     * to Const.defaultCurrency and logs a debug line. Any other code goes to Currency.getInstance;
     * e.g. "USD" gives the US dollar, and an unknown code throws IllegalArgumentException.
     */
    public static final Currency shopCurrency(Shop shop) {
        Intrinsics.checkNotNullParameter(shop, "<this>");
        boolean z = true;
        if (shop.getCurrency().length() != 0) {
            z = false;
        }
        if (!z) {
            Currency instance = Currency.getInstance(shop.getCurrency());
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(currency)");
            return instance;
        }
        Const constInstance = Const.INSTANCE;
        Currency currency = Const.defaultCurrency;
        Timber.d("shop currency shouldn't be null");
        Intrinsics.checkNotNullExpressionValue(currency, "Const.defaultCurrency.al…shouldn't be null\")\n    }");
        return currency;
    }

    /**
     * Takes the last entry of the node's children and returns its identifier's Rib. If there are
     * no children or the identifier is null, it returns null.
     */
    public static final Rib pickDefaultOption(Node<?> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "<this>");
        Node optionalValue2 = (Node) CollectionsKt.lastOrNull(optionalValue.children);
        if (optionalValue2 == null) {
            return null;
        }
        Rib.Identifier optionResultDetail = optionalValue2.getIdentifier();
        if (optionResultDetail == null) {
            return null;
        }
        return optionResultDetail.getRib();
    }
}

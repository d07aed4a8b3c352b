/*
 * Turns two kinds of input into effects on a BookingPresenter, and the kind number given at
 * construction picks which. With kind 0 it receives BookingFeature states and fans them out
 * through the presenter's BehaviorRelays as inputs for the child screens: barber preselection, the
 * service list, the time picker, the barber selection, the cart summary and the payment setup.
 * With any other kind it receives cart (TipContract) actions and turns them into feature wishes,
 * router moves, an analytics event or a Google Pay request. The presenter keeps one instance of
 * each kind, as featureStates and cartEvents. Because each relay replays its latest value, screens
 * that subscribe later still get the current input.
 */
package app.booking2;

import com.privovik.entities.Barber;
import com.privovik.entities.Brand;
import com.privovik.entities.Customer;
import com.privovik.entities.Service;
import com.privovik.entities.ServiceKt;
import com.privovik.entities.Shop;
import com.privovik.entities.Tip;
import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.GiftCard;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationMembershipDiscount;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationResult;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult;

import analytics3.AnalyticsService;
import app.agreement2.AgreementPromptFactory;
import app.renlavo.ChooseBarberContract;
import app.booking.calendar.ChooseTimeContract;
import app.payment3.WelteMexContract;
import app.tip2.TipContract;
import chooseservice.ChooseServiceView2;
import app.booking.formatting.BookingUtilsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Set;

/**
 * It implements the raw RxJava Consumer so one class can serve both streams. accept casts its
 * argument according to kind, so pairing an instance with the wrong stream fails with a
 * ClassCastException.
 */
public final class BookingEventRouter implements Consumer {
    // 0 handles booking states, any other kind handles cart actions
    public final int kind;
    /**
     * This is the presenter whose relays, feature and router both branches read or drive.
     */
    public final BookingPresenter owner;

    public BookingEventRouter(BookingPresenter bookingPresenter, int kind) {
        this.kind = kind;
        this.owner = bookingPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    BookingPresenter owner = this.owner;
                    BookingFeature.State state = (BookingFeature.State) obj;
                    // A chosen barber is pushed as a preselection before the shop block pushes a
                    // shop-level selection to the same relay. So whenever a shop is present,
                    // barberSelectionSubject ends up holding the Shop selection.
                    Barber selectedBarber = state.barber;
                    if (selectedBarber != null) {
                        owner.barberSelectionSubject.accept(new ChooseBarberContract.Selection.PreSelected(selectedBarber));
                    }
                    // The service, time and barber-selection inputs all need a shop. A state
                    // without one updates none of them.
                    Shop currentShop = state.shop;
                    if (currentShop != null) {
                        BehaviorRelay<ChooseServiceView2.ChooseServiceInput> serviceRelay = owner.priceSummarySubject;
                        String shopId = currentShop.getId();
                        Currency currency = BookingUtilsKt.shopCurrency(state.shop);
                        Barber barberForId = state.barber;
                        String barberId = barberForId != null ? barberForId.getId() : null;
                        Barber barberForServices = state.barber;
                        Boolean allowMultipleServices;
                        boolean allowMultiple;
                        // The barber's own allowMultipleServices wins when it is set, and a null
                        // there falls back to the shop's setting. For example, a barber with false
                        // under a shop with true yields false, and a barber with null under that
                        // shop yields true.
                        if (barberForServices != null && (allowMultipleServices = barberForServices.getAllowMultipleServices()) != null) {
                            allowMultiple = allowMultipleServices;
                        } else {
                            allowMultiple = state.shop.getAllowMultipleServices();
                        }
                        Set<Service> services = state.services;
                        serviceRelay.accept(new ChooseServiceView2.ChooseServiceInput.SetIds(shopId, currency, barberId, allowMultiple, services));
                        BehaviorRelay<ChooseTimeContract.ChooseTimeInput> timeRelay = owner.waitingListSubject;
                        String timeShopId = state.shop.getId();
                        String timezone = state.shop.getTimezone();
                        // Shops with no timezone fall back to America/Denver for the time picker.
                        // The cancellation policy built further down receives the raw, possibly
                        // null, timezone instead.
                        String shopTimezone = timezone == null ? "America/Denver" : timezone;
                        Barber barberForTime = state.barber;
                        String timeBarberId = barberForTime != null ? barberForTime.getId() : null;
                        Set<Service> timeServices = state.services;
                        // The waiting-list permission comes from the shop alone, with no barber
                        // override.
                        boolean canAddToWaitingList = state.shop.getCanAddToWaitingList();
                        timeRelay.accept(new ChooseTimeContract.ChooseTimeInput.SetData(timeShopId, timeBarberId, shopTimezone, timeServices, canAddToWaitingList));
                        BehaviorRelay<ChooseBarberContract.Selection> selectionRelay = owner.barberSelectionSubject;
                        String selectionShopId = state.shop.getId();
                        boolean allowBookWithAnyBarber = state.shop.getAllowBookWithAnyBarber();
                        selectionRelay.accept(new ChooseBarberContract.Selection.Shop(selectionShopId, allowBookWithAnyBarber));
                    }
                    // For the cart and payment data a concrete barber is preferred, and anyBarber
                    // stands in when none is chosen.
                    Barber barber = state.barber;
                    if (barber == null) {
                        barber = state.anyBarber;
                    }
                    Shop shop = state.shop;
                    ValidationResult validationResult = state.validationResult;
                    // Cart and payment inputs are pushed only once a shop, some barber and a
                    // validation result all exist. Until then cartSummarySubject and
                    // customerSubject keep whatever value they last held, if any.
                    if (shop != null && barber != null && validationResult != null) {
                        BehaviorRelay<TipContract.State> behaviorRelay = owner.cartSummarySubject;
                        String name = shop.getName();
                        Currency shopCurrency = BookingUtilsKt.shopCurrency(shop);
                        int total = validationResult.getTotal();
                        int serviceTotal = validationResult.getServiceTotal();
                        String names = ServiceKt.names(state.services);
                        int tipTotal = validationResult.getTipTotal();
                        Tip tip = validationResult.getTip();
                        // A missing tip object counts as 0 percent.
                        int percentage = tip != null ? tip.getPercentage() : 0;
                        int taxAndFeesTotal = validationResult.getTaxAndFeesTotal();
                        String appliedPromo = state.appliedPromo;
                        int promoTotal = validationResult.getPromoTotal();
                        boolean validating = state.validating;
                        List<Tip> tips = validationResult.getTips();
                        // A null tip list is replaced by the empty list, so the cart state gets a
                        // list rather than null.
                        List tipList = tips == null ? EmptyList.INSTANCE : tips;
                        GiftCard giftCard = validationResult.getGiftCard();
                        // giftCardAmount stays null, not 0, when no gift card applies, while
                        // giftCardCoversTotal defaults to false.
                        Integer giftCardAmount = giftCard != null ? Integer.valueOf(giftCard.getAppliedAmount()) : null;
                        GiftCard giftCard2 = validationResult.getGiftCard();
                        boolean giftCardCoversTotal = giftCard2 != null ? giftCard2.getCoversTotal() : false;
                        boolean canPayWithGoogle = state.canPayWithGoogle;
                        // Any waiting-list date marks the booking as a waiting-list request. The
                        // same test feeds hasWaitingListDate here and joinsWaitingList in the
                        // payment data.
                        boolean hasWaitingListDate = state.waitingListDate != null;
                        boolean shopAdultsOnly = shop.getAdultsOnly();
                        Boolean barberTipEnabled = barber.getTipEnabled();
                        // Tipping follows the barber's flag when it is set and otherwise the
                        // shop's, the same override pattern as for multiple services.
                        boolean tipEnabled = barberTipEnabled != null ? barberTipEnabled.booleanValue() : shop.getTipEnabled();
                        ReservationMode mode = state.getReservationMode();
                        List<ValidationMembershipDiscount> membershipDiscounts = validationResult.getMembershipDiscounts();
                        // The arguments are positional, so their order must match the
                        // TipContract.State.Data constructor. The cancellation policy is built
                        // from the appointment dateTime, the shop timezone and the barber's cancel
                        // flag and window.
                        behaviorRelay.accept(new TipContract.State.Data(name, shopCurrency, total, serviceTotal, names, tipTotal, percentage, taxAndFeesTotal, appliedPromo,
                                promoTotal, giftCardAmount, giftCardCoversTotal, validating, tipList, canPayWithGoogle, hasWaitingListDate, shopAdultsOnly,
                                AgreementPromptFactory.INSTANCE.buildCancellationPolicy(state.dateTime, shop.getTimezone(), barber.getCanCustomerCancel(), barber.getAdvanceCancelMins()),
                                tipEnabled, mode, membershipDiscounts));
                        BehaviorRelay<WelteMexContract.Update> behaviorRelay2 = owner.customerSubject;
                        String id = shop.getId();
                        String name2 = shop.getName();
                        // A missing shop name becomes an empty string for the payment screen,
                        // whereas the cart state above received the raw name.
                        if (name2 == null) {
                            name2 = "";
                        }
                        Brand brand = shop.getBrand();
                        String name3 = brand != null ? brand.getName() : null;
                        // Currency.getInstance throws if the shop's currency code is null or not a
                        // valid ISO 4217 code, and that aborts this state update before the
                        // payment data is sent.
                        Currency currency = Currency.getInstance(shop.getCurrency());
                        boolean adultsOnly = shop.getAdultsOnly();
                        WelteMexContract.Update.SetInitialData.ShopInfo shopInfo = new WelteMexContract.Update.SetInitialData.ShopInfo(id, name2, name3, currency, adultsOnly);
                        String id2 = barber.getId();
                        // The payment data needs a real barber id. checkNotNull throws when the
                        // chosen barber, or anyBarber standing in for it, has none.
                        Intrinsics.checkNotNull(id2);
                        String firstName = barber.getFirstName();
                        if (firstName == null) {
                            firstName = "";
                        }
                        // The barber's cancel window and flag go into BarberInfo here as well as
                        // into the cancellation policy passed alongside it.
                        int advanceCancelMins = barber.getAdvanceCancelMins();
                        Boolean canCustomerCancel = barber.getCanCustomerCancel();
                        WelteMexContract.Update.SetInitialData.BarberInfo barberInfo = new WelteMexContract.Update.SetInitialData.BarberInfo(id2, firstName, advanceCancelMins, canCustomerCancel);
                        int validatedTotal = validationResult.getTotal();
                        Customer customer = state.customer;
                        boolean joinsWaitingList = state.waitingListDate != null;
                        boolean userAuthorized = state.userAuthorized;
                        boolean googlePayAvailable = state.canPayWithGoogle;
                        behaviorRelay2.accept(new WelteMexContract.Update.SetInitialData(shopInfo, barberInfo, validatedTotal,
                                AgreementPromptFactory.INSTANCE.buildCancellationPolicy(state.dateTime, shop.getTimezone(), barber.getCanCustomerCancel(), barber.getAdvanceCancelMins()),
                                customer, joinsWaitingList, userAuthorized, googlePayAvailable));
                    }
                    return;
                }
            // Any kind other than 0 treats the object as a cart action. Action types not matched
            // below fall through with no effect.
            default:
                {
                    BookingPresenter owner = this.owner;
                    TipContract.Action action = (TipContract.Action) obj;
                    if (action instanceof TipContract.Action.Cancel) {
                        // Cancel records an Edit Cart analytics event with its properties left at
                        // their default, then pops one screen off the router.
                        AnalyticsService.DefaultImpls.track$default(SquireApp.Companion.getAnalyticsService(), "Edit Cart", null, 2, null);
                        owner.getRouter().popBackStack();
                    } else if (action instanceof TipContract.Action.ChooseTip) {
                        // Preset tips carry a percentage and custom tips carry an amount, so each
                        // goes to its own wish.
                        int value = ((TipContract.Action.ChooseTip) action).getTipPercentage();
                        owner.feature.accept(new BookingFeature.Wish.SetTipAmount(value));
                    } else if (action instanceof TipContract.Action.ChooseCustomTip) {
                        int value = ((TipContract.Action.ChooseCustomTip) action).getTipAmount();
                        owner.feature.accept(new BookingFeature.Wish.SetCustomTip(value));
                    } else if (action instanceof TipContract.Action.Confirm) {
                        // Confirm opens the promo-code overlay, and does nothing while the feature
                        // has no shop.
                        Shop shop = owner.feature.getState().shop;
                        if (shop != null) {
                            BookingRouter router = owner.getRouter();
                            String id = shop.getId();
                            String currency = shop.getCurrency();
                            Barber barber = owner.feature.getState().barber;
                            String barberId;
                            // Without a concrete barber id, anyBarberId is used instead, and an
                            // empty string when that is missing too.
                            if (barber == null || (barberId = barber.getId()) == null) {
                                barberId = owner.feature.getState().anyBarberId;
                                if (barberId == null) {
                                    barberId = "";
                                }
                            }
                            Iterable<Service> services = owner.feature.getState().services;
                            // The size hint is the collection's size, or 10 if the iterable is not
                            // a Collection. Each service becomes a single-entry map holding only
                            // its id under the key id.
                            int size = CollectionsKt.collectionSizeOrDefault(services, 10);
                            ArrayList list = new ArrayList(size);
                            for (Service service : services) {
                                String serviceId = service.getId();
                                list.add(MapsKt.mapOf(new Pair<>("id", serviceId)));
                            }
                            ValidationResult validationResult = owner.feature.getState().validationResult;
                            // With no validation result, the tip total sent to the overlay is 0.
                            int tipTotal = validationResult != null ? validationResult.getTipTotal() : 0;
                            Customer customer = owner.feature.getState().customer;
                            String customerId = customer != null ? customer.getId() : null;
                            String appliedPromo = owner.feature.getState().appliedPromo;
                            router.pushOverlay(new BookingRouter.Configuration.Overlay.PromoCode(id, currency, barberId, list, tipTotal, customerId, appliedPromo,
                                    null, 128, null));
                        }
                    } else if (action instanceof TipContract.Action.Back) {
                        // Back sets the promo to null with 0 as its amount argument, which drops
                        // any applied promo.
                        owner.feature.accept(new BookingFeature.Wish.SetPromo(null, 0));
                    } else if (action instanceof TipContract.Action.Retry) {
                        // Retry and Continue set the pay-or-reserve flag to false, and Dismiss
                        // sets it to true. Retry then restarts the Google Pay request, while
                        // Continue and Dismiss both hand over to advanceFlow, which picks the next
                        // step.
                        owner.feature.accept(new BookingFeature.Wish.SetShouldPayOrJustReserve(false));
                        owner.googlePayService.requestPayment();
                    } else if (action instanceof TipContract.Action.Continue) {
                        owner.feature.accept(new BookingFeature.Wish.SetShouldPayOrJustReserve(false));
                        owner.advanceFlow();
                    } else if (action instanceof TipContract.Action.Dismiss) {
                        owner.feature.accept(new BookingFeature.Wish.SetShouldPayOrJustReserve(true));
                        owner.advanceFlow();
                    } else if (action instanceof TipContract.Action.SetConsentResults) {
                        // The consent outcome from the cart screen is passed unchanged to the
                        // feature.
                        ConsentResult result = ((TipContract.Action.SetConsentResults) action).getAgreementResult();
                        owner.feature.accept(new BookingFeature.Wish.SetConsentResults(result));
                    }
                    return;
                }
        }
    }
}

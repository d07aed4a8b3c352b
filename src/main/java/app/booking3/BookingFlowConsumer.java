/*
 * Bundles three unrelated Rx callbacks in one Consumer: index picks which body runs in accept, and
 * first and second carry the values that body needs, cast back to their types there. Index 0 sends
 * a marketing consent update after a booking. Index 1 finds a booked appointment in a loaded
 * reservation and hands it to the in-app review helper. Any other index applies window insets to
 * view padding. Callers must pass first and second in the order the chosen body casts them, or
 * accept fails with ClassCastException.
 */
package app.booking3;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import io.reactivex.Scheduler;

import com.privovik.entities.Appointment;
import com.privovik.entities.Shop;
import com.privovik.squire.data.features.consent.Consent;
import com.privovik.squire.data.features.consent.ConsentRepository;
import com.privovik.squire.data.network.requests.ModifyConsentRequest;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;
import com.privovik.squire.utils.mvu.MigrationEffektFragment;

import io.reactivex.internal.observers.EmptyCompletableObserver;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BookingFlowConsumer implements io.reactivex.functions.Consumer {
    /**
     * Selects the body in accept; 0 and 1 have their own bodies, and every other value falls to
     * the padding body.
     */
    public final int index;
    /**
     * Cast on each accept: BookingState for 0, MainFlowFeature.Actor for 1,
     * MigrationEffektFragment otherwise.
     */
    public final Object first;
    /**
     * Cast on each accept: WishHandler for 0, Appointment.Booked for 1, the initial padding Rect
     * otherwise.
     */
    public final Object second;

    public BookingFlowConsumer(Object obj, Object obj2, int i) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String consentCustomerId;
        switch (this.index) {
            case 0:
                BookingFeature.BookingState bookingState = (BookingFeature.BookingState) this.first;
                BookingFeature.WishHandler wishHandler = (BookingFeature.WishHandler) this.second;
                Appointment appointment = (Appointment) obj;
                Intrinsics.checkNotNullParameter(bookingState, "$state");
                Intrinsics.checkNotNullParameter(wishHandler, "this$0");
                // The consent request is sent only when the booking state holds a consent result;
                // otherwise the booked appointment is ignored.
                if (bookingState.consentResult != null) {
                    Intrinsics.checkNotNullExpressionValue(appointment, "it");
                    ConsentRepository repository = wishHandler.consents;
                    Shop shop = bookingState.shop;
                    String str = "";
                    String shopId;
                    // A missing shop or shop id becomes an empty string, and the request is still
                    // sent.
                    if (shop == null || (shopId = shop.getId()) == null) {
                        shopId = "";
                    }
                    // The customer id comes from the appointment first, then from the previously
                    // loaded consent, else it is empty; e.g. an appointment without a customer id
                    // but with consent.customerId "c1" sends "c1".
                    String customerId = appointment.getCustomerId();
                    if (customerId != null) {
                        str = customerId;
                    } else {
                        Consent consent = bookingState.consent;
                        if (!(consent == null || (consentCustomerId = consent.customerId) == null)) {
                            str = consentCustomerId;
                        }
                    }
                    ConsentResult consentResult = bookingState.consentResult;
                    Boolean bool = null;
                    Boolean bool2 = consentResult != null ? consentResult.phoneAgreed : null;
                    ConsentResult consentResult2 = bookingState.consentResult;
                    if (consentResult2 != null) {
                        bool = consentResult2.emailAgreed;
                    }
                    // Promotional takes the email answer first and the phone answer second; either
                    // stays null when the consent result has no answer for it.
                    ModifyConsentRequest request = new ModifyConsentRequest(new ModifyConsentRequest.Promotional(bool, bool2));
                    io.reactivex.Completable completable = repository.api.modifyConsent(str, shopId, request);
                    // Errors from the API call pass through RxJava's onErrorComplete operator with
                    // the fh.b_2.x predicate, and the call runs on the io scheduler.
                    io.reactivex.Completable guarded = new io.reactivex.internal.operators.completable.CompletableOnErrorComplete(completable, fh.b_2.x).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    // Results are delivered on the Android main thread to an
                    // EmptyCompletableObserver.
                    new io.reactivex.internal.operators.completable.CompletableObserveOn(guarded, scheduler).b(new EmptyCompletableObserver());
                    return;
                }
                return;
            case 1:
                MainFlowFeature.Actor actor = (MainFlowFeature.Actor) this.first;
                com.privovik.squire.data.features.appointments.Appointment.Booked booked = (com.privovik.squire.data.features.appointments.Appointment.Booked) this.second;
                MainFlowFeature.Effect effect = (MainFlowFeature.Effect) obj;
                Intrinsics.checkNotNullParameter(actor, "this$0");
                Intrinsics.checkNotNullParameter(booked, "$appointment");
                // Only ReservationLoaded effects are handled; every other effect is ignored.
                if (effect instanceof MainFlowFeature.Effect.ReservationLoaded) {
                    Iterator<Appointment> it2 = ((MainFlowFeature.Effect.ReservationLoaded) effect).data.getAllAppointments().iterator();
                    // Linear search for the first appointment whose id equals the booking id; obj
                    // is reused as the loop variable and set to null when the list runs out.
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        if (Intrinsics.areEqual(((Appointment) obj).getId(), booked.bookingId)) {
                            break;
                        }
                    }
                    Appointment appointment2 = (Appointment) obj;
                    if (appointment2 != null) {
                        InAppReviewHelper inAppReviewHelper = actor.inAppReviewHelper;
                        Objects.requireNonNull(inAppReviewHelper);
                        // The helper's current booking flow state is copied with the matched
                        // appointment and handed to updateState.
                        inAppReviewHelper.updateState(InAppReviewHelper.BookingFlowState.copy$default(inAppReviewHelper.bookingFlowState, appointment2, false, null, 6));
                        return;
                    }
                    // A missing match is only logged at debug level, and the review state stays as
                    // it was.
                    timber.log.Timber.Forest.d("Could not find FS2 appt after loading resa from FS3 appt with id " + booked.bookingId);
                    return;
                }
                return;
            default:
                // Padding body: each view's top and bottom padding is set from the initial padding
                // in rect plus values from insets, not from the current padding, so repeated inset
                // changes do not add up.
                final MigrationEffektFragment migrationEffektFragment = (MigrationEffektFragment) this.first;
                final Rect rect = (Rect) this.second;
                final WindowInsetsCompat insets = (WindowInsetsCompat) obj;
                int i = MigrationEffektFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(migrationEffektFragment, "this$0");
                Intrinsics.checkNotNullParameter(rect, "$initialPadding");
                EmptyList emptyViews = EmptyList.c;
                // The view lists are built here only from EmptyList.c, so which views get padding
                // depends wholly on these collection helpers.
                Iterable views = CollectionsKt___CollectionsKt.l0(CollectionsKt___CollectionsKt.I(emptyViews, emptyViews));
                for (View view : (Iterable<View>) views) {
                    view.setPadding(view.getPaddingLeft(), rect.top + insets.f(), view.getPaddingRight(), rect.bottom + insets.c());
                }
                // This loop sets only the top padding and the next one only the bottom, keeping
                // the other side as the view currently has it.
                Iterator it3 = CollectionsKt___CollectionsKt.S(EmptyList.c, views).iterator();
                while (it3.hasNext()) {
                    View view2 = (View) it3.next();
                    view2.setPadding(view2.getPaddingLeft(), rect.top + insets.f(), view2.getPaddingRight(), view2.getPaddingBottom());
                }
                Iterator it4 = CollectionsKt___CollectionsKt.S(EmptyList.c, views).iterator();
                while (it4.hasNext()) {
                    View view3 = (View) it4.next();
                    view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), rect.bottom + insets.c());
                }
                return;
        }
    }
}

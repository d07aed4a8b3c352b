/*
 * Implements an RxJava Function whose mapping is chosen by kind, with receiver carrying the wish,
 * actor, filter or state that mapping needs. It turns promo validation into applied or error
 * effects and Long emissions into re-executed sign-in wishes. It turns auth and booking failures
 * into effects or empty streams after showing or logging them, location responses into shop lists
 * and next-time responses into a date in the shop's zone. As in ErrorMapper, the receiver and the
 * input must match the kind or the casts fail.
 */
package app.transforms;

import com.privovik.entities.Shop;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.HomeLocations;
import com.privovik.squire.data.network.responses.NextTimeResponse;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationResult;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.LoginErrorMapper;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import app.auth2.SignInPhoneFeature;
import app.times.state.BookingStore;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.time.Instant;
import java.time.ZoneId;

import java.util.Date;
import java.util.List;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps stream results of several features; {@code kind} selects the mapping.
 */
public final class ResultMapper implements Function {
    public final int kind;
    public final Object receiver;

    public ResultMapper(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AddPromoCodeFeature.Wish.Apply apply = (AddPromoCodeFeature.Wish.Apply) this.receiver;
                ValidationResult validationResult = (ValidationResult) obj;
                Intrinsics.checkNotNullParameter(apply, "$wish");
                Intrinsics.checkNotNullParameter(validationResult, "it");
                boolean noError = false;
                // A null or empty error string counts as success. For example, error "" with
                // promoAmount 500 gives CodeApplied(code, 500), and a null amount gives 0.
                if (validationResult.getPromo().getError() == null || validationResult.getPromo().getError().length() == 0) {
                    noError = true;
                }
                if (noError) {
                    return new AddPromoCodeFeature.Effect.CodeApplied(apply.code, validationResult.getPromo().getPromoAmount() != null ? validationResult.getPromo().getPromoAmount().intValue() : 0);
                }
                // This is reached only with a non-empty error, so the ErrorEffect always carries
                // text.
                return new AddPromoCodeFeature.Effect.ErrorEffect(validationResult.getPromo().getError());
            case 1:
                SignInPhoneFeature.SignInPhoneWish signInPhoneWish = (SignInPhoneFeature.SignInPhoneWish) this.receiver;
                Intrinsics.checkNotNullParameter(signInPhoneWish, "$wish");
                // Only the stored wish matters here; the Long emission is checked for null and
                // then dropped.
                Intrinsics.checkNotNullParameter((Long) obj, "it");
                return new SignInPhoneFeature.SignInPhoneEffect.ExecuteWish(signInPhoneWish);
            case 2:
                AuthEmailFeature.WishActor wishActor = (AuthEmailFeature.WishActor) this.receiver;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(wishActor, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                // The error is first mapped by errorDelegate with a LoginErrorMapper and passed to
                // errorShower, and only then is the failure effect returned. Each mapped error
                // therefore also has this side effect.
                wishActor.errorShower.show(wishActor.errorDelegate.handle(th, new LoginErrorMapper(th)));
                return new AuthEmailFeature.Effect.RequestingCodeFailed(th);
            case 3:
                BookingFeature.WishHandler wishHandler = (BookingFeature.WishHandler) this.receiver;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(wishHandler, "this$0");
                Intrinsics.checkNotNullParameter(th2, "throwable");
                Text text = wishHandler.errors.toText(th2);
                timber.log.Timber.Forest.e(th2, "Couldn't refresh the shop: %s", text);
                // The failure produces no effect: it is only logged with its text form, and the
                // empty observable completes right away.
                return ObservableEmpty.INSTANCE;
            case 4:
                LocationFilter locationFilter = (LocationFilter) this.receiver;
                HomeLocations homeLocations = (HomeLocations) obj;
                Intrinsics.checkNotNullParameter(locationFilter, "$locationFilter");
                Intrinsics.checkNotNullParameter(homeLocations, "response");
                List<Shop> shops = homeLocations.getShops();
                // A null shop list is treated as empty.
                List list = shops != null ? CollectionsKt.toList(shops) : CollectionsKt.emptyList();
                // An empty result counts as an error only when the filter is empty. For example,
                // an empty filter with zero shops gives ShowError, while a non-empty filter with
                // zero shops gives SetShops with an empty list.
                return locationFilter.isEmpty() && list.isEmpty() ? new ChooseLocationFeature.Effect.ShowError(new IllegalStateException("Shops list must not be empty")) : new ChooseLocationFeature.Effect.SetShops(list, false);
            default:
                BookingStore.State state = (BookingStore.State) this.receiver;
                NextTimeResponse nextTimeResponse = (NextTimeResponse) obj;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(nextTimeResponse, "it");
                Date day = nextTimeResponse.getDay();
                // A missing day falls back to epoch millisecond 0, converted in the shop's zone
                // like any other instant. ZoneId.of throws if shopTimeZone is not a valid zone id.
                return Instant.ofEpochMilli(day != null ? day.getTime() : 0L).atZone(ZoneId.of(state.shopTimeZone)).toLocalDate();
        }
    }
}

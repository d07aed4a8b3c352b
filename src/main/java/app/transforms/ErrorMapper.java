/*
 * Implements an RxJava Function whose mapping is chosen by kind, with receiver holding the value
 * that mapping needs. Promo-code errors become an ErrorEffect with fallback text, a Long emission
 * re-issues a stored auth wish, a cards failure leads to a reload together with a Failed effect,
 * and a photo result reloads the customer. The receiver and the input must have the types the kind
 * expects, or the casts fail.
 */
package app.transforms;

import com.privovik.entities.Photo;
import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps errors and other stream results of several features; {@code kind} selects the mapping.
 */
public final class ErrorMapper implements Function {
    public final int kind;
    public final Object receiver;

    public ErrorMapper(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.receiver;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(str, "$unexpectedError");
                Intrinsics.checkNotNullParameter(error, "it");
                AddPromoCodeFeature.Effect.ErrorEffect errorEffect;
                // A Retrofit error uses its server message unless that message is empty. Any other
                // error uses getMessage unless it is null. In both cases str is the fallback, so
                // an empty getMessage from a non-Retrofit error is passed through unchanged.
                if (error instanceof RetrofitException) {
                    String message = ((RetrofitException) error).getErrorMessage();
                    errorEffect = new AddPromoCodeFeature.Effect.ErrorEffect(message.length() != 0 ? message : str);
                } else {
                    String message = error.getMessage();
                    errorEffect = new AddPromoCodeFeature.Effect.ErrorEffect(message != null ? message : str);
                }
                return errorEffect;
            case 1:
                AuthEmailFeature.Wish wish = (AuthEmailFeature.Wish) this.receiver;
                Intrinsics.checkNotNullParameter(wish, "$wish");
                // The Long value is only checked for null; the resulting effect wraps the stored
                // wish.
                Intrinsics.checkNotNullParameter((Long) obj, "it");
                return new AuthEmailFeature.Effect.Execute(wish);
            case 2:
                CardsFeature.Actor actor = (CardsFeature.Actor) this.receiver;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(actor, "this$0");
                Intrinsics.checkNotNullParameter(th, "t");
                // The original throwable is kept inside the Failed effect that goes along with
                // loadCards(true).
                return actor.loadCards(true).E(new CardsFeature.Effect.Failed(th));
            default:
                ProfileFeature.ProfileActor profileActor = (ProfileFeature.ProfileActor) this.receiver;
                Intrinsics.checkNotNullParameter(profileActor, "this$0");
                Intrinsics.checkNotNullParameter((Photo) obj, "it");
                // The photo value is discarded; the customer is reloaded using only the actor's
                // customerId.
                return CustomerRepository.loadCustomer(profileActor.customerId, null, 1).f();
        }
    }
}

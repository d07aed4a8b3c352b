/*
 * Maps values in RxJava streams, with kind choosing one of four conversions, each of which uses
 * the captured value. They read a property from a confirmation response, turn a failure into an
 * add-tip error with a readable message, combine sign-in data with loaded appointments, and expand
 * a card list into card effects.
 */
package actions;

import com.privovik.entities.PaymentCard;
import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.network.responses.AuthUsernameResponse;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ResponseMapper implements Function {
    // selects which mapping apply() performs
    public final int kind;
    public final Object value;

    public ResponseMapper(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // value is a KProperty1 such as AllAppointmentsProperty.INSTANCE; invoking it as a
                // Function1 reads that property from the response.
                Function1 selector = (KProperty1) this.value;
                ApptByConfirmationResponse appointments = (ApptByConfirmationResponse) obj;
                Intrinsics.checkNotNullParameter(selector, "$tmp0");
                return (List) selector.invoke(appointments);
            case 1:
                String unexpectedError = (String) this.value;
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(unexpectedError, "$unexpectedError");
                Intrinsics.checkNotNullParameter(it, "it");
                // A RetrofitException uses its parsed server message unless that message is empty,
                // and never consults getMessage(). Any other Throwable uses getMessage() if it is
                // non-null. Otherwise the captured fallback text is used; for example, an empty
                // server message gives the fallback.
                if (it instanceof RetrofitException) {
                    RetrofitException retrofitException = (RetrofitException) it;
                    String errorMessage = retrofitException.parseServerMessage();
                    if (errorMessage.length() != 0) {
                        unexpectedError = errorMessage;
                    }
                    return new AddTipFeature.Effect.Error(unexpectedError);
                }
                String message = it.getMessage();
                if (message != null) {
                    unexpectedError = message;
                }
                return new AddTipFeature.Effect.Error(unexpectedError);
            case 2:
                AuthUsernameResponse authUsernameResponse = (AuthUsernameResponse) this.value;
                ApptByConfirmationResponse apptByConfirmationResponse = (ApptByConfirmationResponse) obj;
                Intrinsics.checkNotNullParameter(authUsernameResponse, "$authUsernameResponse");
                Intrinsics.checkNotNullParameter(apptByConfirmationResponse, "it");
                // Customer id, phone and email come from the captured auth response, while the
                // appointments come from the stream value.
                return new AuthEmailFeature.Effect.CustomerStateLoaded(authUsernameResponse.getCustomerId(), authUsernameResponse.getPhone(), authUsernameResponse.getEmail(), apptByConfirmationResponse);
            default:
                CardsFeature.Actor actor = (CardsFeature.Actor) this.value;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(actor, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // Finds the first card whose isDefault() is true, leaving defaultCard null when
                // there is none.
                Iterator iterator = list.iterator();
                Object defaultCard = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (((PaymentCard) next).isDefault()) {
                        defaultCard = next;
                        break;
                    }
                }
                PaymentCard paymentCard = (PaymentCard) defaultCard;
                // startWith puts CardsLoaded first. For cards [A, B] with B as default, the stream
                // emits CardsLoaded([A, B]) then CardSelected(B); with no default card it emits
                // only CardsLoaded.
                return (paymentCard == null ? ObservableEmpty.INSTANCE : new ObservableJust(new CardsFeature.Effect.CardSelected(paymentCard))).startWith(new CardsFeature.Effect.CardsLoaded(list));
        }
    }
}

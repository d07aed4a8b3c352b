/*
 * Turns a card token into a Single that saves it as a payment card for the current customer, then
 * passes the result through the add-card mappers. The actor and state given to the constructor
 * serve every apply call: the actor supplies the customer repository, and the state's enabled flag
 * goes into each new-card request. When no customer or customer id is found, no request is sent
 * and an error Single carrying an IllegalStateException takes its place.
 */
package app.addcard;

import io.reactivex.Single;

import com.privovik.entities.Customer;
import com.privovik.entities.PaymentCard;
import com.privovik.squire.data.network.requests.NewCardRequest;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import consent.api.ResponseStateMapper;
import consent.api.StateMapper;

import io.reactivex.functions.Function;

import java.util.Objects;

import io.reactivex.internal.operators.single.SingleError;

import kotlin.jvm.internal.Intrinsics;

public final class CardSaveFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        AddNewCardFeature.Actor this$0 = this.feature;
        AddNewCardFeature.State $state = this.state;
        // The incoming value must be a String token; any other type fails this cast with
        // ClassCastException.
        String cardToken = (String) obj;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($state, "$state");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        CustomerRepository customerRepository = this$0.customerRepository;
        boolean enabled = $state.enabled;

        Objects.requireNonNull(customerRepository);
        Customer customer = customerRepository.getCurrentCustomer();
        String id;
        Single<PaymentCard> newCard;
        // The id is assigned inside the condition only when the customer is non-null, so it is
        // always set when the else branch runs.
        if (customer == null || (id = customer.getId()) == null) {
            newCard = new SingleError<>(new io.reactivex.internal.functions.Functions.g_2<>(new IllegalStateException("Customer info not found")));
        } else {
            NewCardRequest newCardRequest = new NewCardRequest(cardToken, enabled);
            newCard = customerRepository.api.createPaymentCard(id, newCardRequest);
        }

        // Both branches share this chain, so the missing-customer error goes through the same
        // scheduler and mapper calls as a server response.
        return newCard.i(io.reactivex.schedulers.Schedulers.io()).f(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).k().v(StateMapper.addCard).B(ResponseStateMapper.addCardError);
    }

    public final AddNewCardFeature.Actor feature;
    public final AddNewCardFeature.State state;

    public CardSaveFunction(AddNewCardFeature.Actor feature, AddNewCardFeature.State state) {
        this.feature = feature;
        this.state = state;
    }
}

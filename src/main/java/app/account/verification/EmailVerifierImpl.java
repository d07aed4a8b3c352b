/*
 * Implements email verification on top of a CustomerRepository and its api. The title and prompt
 * are fixed English strings, and the email-change hook does nothing. verifyEmail posts the entered
 * code and passes the resulting Customer to a DispatchConsumer built on the same repository.
 * changeEmail first needs the repository's current customer and that customer's id; without both
 * it fails before any request is made.
 */
package app.account.verification;

import app.booking.store.DispatchConsumer;

import com.privovik.entities.Customer;
import com.privovik.squire.data.repositories.CustomerNotFoundException;
import com.privovik.squire.data.repositories.CustomerRepository;

import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmailVerifierImpl implements EmailVerifier {

    public final CustomerRepository customerRepository;

    public EmailVerifierImpl(CustomerRepository customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.customerRepository = customerRepository;
    }

    @Override
    public String getTitle() {
        return "Verify your email";
    }

    @Override
    public String getSentMessage() {
        return "We have sent a 6-digit verification code to your email";
    }

    /**
     * Empty body, so callers get no side effect from reporting a new address here.
     */
    @Override
    public void onEmailChanged(String newEmail) {
    }

    @Override
    public Single<Customer> verifyEmail(String code, String receivedOn) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(receivedOn, "receivedOn");
        // Only the code goes into the request body, under the key emailVerificationToken. The
        // DispatchConsumer is attached with doOnSuccess, so it runs only when the request
        // succeeds; an error goes straight to the subscriber without invoking it.
        return this.customerRepository.api.verifyEmailCode(MapsKt.mapOf(new Pair<>("emailVerificationToken", code))).doOnSuccess(new DispatchConsumer(this.customerRepository, 1));
    }

    @Override
    public Single<Customer> changeEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        CustomerRepository repository = this.customerRepository;
        Customer customer = repository.getCurrentCustomer();
        String id;
        // If there is no current customer or its id is null, the result is an already-failed
        // Single carrying CustomerNotFoundException and the api is not called. Otherwise the id
        // and a one-entry map holding the new email go to the api.
        return (customer == null || (id = customer.getId()) == null) ? new SingleError<>(Functions.justCallable(new CustomerNotFoundException())) : repository.api.changeEmail(id, MapsKt.mapOf(new Pair<>("email", email)));
    }
}

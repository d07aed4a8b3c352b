/*
 * Declares the email verification contract: display strings, an email-change hook, and two Single
 * calls that each emit a Customer.
 */
package app.account.verification;

import com.privovik.entities.Customer;

import io.reactivex.Single;

public interface EmailVerifier {
    String getTitle();

    String getSentMessage();

    void onEmailChanged(String newEmail);

    Single<Customer> verifyEmail(String code, String receivedOn);

    Single<Customer> changeEmail(String email);
}

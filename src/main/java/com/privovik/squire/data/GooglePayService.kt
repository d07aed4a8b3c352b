/*
 * Runs a Google Pay checkout whose card token is produced through Stripe. launchPaymentSheet
 * builds a JSON payment request, turns it into a PaymentDataRequest and starts the Google Pay
 * sheet on the current activity under a fixed request code. The host must then pass its
 * ActivityResultEvent to handleActivityResult, which returns null for events that do not carry
 * that code. For matching events it returns a PaymentResult: a Customer built from the billing
 * details plus the card token, a Failure holding a localized GooglePayException, or Cancelled. It
 * also exposes a feature-flag check and a separate IsReadyToPay request.
 */
package com.privovik.squire.data

import com.badoo.ribs.android.ActivityStarter.ActivityResultEvent
import android.app.Activity
import android.content.res.Resources
import com.privovik.SquireDapper.R
import com.privovik.entities.Customer
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.stripe.android.GooglePayConfig
import com.stripe.android.model.PaymentMethodCreateParams
import remoteconfig.ConfigProvider
import features.isFeatureEnabled
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray
import org.json.JSONObject
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import app.lifecycle.ActivityWatcher

class GooglePayService @Inject constructor(
    @JvmField val currentActivityWatcher: ActivityWatcher,
    private val resources: Resources,
    @Named private val stripeKey: String,
    @JvmField val configProvider: ConfigProvider
) {

    /**
     * Result of one payment attempt. Success holds the customer data and the Stripe card token.
     * Failure always wraps a GooglePayException whose message is ready to show to the user.
     */
    sealed class PaymentResult {
        data class Success(val customer: Customer, val paymentToken: String) : PaymentResult()
        data class Failure(val exception: GooglePayException) : PaymentResult()
        object Cancelled : PaymentResult()
    }

    /**
     * Reads feature flag 3 through the ConfigProvider. launchPaymentSheet does not check this
     * flag, so callers have to check it themselves.
     */
    fun getGooglePayEnabled(): Boolean = isFeatureEnabled(3, configProvider)

    /**
     * Alias for launchPaymentSheet.
     */
    fun requestPayment() = launchPaymentSheet()

    fun launchPaymentSheet() {
        // All the work runs inside the activity supplied by the watcher, because both the
        // PaymentsClient and resolveTask need an Activity.
        currentActivityWatcher.withCurrentActivity { activity ->
            val paymentsClient = createPaymentsClient(activity)

            // Stripe's GooglePayConfig derives the tokenization specification from stripeKey, so
            // the token that Google Pay returns can be used with Stripe.
            val tokenizationSpecification = GooglePayConfig(stripeKey, "").tokenizationSpecification

            val paymentDataRequestJson = buildPaymentDataRequest(tokenizationSpecification)
            // resolveTask shows the Google Pay UI and delivers the outcome to the activity's
            // onActivityResult under GOOGLE_PAY_REQUEST_CODE. That is the code
            // handleActivityResult matches.
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequestJson.toString())),
                activity,
                GOOGLE_PAY_REQUEST_CODE
            )
        }
    }

    /**
     * Returns null for other request codes; RESULT_CANCELED gives Cancelled, and so does a result
     * code other than OK, cancelled or 1.
     */
    fun handleActivityResult(result: ActivityResultEvent): PaymentResult? {
        if (result.requestCode != GOOGLE_PAY_REQUEST_CODE) return null
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // If the intent holds no PaymentData, the result is a Failure with the generic
                // payment_failed message.
                val possiblePaymentData = PaymentData.getFromIntent(result.data!!) ?: return PaymentResult.Failure(
                    GooglePayException(
                        resources.getString(R.string.payment_failed)
                    )
                )
                // Stripe converts the Google Pay JSON into payment-method params. toParamMap
                // returns nested untyped maps, which is why the fields below are read with safe
                // casts.
                val paymentMethod = PaymentMethodCreateParams
                    .createFromGooglePay(JSONObject(possiblePaymentData.toJson()))
                    .toParamMap()

                // The checks run in a fixed order: email, then phone, then name, then card token.
                // The first missing field picks the message. For example, data that has an email
                // but neither phone nor name fails with payment_no_phone. A missing
                // billing_details map fails at the email check.
                val billingDetails = paymentMethod["billing_details"] as? Map<*, *>
                val email = billingDetails?.get("email") as? String ?: return PaymentResult.Failure(
                    GooglePayException(
                        resources.getString(R.string.payment_no_email)
                    )
                )
                val phone = billingDetails?.get("phone") as? String ?: return PaymentResult.Failure(
                    GooglePayException(
                        resources.getString(R.string.payment_no_phone)
                    )
                )
                val name = billingDetails?.get("name") as? String ?: return PaymentResult.Failure(
                    GooglePayException(
                        resources.getString(R.string.payment_no_name)
                    )
                )

                // The Stripe token is read from card.token. A missing card map or token gives
                // payment_invalid_card.
                val token = (paymentMethod["card"] as? Map<*, *>)?.get("token") as? String
                    ?: return PaymentResult.Failure(GooglePayException(
                        resources.getString(R.string.payment_invalid_card)))

                val customer = Customer()
                // The name is split on single spaces and only the first two parts are used. "Jane
                // Doe" gives first Jane and last Doe. "Cher" gives last name "". "Mary Ann Lee"
                // gives first Mary and last Ann.
                customer.firstName = name.split(" ").getOrNull(0).orEmpty()
                customer.lastName = name.split(" ").getOrNull(1).orEmpty()
                customer.email = email
                customer.phone = phone

                return PaymentResult.Success(customer, token)
            }
            Activity.RESULT_CANCELED -> {
                return PaymentResult.Cancelled
            }
            // Google Pay reported an error
            1 -> {
                // The Status is taken from the intent and logged. Its statusMessage becomes the
                // failure text, with payment_failed used when the status or its message is null.
                val status: Status? = AutoResolveHelper.getStatusFromIntent(result.data)
                timber.log.Timber.e(status.toString())
                return PaymentResult.Failure(
                    GooglePayException(
                        status?.statusMessage
                        ?: resources.getString(R.string.payment_failed)
                    )
                )
            }
        }
        // Any result code not handled above falls through to here.
        return PaymentResult.Cancelled
    }

    /**
     * Builds a Google Pay API 2.0 request with one CARD method, two auth methods and five
     * networks. It requires a minimal billing address with a phone number, plus an email.
     * handleActivityResult fails when the email, phone or name is absent, so these flags support
     * its checks. The tokenization specification passed in is attached unchanged.
     */
    private fun buildPaymentDataRequest(tokenizationSpecification: JSONObject): JSONObject {
        val paymentDataRequest = JSONObject()
        paymentDataRequest.put("apiVersion", 2)
        paymentDataRequest.put("apiVersionMinor", 0)
        paymentDataRequest.put(
            "allowedPaymentMethods", JSONArray()
                .put(
                    JSONObject()
                        .put("type", "CARD")
                        .put(
                            "parameters",
                            JSONObject()
                                .put(
                                    "allowedAuthMethods", JSONArray()
                                        .put("PAN_ONLY")
                                        .put("CRYPTOGRAM_3DS")
                                )
                                .put(
                                    "allowedCardNetworks", JSONArray()
                                        .put("AMEX")
                                        .put("DISCOVER")
                                        .put("JCB")
                                        .put("MASTERCARD")
                                        .put("VISA")
                                )

                                // require billing address
                                .put("billingAddressRequired", true)
                                .put(
                                    "billingAddressParameters", JSONObject()
                                            // get minimal address
                                            .put("format", "MIN")
                                            // get phone number
                                            .put("phoneNumberRequired", true)
                                )
                        )
                        .put("tokenizationSpecification", tokenizationSpecification)
                )
        )
        // The transaction info is fixed: every request asks for a final total of 10.00 USD,
        // whatever the caller is paying for.
        paymentDataRequest.put(
            "transactionInfo", JSONObject()
                .put("totalPrice", "10.00")
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", "USD")
        )
        // Required because handleActivityResult rejects a result that has no billing email.
        paymentDataRequest.put("emailRequired", true)
        return paymentDataRequest
    }

    /**
     * Builds a new client on each call, bound to the given activity. The wallet environment is the
     * integer passed to setEnvironment.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptionsBuilder = Wallet.WalletOptions.Builder()
        walletOptionsBuilder.setEnvironment(1)
        val walletOptions = walletOptionsBuilder.build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Uses the same API version and card parameters as buildPaymentDataRequest. It leaves out the
     * billing address, email, tokenization and transaction info, which a readiness check does not
     * carry.
     */
    fun buildIsReadyToPayRequest(): IsReadyToPayRequest? {
        val baseRequest = JSONObject()
        baseRequest.put("apiVersion", 2)
        baseRequest.put("apiVersionMinor", 0)
        val allowedPaymentMethods = JSONArray()
            .put(
                JSONObject()
                    .put("type", "CARD")
                    .put(
                        "parameters", JSONObject()
                            .put(
                                "allowedAuthMethods", JSONArray()
                                    .put("PAN_ONLY")
                                    .put("CRYPTOGRAM_3DS")
                            )
                            .put(
                                "allowedCardNetworks", JSONArray()
                                    .put("AMEX")
                                    .put("DISCOVER")
                                    .put("JCB")
                                    .put("MASTERCARD")
                                    .put("VISA")
                            )
                    )
            )
        baseRequest.put("allowedPaymentMethods", allowedPaymentMethods)
        return IsReadyToPayRequest.fromJson(baseRequest.toString())
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Shared by the resolveTask launch and the check in handleActivityResult. Another request
         * in the same activity that used 53 would have its result parsed as a payment.
         */
        private const val GOOGLE_PAY_REQUEST_CODE = 53
    }
}

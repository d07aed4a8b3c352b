/*
 * Stand-in for Google Pay's PaymentsClient: no Google Pay account can be had here, so it is never
 * ready to pay and every payment sheet ends cancelled, unpaid, unless a test sets the answer.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** The answer of the next payment sheets; null leaves them cancelled. */
    public static PaymentData nextPaymentData;

    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(nextPaymentData != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (nextPaymentData != null) {
            return Tasks.forResult(nextPaymentData);
        }
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }
}

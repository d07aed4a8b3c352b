/*
 * Stand-in for Google Pay's AutoResolveHelper: hands the outcome of a payment sheet to the
 * activity's onActivityResult under the request code, as the real sheet does (there is no sheet
 * activity here to answer a pending result).
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String STATUS_EXTRA = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA, completed.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else if (completed.getException() instanceof ApiException
                    && ((ApiException) completed.getException()).getStatusCode() == Status.RESULT_CANCELED.getStatusCode()) {
                resultCode = Activity.RESULT_CANCELED;
            } else {
                // Any failure other than a cancel is reported with the internal-error status.
                // Google Pay's helper instead puts the status of the ApiException it got into the
                // intent.
                data.putExtra(STATUS_EXTRA, Status.RESULT_INTERNAL_ERROR);
                resultCode = RESULT_ERROR;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(STATUS_EXTRA);
    }
}

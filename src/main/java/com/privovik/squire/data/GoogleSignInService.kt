/*
 * Turns the activity result of a Google sign-in request into a GoogleSignInAccount, or throws an
 * ApiException that carries the failure status.
 */
package com.privovik.squire.data

import com.badoo.ribs.android.ActivityStarter.ActivityResultEvent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import javax.inject.Inject
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.tasks.Tasks
import app.lifecycle.ActivityWatcher

class GoogleSignInService @Inject constructor(
    @JvmField
    val currentActivityWatcher: ActivityWatcher
) {

    /**
     * The request code the sign-in launch must use. handleSignInResult ignores results carrying
     * any other code.
     */
    @JvmField
    val requestCode = 99

    /**
     * @return the signed-in account, or null when the result belongs to another request
     */
    @Throws(ApiException::class)
    fun handleSignInResult(result: ActivityResultEvent): GoogleSignInAccount? {
        if (result.requestCode != requestCode) return null
        val data = result.data
        // A missing intent or missing account extra becomes a failed result. Its status is the one
        // from the intent if present, otherwise RESULT_INTERNAL_ERROR.
        val signInResult = if (data == null) {
            GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR)
        } else {
            val status = data.getParcelableExtra<Status>("googleSignInStatus")
            val signedInAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
            if (signedInAccount == null) {
                GoogleSignInResult(null, status ?: Status.RESULT_INTERNAL_ERROR)
            } else {
                GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS)
            }
        }
        val account = signInResult.signInAccount
        // Wrapping the outcome in a completed Task lets getResult(ApiException) return the account
        // or throw the ApiException built from the status.
        return (if (signInResult.status.isSuccess && account != null) Tasks.forResult(account)
            else Tasks.forException<GoogleSignInAccount>(ApiExceptionUtil.fromStatus(signInResult.status)))
            .getResult(ApiException::class.java)
    }


}

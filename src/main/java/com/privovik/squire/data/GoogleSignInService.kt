package com.privovik.squire.data

import activityresult.ActivityResultWatcher.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import javax.inject.Inject
import jr.c_2
import ss.k_2
import watcher.ActivityWatcher

/**
 * Converts a sign-in activity result into an account, or throws ApiException on failure.
 */
class GoogleSignInService @Inject constructor(
    private val currentActivityWatcher: ActivityWatcher
) {

    /**
     * Must match the request code used when the sign-in intent is launched.
     */
    private val requestCode = 99

    /**
     * @return the signed-in account, or null when the result belongs to another request
     */
    @Throws(ApiException::class)
    fun handleSignInResult(result: ActivityResult): GoogleSignInAccount? {
        if (result.requestCode != requestCode) return null
        val data = result.data
        // A missing intent or account is treated as an internal error; with an account present the
        // status is forced to success.
        val signInResult = if (data == null) {
            c_2(null, Status.RESULT_INTERNAL_ERROR)
        } else {
            val status = data.getParcelableExtra<Status>("googleSignInStatus")
            val signedInAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
            if (signedInAccount == null) {
                c_2(null, status ?: Status.RESULT_INTERNAL_ERROR)
            } else {
                c_2(signedInAccount, Status.RESULT_SUCCESS)
            }
        }
        val account = signInResult.d
        // Returns the account on success, otherwise throws the ApiException built from the status.
        return (if (signInResult.c.isSuccess && account != null) k_2.e(account)
            else k_2.d<GoogleSignInAccount>(ApiExceptionUtil.fromStatus(signInResult.c)))
            .m(ApiException::class.java)
    }


}

/*
 * Parcelable payloads a sign-in flow can be built from; the router picks its first screen by which
 * subclass it receives.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_flow

import android.os.Parcelable
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import kotlinx.parcelize.Parcelize

abstract class SignInFlowBuildParams : Parcelable {

    /**
     * Only customerId is required; every other field may be null.
     */
    @Parcelize
    data class KycBuildParams(
        val customerId: String,
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val email: String?,
        val profileState: ApptByConfirmationResponse.ProfileState?
    ) : SignInFlowBuildParams()

    @Parcelize
    object EmailSignInBuildParams : SignInFlowBuildParams()
}

/*
 * Parcelable email sign-in parameters; every field has a default, allowing empty construction.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email

import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthEmailBuildParams(
    val customerId: String? = null,
    val email: String? = null,
    val skipFirstPage: Boolean = false
) : android.os.Parcelable

/*
 * The token refresh reply: the new token, plus when it was issued and when it expires.
 */
package com.privovik.common.network.authenticator

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@Keep
@JsonClass(generateAdapter = true)
data class TokenRefreshResponse(
    val token: String,
    val issuedAt: ZonedDateTime,
    val expiresAt: ZonedDateTime,
)

/*
 * Carries a card token and a default-card flag, and Gson writes cardToken under the key token.
 */
package com.privovik.squire.data.network.requests

import com.google.gson.annotations.SerializedName

data class NewCardRequest(
    @field:SerializedName("token")
    var cardToken: String,
    @field:SerializedName("isDefault")
var isDefault: Boolean = false)

/*
 * Request body whose name, phone and email fields are each optional and null by default.
 */
package com.privovik.squire.data.network.requests

data class ConsentRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null
)

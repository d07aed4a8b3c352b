/*
 * Holds signup credentials; kind defaults to 0 when callers omit it.
 */
package com.privovik.squire.data.network.requests

data class SignupUser(val username: String, val password: String, val kind: Int = 0)

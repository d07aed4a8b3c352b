/*
 * Declares Retrofit suspend calls for a user resource addressed by id: DELETE removes it, and PUT
 * sends a body holding the enabled flag; both report only success or failure through Result.
 */
package com.privovik.squire.data.features.users

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import errors.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface UsersApi {

  @JsonClass(generateAdapter = true)
  data class DisableUserRequest(
    @Json(name = "enabled")
    val enabled: Boolean
  )

  @DELETE("user/{userId}")
  suspend fun deleteUser(@Path("userId") userId: String): Result<Unit>

  @PUT("user/{userId}")
  suspend fun disableUser(@Path("userId") userId: String, @Body request: DisableUserRequest): Result<Unit>
}

/*
 * Retrofit API with one call, a POST to the relative path refresh-token, that returns a call for
 * the wrapped token refresh response.
 */
package app.auth3

import com.privovik.common.network.authenticator.TokenRefreshResponse
import errors.Result
import retrofit2.Call
import retrofit2.http.POST

interface TokenRefreshApi {

  @POST("refresh-token")
  fun refreshToken(): Call<Result<TokenRefreshResponse>>

}

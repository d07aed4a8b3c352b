/*
 * Retrofit API with one suspend call that POSTs a TokenRequest body to an absolute URL, bypassing
 * the base URL, and returns Result<TokenResponse>.
 */
package app.core2

import com.privovik.common.data.payment.payfac.TokenRequest
import com.privovik.common.data.payment.payfac.TokenResponse
import errors.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenService {
    @POST("https://tokens.example/v1/tokens")
    suspend fun createToken(
        @Body request: TokenRequest
    ): Result<TokenResponse>
}

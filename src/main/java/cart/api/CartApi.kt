/*
 * Declares the Retrofit HTTP calls for a shop's cart: create, update, checkout and delete. Each is
 * a suspend function whose reply is wrapped in Result.
 */
package cart.api

import com.privovik.squire.data.features.cart.api.CartCheckoutRequest
import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.cart.api.CartResponse
import errors.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface CartApi {

    /**
     * The leading slash makes each path resolve from the host root, so any path segment in the
     * base URL is dropped; shopId and cartId are URL-encoded into the path.
     */
    @DELETE("/v2/shop/{shopId}/cart/{cartId}")
    suspend fun deleteCart(
        @Path("shopId") shopId: String,
        @Path("cartId") cartId: String
    ): Result<Unit>

    @POST("/v2/shop/{shopId}/cart/{cartId}/checkout")
    suspend fun checkoutCart(
        @Path("shopId") shopId: String,
        @Path("cartId") cartId: String,
        @Body cartCheckoutRequest: CartCheckoutRequest
    ): Result<CartResponse>

    @POST("/v2/shop/{shopId}/cart/{cartId}")
    suspend fun updateCart(
        @Path("shopId") shopId: String,
        @Path("cartId") cartId: String,
        @Body cartRequest: CartRequest
    ): Result<CartResponse>

    @POST("/v2/shop/{shopId}/cart")
    suspend fun createCart(
        @Path("shopId") shopId: String,
        @Body cartRequest: CartRequest
    ): Result<CartResponse>
}

/*
 * Retrofit interface for a customer's notification consent per shop. Creation is addressed by shop
 * only and returns the resulting ConsentResponse. Modification and fetching also need the customer
 * id. Paths are relative to the base URL of whatever Retrofit instance builds it.
 */
package consent.api

import io.reactivex.Completable
import io.reactivex.Single
import com.privovik.squire.data.network.requests.ConsentRequest
import com.privovik.squire.data.network.requests.ModifyConsentRequest
import com.privovik.squire.data.network.responses.ConsentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ConsentApi
{
	@POST("shop/{shopId}/notifications-consent")
	fun createConsent(
		@Path("shopId") shopId: String,
		@Body body: ConsentRequest): Single<ConsentResponse>

	// Returns Completable, so any response body is discarded and callers learn only success or
	// error.
	@PUT("customer/{customerId}/shop/{shopId}/notifications-consent")
	fun modifyConsent(
		@Path("customerId") customerId: String,
		@Path("shopId") shopId: String,
		@Body body: ModifyConsentRequest): Completable

	@GET("customer/{customerId}/shop/{shopId}/notifications-consent")
	fun fetchConsent(
		@Path("customerId") customerId: String,
		@Path("shopId") shopId: String): Single<ConsentResponse>
}

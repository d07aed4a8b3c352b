/*
 * Retrofit interface with one suspending POST to the relative path waiting-list. It sends the
 * request as the body and declares a Result of WaitingListAppointmentResponse.
 */
package app.waitinglist.network

import com.privovik.squire.data.features.appointments.waiting_lists.api.AddToWaitingListRequest
import com.privovik.squire.data.features.appointments.waiting_lists.api.WaitingListAppointmentResponse
import errors.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface WaitingListApi2 {

    @POST("waiting-list")
    suspend fun addToWaitingList(@Body request: AddToWaitingListRequest): Result<WaitingListAppointmentResponse>
}

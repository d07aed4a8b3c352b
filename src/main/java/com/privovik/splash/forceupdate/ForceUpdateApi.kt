/*
 * A Retrofit service that posts a CheckUpdateRequest to the update-check endpoint and returns the
 * response wrapped in Result.
 */
package com.privovik.splash.forceupdate

import errors.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface ForceUpdateApi {

    @POST("/v2/app/check-update")
    suspend fun checkUpdate(@Body request: CheckUpdateRequest): Result<CheckUpdateResponse>
}

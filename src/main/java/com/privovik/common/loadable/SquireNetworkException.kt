/*
 * An HttpException built from a Retrofit response, which takes its status code and message.
 */
package com.privovik.common.loadable

import retrofit2.HttpException
import retrofit2.Response

class SquireNetworkException(response: Response<*>) : HttpException(response)

/*
 * Adds create() to the factory's companion, returning a new RxErrorHandlingCallAdapterFactory.
 */
package com.privovik.squire.data.network.di.providers

import app.mapping.RxErrorHandlingCallAdapterFactory
import retrofit2.CallAdapter

fun RxErrorHandlingCallAdapterFactory.Companion.create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()

/*
 * Holds one tax record for JSON storage, in which all four fields, including percentage and
 * shouldAddToPrice, are required and non-null.
 */
package com.privovik.squire.data.features.services.storage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ServiceTax(
        val id: String,

        val name: String,

        val percentage: Float,

        val shouldAddToPrice: Boolean,
)

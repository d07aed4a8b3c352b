/*
 * Chooses a search result's display query from its typed source, defaulting to empty when that
 * source or name is missing.
 */
package com.privovik.squire.data.network.responses


/**
 * @return query text string based on this [SearchResult]'s source object
 */
fun SearchResult.getTextToDisplayAsQuery() = when (type) {
        SearchResult.Type.SHOP -> sourceShop?.name
        SearchResult.Type.BARBER -> sourceBarber?.name
        SearchResult.Type.ADDRESS -> sourceAddress?.let {
            val text = StringBuilder()
            if (!it.street.isBlank()) text.append(it.street)
            // A blank street still yields a leading comma, e.g. ", Leeds".
            if (!it.city.isBlank()) text.append(", ").append(it.city)
            text.toString()
        }
        SearchResult.Type.BRAND -> sourceBrand?.name
} ?: ""

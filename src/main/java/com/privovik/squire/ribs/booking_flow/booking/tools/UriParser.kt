/*
 * Injectable class whose only method hands a string to Uri.parse.
 */
package com.privovik.squire.ribs.booking_flow.booking.tools

import android.net.Uri
import javax.inject.Inject

class UriParser @Inject constructor() {
    fun parse(uriString: String): Uri = Uri.parse(uriString)
}

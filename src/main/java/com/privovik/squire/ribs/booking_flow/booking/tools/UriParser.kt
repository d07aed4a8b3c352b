package com.privovik.squire.ribs.booking_flow.booking.tools

import android.net.Uri

class UriParser {
    fun parse(uriString: String): Uri = Uri.parse(uriString)
}

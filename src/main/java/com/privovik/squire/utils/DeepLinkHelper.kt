/*
 * Sorts an incoming deep-link Uri into a DeepLinkResult by checking cases in a fixed order: a
 * known path segment, then an appointment-confirmation path, then the host, and otherwise a
 * generic found result.
 */
package com.privovik.squire.utils

import android.net.Uri
import app.booking.formatting.DeepLinkResult
import javax.inject.Inject

class DeepLinkHelper @Inject constructor() {

    /**
     * firstOrNull returns the first path in this list that appears in the Uri, so when two known
     * segments are present the one listed earlier wins.
     */
    private val knownPaths = arrayOf(
            "view-reservation",
            "appointment-confirmed",
            "appointment-rescheduled",
            "appointment-cancelled",
            "appointment-reminder"
    ).asList()

    fun parse(uri: Uri): DeepLinkResult {
        val segment = knownPaths.firstOrNull { path ->
            uri.pathSegments.contains(path)
        }

        return when {
            segment != null -> {
                // A known segment matched, so the Uri has at least one path segment and
                // lastPathSegment is non-null. Each utm value below is null when that query
                // parameter is absent.
                val lastPathSegment = uri.lastPathSegment!!
                val utmSource = uri.getQueryParameter("utm_source")
                val utmCampaign = uri.getQueryParameter("utm_campaign")
                val utmContent = uri.getQueryParameter("utm_content")
                val utmMedium = uri.getQueryParameter("utm_medium")

                DeepLinkResult.DeepLinkRoute(
                        lastPathSegment,
                        segment,
                        utmSource,
                        utmCampaign,
                        utmContent,
                        utmMedium
                )
            }
            // This matches against the string form of the whole segment list, so a segment that
            // only contains this text also matches.
            uri.pathSegments.toString().contains("appointment-confirmation") -> {
                val lastPathSegment = uri.lastPathSegment
                // Only a last segment of exactly six characters is treated as a code. For example,
                // ".../appointment-confirmation/AB12CD" yields AppointmentConfirmation("AB12CD"),
                // and any other length is ignored along with the full Uri.
                if(lastPathSegment?.length == 6) {
                    DeepLinkResult.AppointmentConfirmation(lastPathSegment)
                }else{
                    DeepLinkResult.DeepLinkIgnored(uri.toString())
                }
            }
            // For a Uri with no host, host?.contains gives null, and the == true test sends it to
            // the else branch.
            uri.host?.contains("links.example") == true -> DeepLinkResult.DeepLinkInvalid(uri.toString())
            else -> DeepLinkResult.DeepLinkFound(uri.toString())
        }
    }
}

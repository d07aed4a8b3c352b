/*
 * Outcomes of handling a deep link: a route with appointment id and tracking parameters, a
 * confirmation code, or the link marked ignored, invalid or found.
 */
package app.booking.formatting

sealed class DeepLinkResult {

    data class DeepLinkRoute(
        val appointmentId: String,
        val link: String?,
        val utmSource: String?,
        val utmCampaign: String?,
        val utmContent: String?,
        val utmMedium: String?
    ) : DeepLinkResult()

    data class AppointmentConfirmation(val code: String) : DeepLinkResult()

    data class DeepLinkIgnored(val link: String) : DeepLinkResult()

    data class DeepLinkInvalid(val link: String) : DeepLinkResult()

    data class DeepLinkFound(val link: String) : DeepLinkResult()
}

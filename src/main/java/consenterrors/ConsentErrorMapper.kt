package consenterrors

import com.privovik.squire.data.features.consent.Consent
import io.reactivex.functions.Function

/**
 * The consent repository already maps its responses into a Consent, so the consent streams of the
 * payment screen pass it on as it is.
 */
object ConsentErrorMapper : Function<Consent, Consent> {
    override fun apply(consent: Consent): Consent = consent
}

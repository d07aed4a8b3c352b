package payload

import io.reactivex.functions.Consumer
import promo.effect.PromoEffect

/**
 * No-op sink for the add-promo-code screen's view effects.
 */
object DefaultPayload : Consumer<PromoEffect> {

    override fun accept(effect: PromoEffect) {
    }
}

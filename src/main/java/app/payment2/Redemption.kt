/*
 * A redemption is either a gift card or a promo code string.
 */
package app.payment2

sealed class Redemption {
  data class GiftCard(val giftCard: String) : Redemption()
  data class PromoCode(val promoCode: String) : Redemption()
}

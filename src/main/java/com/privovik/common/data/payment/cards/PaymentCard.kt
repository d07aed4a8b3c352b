/*
 * Parcelable model of a saved payment card, with a brand enum that pairs each brand with a display
 * label and a drawable. Being a data class, it compares by all six fields.
 */
package com.privovik.common.data.payment.cards

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.privovik.SquireDapper.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCard(
    val id: String,
    val brand: CardBrand,
    val isDefault: Boolean,
    val last4: String,
    val expirationMonth: Int,
    val expirationYear: Int
): Parcelable {

    /**
     * AMEX and AMERICAN_EXPRESS are separate constants that share one icon. UNKNOWN shows the
     * label "Card" with a generic card drawable. APPLE_PAY and GOOGLE_PAY use wallet icons rather
     * than card-brand icons.
     */
    enum class CardBrand(val label: String, @DrawableRes val drawableRes: Int) {
        AMEX("Amex", R.drawable.ic_payment_brand_amex),
        AMERICAN_EXPRESS("American Express", R.drawable.ic_payment_brand_amex),
        APPLE_PAY("Apple Pay", R.drawable.ic_payment_apple_pay),
        DINERS_CLUB("Diners Club", R.drawable.ic_payment_brand_diners_club),
        DISCOVER("Discover", R.drawable.ic_payment_brand_discover),
        GOOGLE_PAY("Google Pay", R.drawable.ic_google_pay_gray),
        JCB("Jcb", R.drawable.ic_payment_brand_jcb),
        MASTER_CARD("MasterCard", R.drawable.ic_payment_brand_mastercard),
        UNION_PAY("UnionPay", R.drawable.ic_payment_brand_unionpay),
        VISA("Visa", R.drawable.ic_payment_brand_visa),
        UNKNOWN("Card", R.drawable.ic_payment_card)
    }
}

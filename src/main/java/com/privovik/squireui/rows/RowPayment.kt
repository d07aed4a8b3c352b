/*
 * A payment row inflated from a layout, showing an icon, a source line and an info line.
 * setPaymentSource takes a PaymentSource and shows a fixed name for wallet, gift card and prepaid
 * types, or a masked card number for the card types. It also sets the icon that PaymentSource
 * derived from its type, hiding it only for PUBLIC_PAID.
 */
package com.privovik.squireui.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.privovik.SquireDapper.R

class RowPayment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var paymentIcon: ImageView
    var paymentSource: TextView
    var paymentInfo: TextView

    init {
        // Attaching at inflation lets the lookups below find the views of row_payment inside this
        // row.
        LayoutInflater.from(context).inflate(R.layout.row_payment, this, true)
        paymentIcon = findViewById(R.id.payment_icon)
        paymentSource = findViewById(R.id.payment_source)
        paymentInfo = findViewById(R.id.payment_info)
    }

    fun setPaymentIcon(@DrawableRes iconId: Int) {
        paymentIcon.setImageResource(iconId)
    }

    fun setPaymentInfo(info: String) {
        this.paymentInfo.text = info
    }

    fun setPaymentSource(source: PaymentSource) {
        // Card types reach the else branch, which shows a masked prefix, then lastDigits and a
        // space; VISA with "4242" ends in "4242 ".
        paymentSource.text = when (source.uiPaymentType) {
            UiPaymentType.GOOGLE_PAY -> "Google Pay"
            UiPaymentType.APPLE_PAY -> "Apple Pay"
            UiPaymentType.PUBLIC_PAID -> "Appointment paid"
            UiPaymentType.GIFTCARD -> "Gift card"
            else -> "\u2022\u2022\u2022\u2022 " + source.lastDigits + " "
        }
        paymentIcon.setImageResource(source.iconResId)
        // Visibility is set on every call, so a row earlier set to PUBLIC_PAID shows its icon
        // again for another type.
        if (source.uiPaymentType == UiPaymentType.PUBLIC_PAID) {
            paymentIcon.visibility = GONE
        } else {
            paymentIcon.visibility = VISIBLE
        }
    }

    /**
     * lastDigits defaults to empty, and the named types never show it.
     */
    data class PaymentSource(
        @JvmField
        val uiPaymentType: UiPaymentType,
        @JvmField
        val lastDigits: String = ""
    ) {

        /**
         * Bit 2 of defaults selects the empty default: defaults 2 gives "", while defaults 0 uses
         * lastDigits and throws a NullPointerException if it is null; marker is not read.
         */
        constructor(uiPaymentType: UiPaymentType, lastDigits: String?, defaults: Int, marker: Nothing?) : this(
            uiPaymentType,
            if (defaults and 2 != 0) "" else lastDigits!!
        )

        fun getUiPaymentType(): UiPaymentType = uiPaymentType

        /**
         * Computed once from uiPaymentType when the instance is built; the when covers every enum
         * entry, and UNKNOWN and PUBLIC_PAID share the generic card icon.
         */
        @JvmField
        @DrawableRes
        val iconResId = when (uiPaymentType) {
            UiPaymentType.GOOGLE_PAY -> R.drawable.ic_google_pay_gray
            UiPaymentType.APPLE_PAY -> R.drawable.ic_payment_apple_pay
            UiPaymentType.VISA -> R.drawable.ic_payment_brand_visa
            UiPaymentType.MASTER_CARD -> R.drawable.ic_payment_brand_mastercard
            UiPaymentType.JCB -> R.drawable.ic_payment_brand_jcb
            UiPaymentType.AMERICAN_EXPRESS -> R.drawable.ic_payment_brand_amex
            UiPaymentType.DINERS -> R.drawable.ic_payment_brand_diners_club
            UiPaymentType.DISCOVER -> R.drawable.ic_payment_brand_discover
            UiPaymentType.UNKNOWN -> R.drawable.ic_payment_card
            UiPaymentType.GIFTCARD -> R.drawable.ic_gift_card_white
            UiPaymentType.PUBLIC_PAID -> R.drawable.ic_payment_card
        }

    }

    /**
     * setPaymentSource does not read label; it writes its own strings.
     */
    enum class UiPaymentType(val label: String) {
        GOOGLE_PAY("Google Pay"),
        APPLE_PAY("Apple Pay"),
        VISA("Visa"),
        MASTER_CARD("MasterCard"),
        JCB("Jcb"),
        AMERICAN_EXPRESS("American Express"),
        DINERS("Diners Club"),
        DISCOVER("Discover"),
        UNKNOWN("Card"),
        GIFTCARD("Gift card"),
        PUBLIC_PAID("");

        companion object
    }
}

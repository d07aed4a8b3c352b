/*
 * Models how a booking is paid, as four cases that each expose an id: a saved payment card, a
 * Stripe card with its token, Google Pay, or paying in person with an optional card on file. Every
 * case is Parcelable, and each writeToParcel must write fields in the same order that its Parcel
 * constructor reads them. PayInPerson nests CardOnFile, whose two cases wrap a PaymentCard or a
 * StripeCard and expose it as a PaymentMethod. They reuse the wrapped class's parcel layout
 * without adding anything of their own.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.common.data.payment.cards.StripeCardInfo

sealed class PaymentMethod: Parcelable {

    /**
     * The id is derived per case: the card's id, the Stripe token, or a fixed label. Every
     * GooglePay has the same id whatever its token, and every PayInPerson has the same id whatever
     * its card on file.
     */
    abstract val id: String

    companion object

    /**
     * The parameter names the common PaymentCard type by its full name because this nested class
     * has the same simple name.
     */
    data class PaymentCard(val paymentCard: com.privovik.common.data.payment.cards.PaymentCard): PaymentMethod() {

        override val id: String = paymentCard.id

        /**
         * readParcelable returns null when a null entry was written, and !! turns that into a
         * NullPointerException. The non-null property keeps writeToParcel from writing null.
         */
        constructor(parcel: Parcel) : this(parcel.readParcelable(PaymentCard::class.java.classLoader)!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(paymentCard, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentCard> {
            override fun createFromParcel(parcel: Parcel): PaymentCard {
                return PaymentCard(parcel)
            }

            override fun newArray(size: Int): Array<PaymentCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class StripeCard(
        @JvmField
        val stripeCardToken: String,
        val stripeCardInfo: StripeCardInfo
    ): PaymentMethod() {

        /**
         * The token doubles as the id, so two StripeCards with the same token share an id even if
         * their card info differs.
         */
        override val id: String = stripeCardToken

        /**
         * Reads the token, then the card info, matching the write order below; both reads are
         * asserted non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(StripeCard::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(stripeCardToken)
            parcel.writeParcelable(stripeCardInfo, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StripeCard> {
            override fun createFromParcel(parcel: Parcel): StripeCard {
                return StripeCard(parcel)
            }

            override fun newArray(size: Int): Array<StripeCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * GooglePay() with no token is allowed. writeString and readString carry a null token through
     * unchanged.
     */
    data class GooglePay(val paymentToken: String? = null): PaymentMethod() {

        override val id: String = "GooglePay"

        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentToken)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GooglePay> {
            override fun createFromParcel(parcel: Parcel): GooglePay {
                return GooglePay(parcel)
            }

            override fun newArray(size: Int): Array<GooglePay?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PayInPerson(val cardOnFile: CardOnFile? = null): PaymentMethod() {

        sealed class CardOnFile: Parcelable {
            /**
             * Delegates parceling to the wrapped PaymentCard, so the bytes are exactly that card's
             * layout.
             */
            data class SquireCardOnFile(val paymentCard: PaymentCard): CardOnFile() {

                /**
                 * Returns the wrapped card itself, so its id is the card's id rather than
                 * "PayInPerson".
                 */
                override val paymentMethod: PaymentMethod = paymentCard

                constructor(parcel: Parcel) : this(
                    PaymentCard(parcel)
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    paymentCard.writeToParcel(parcel, flags)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SquireCardOnFile> {
                    override fun createFromParcel(parcel: Parcel): SquireCardOnFile {
                        return SquireCardOnFile(parcel)
                    }

                    override fun newArray(size: Int): Array<SquireCardOnFile?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            data class StripeCardOnFile(val stripeCard: StripeCard): CardOnFile() {

                override val paymentMethod: PaymentMethod = stripeCard

                /**
                 * Reads via StripeCard's Parcel constructor, matching stripeCard.writeToParcel;
                 * the token is read first, then the card info.
                 */
                constructor(parcel: Parcel) : this(
                    StripeCard(parcel)
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    stripeCard.writeToParcel(parcel, flags)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<StripeCardOnFile> {
                    override fun createFromParcel(parcel: Parcel): StripeCardOnFile {
                        return StripeCardOnFile(parcel)
                    }

                    override fun newArray(size: Int): Array<StripeCardOnFile?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            abstract val paymentMethod: PaymentMethod
        }

        override val id: String = "PayInPerson"

        /**
         * Unlike the card cases, there is no !! here: a null written for cardOnFile reads back as
         * null. For a non-null value, writeParcelable stores the concrete CardOnFile class, so the
         * matching subclass creator is chosen on read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(PayInPerson::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(cardOnFile, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PayInPerson> {
            override fun createFromParcel(parcel: Parcel): PayInPerson {
                return PayInPerson(parcel)
            }

            override fun newArray(size: Int): Array<PayInPerson?> {
                return arrayOfNulls(size)
            }
        }
    }
}

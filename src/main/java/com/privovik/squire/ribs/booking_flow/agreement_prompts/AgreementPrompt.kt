/*
 * Models a prompt as an immutable, parcelable value that exposes a title, an image and an accepted
 * flag. Accepting a prompt returns a copy instead of changing it in place. Static takes its text
 * and icon from its own fields, while DynamicCancellation uses fixed resources and carries an
 * optional last cancellation time.
 */
package com.privovik.squire.ribs.booking_flow.agreement_prompts

import android.os.Parcelable
import clock.ShopDateTime
import com.privovik.SquireDapper.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import kotlinx.android.parcel.Parcelize

sealed class AgreementPrompt : Parcelable {

    abstract val title: Text
    abstract val image: Image
    abstract val isAccepted: Boolean
    /**
     * Returns a new instance with accepted set to true, so the caller must swap it into any list
     * it keeps. Because data-class equality is structural, the accepted copy never equals the
     * original.
     */
    abstract fun accept(): AgreementPrompt

    @Parcelize
    data class Static(
        val name: Text,
        val description: Text,
        val icon: Image,
        val accepted: Boolean
    ) : AgreementPrompt() {

        override val title: Text get() = name
        override val image: Image get() = displayIcon
        override val isAccepted: Boolean get() = accepted
        /**
         * The image getter reads this at call time, so declaring it after the getter is harmless.
         * Since it is not a constructor property, it stays out of equals, copy and the parcel, and
         * is rebuilt from icon.
         */
        private val displayIcon = icon

        override fun accept(): AgreementPrompt {
            return copy(accepted = true)
        }
    }

    @Parcelize
    data class DynamicCancellation(
        val lastCancellationTime: ShopDateTime?,
        val accepted: Boolean
    ) : AgreementPrompt() {

        /**
         * These are body properties, so they are left out of equals, copy and parceling, and are
         * recreated on every construction.
         */
        override val title: Text = Text.ResText(R.string.prompt_cancellation_title)
        override val image: Image = Image.ResImage(R.drawable.ic_prompts_rib_cancellation_policy_calendar)
        override val isAccepted: Boolean get() = accepted

        override fun accept(): AgreementPrompt {
            return copy(accepted = true)
        }
    }
}

/*
 * Gives the views of the profile-details binding the names that confirmation code uses. Each
 * property forwards to one binding field and reads it on every access. Ten names map to the first
 * through tenth input rows and two to the payment rows. emit lets relays be driven with the same
 * verb.
 */
package booking.confirmation

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.squireui.buttons.CloseButton
import com.privovik.squireui.rows.RowInput
import com.privovik.squireui.rows.RowPayment
import ui.bindings2.ProfileDetailsBinding

/**
 * The views of rib_booking_confirmation under the names ConfirmationView gives them; each is the
 * binding field that BookingConfirmationViewFactory fills from the view of that id.
 */
val ProfileDetailsBinding.addToCalendar: MaterialTextView get() = titleText
val ProfileDetailsBinding.additionalPayment: RowPayment get() = paymentRow
val ProfileDetailsBinding.cardTitle: MaterialTextView get() = headerText
/**
 * Reads firstInputRow. The remaining RowInput names below map to the second through tenth rows, in
 * the order the names appear.
 */
val ProfileDetailsBinding.rowBarber: RowInput get() = firstInputRow
val ProfileDetailsBinding.addToCalendarLabel: MaterialTextView get() = subheaderText
/**
 * Returns the CloseButton in closeButton, so this name gives button methods rather than text ones.
 */
val ProfileDetailsBinding.addToCalendarTitle: CloseButton get() = closeButton
val ProfileDetailsBinding.confirmationLabel: MaterialTextView get() = nameText
val ProfileDetailsBinding.addToCalendarIcon: AppCompatImageView get() = iconImage
val ProfileDetailsBinding.confirmationValue: MaterialTextView get() = captionText
val ProfileDetailsBinding.divider2: View get() = dividerView
val ProfileDetailsBinding.rowClassLabel: MaterialTextView get() = sectionText
val ProfileDetailsBinding.shopLogo: AppCompatImageView get() = headerImage
val ProfileDetailsBinding.membershipDiscounts: RowInput get() = secondInputRow
/**
 * Reads secondPaymentRow, while additionalPayment reads paymentRow.
 */
val ProfileDetailsBinding.payment: RowPayment get() = secondPaymentRow
val ProfileDetailsBinding.priceBreakdownBottomSpace: Space get() = bottomSpace
val ProfileDetailsBinding.priceDivider: View get() = overlayView
val ProfileDetailsBinding.promoDiscount: RowInput get() = thirdInputRow
val ProfileDetailsBinding.recurringSettings: RowInput get() = fourthInputRow
/**
 * The binding's MotionLayout. Transitions are driven through the view this returns.
 */
val ProfileDetailsBinding.motionApply: MotionLayout get() = motionLayout
val ProfileDetailsBinding.phoneTextView: MaterialTextView get() = labelText
val ProfileDetailsBinding.servicesText: TextView get() = textView
val ProfileDetailsBinding.setRecurring: MaterialTextView get() = detailText
val ProfileDetailsBinding.storePhone: MaterialTextView get() = infoText
val ProfileDetailsBinding.deals: MaterialTextView get() = noteText
val ProfileDetailsBinding.addressLineText: MaterialTextView get() = footerText
val ProfileDetailsBinding.contentPanel: ConstraintLayout get() = contentLayout
val ProfileDetailsBinding.subtotal: RowInput get() = fifthInputRow
val ProfileDetailsBinding.taxes: RowInput get() = sixthInputRow
val ProfileDetailsBinding.rowMembershipDiscount: RowInput get() = seventhInputRow
val ProfileDetailsBinding.tip: RowInput get() = eighthInputRow
val ProfileDetailsBinding.totalPrice: RowInput get() = ninthInputRow
/**
 * Reads tenthInputRow, the last of the ten input rows.
 */
val ProfileDetailsBinding.waitingListPostition: RowInput get() = tenthInputRow

/**
 * Forwards value to accept, so only observers subscribed at that moment receive it; a PublishRelay
 * keeps no value for later subscribers.
 */
fun <T : Any> PublishRelay<T>.emit(value: T) = accept(value)

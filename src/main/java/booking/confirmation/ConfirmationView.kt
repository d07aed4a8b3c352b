/*
 * Builds the booking-confirmation screen on top of a ProfileDetailsBinding. The init block wires
 * clicks and one touch to ConfirmationEvent values pushed into a relay, sets text sizes on the
 * price rows, and resizes one constraint in the hidden motion state. accept then draws each
 * incoming ConfirmationViewModel onto the views: it switches visibility from the model's flags and
 * nullable fields, formats the shop phone and loads the map image. Observers receive the events
 * through subscribe, which forwards to that same relay. Both container methods hand out the same
 * root view.
 */
package booking.confirmation

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import booking.confirmation.ConfirmationContract.Action as ConfirmationEvent
import booking.confirmation.ConfirmationContract.ViewModel as ConfirmationViewModel
import com.bumptech.glide.Glide
import com.privovik.SquireDapper.R
import com.privovik.common.utils.context
import com.privovik.squireui.rows.RowPayment
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.functions.Consumer
import ui.bindings2.ProfileDetailsBinding
import com.badoo.ribs.core.Node
import com.jakewharton.rxrelay2.PublishRelay as EventRelay
import io.reactivex.Observer as EventObserver
import io.reactivex.ObservableSource as InputStream2

/**
 * One instance both emits user actions through events and takes in models to render, so the same
 * object is handed to the event side and the model side.
 */
class ConfirmationView(
        private val binding: ProfileDetailsBinding,
        @JvmField val events: EventRelay<ConfirmationEvent> = EventRelay.create())
    : ConfirmationContract, InputStream2<ConfirmationEvent>,
        Consumer<ConfirmationViewModel> {

    /**
     * The binding's root view serves as the container for the screen and for any child node.
     */
    val root: ViewGroup = binding.rootView

    override fun getContainer(): ViewGroup = root

    init {
        binding.setRecurring.setOnClickListener { events.emit(ConfirmationEvent.SetRecurringClicked) }
        binding.recurringSettings.setOnClickListener { events.emit(ConfirmationEvent.RecurringSettingsClicked) }
        binding.addToCalendarTitle.setOnClickListener { events.emit(ConfirmationEvent.AddToCalendarTitleClicked) }
        binding.addToCalendarLabel.setOnClickListener { events.emit(ConfirmationEvent.AddToCalendarLabelClicked) }
        binding.deals.setOnClickListener { events.emit(ConfirmationEvent.DealsClicked) }
        binding.phoneTextView.setOnClickListener { }
        // Emits SendCodeTouched once per press, on the initial down event only.
        binding.phoneTextView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN)
                events.emit(ConfirmationEvent.SendCodeTouched)
            // Returning false leaves the touch unconsumed, so the view's normal click handling
            // still runs after the event is emitted.
            false
        }
        binding.addToCalendar.setOnClickListener { events.emit(ConfirmationEvent.AddToCalendarClicked) }
        binding.totalPrice.setOnRowClickListener { events.emit(ConfirmationEvent.TotalPriceClicked) }
        // Clipping to the outline makes the logo draw only inside its view outline, such as a
        // rounded background shape.
        binding.shopLogo.clipToOutline = true
        binding.totalPrice.applyLabelStyle()

        // The five price-breakdown rows share one text size resource, so they match each other
        // under the total.
        binding.subtotal.setTextSize(R.dimen.text_sub_headline_1)
        binding.taxes.setTextSize(R.dimen.text_sub_headline_1)
        binding.tip.setTextSize(R.dimen.text_sub_headline_1)
        binding.membershipDiscounts.setTextSize(R.dimen.text_sub_headline_1)
        binding.promoDiscount.setTextSize(R.dimen.text_sub_headline_1)

        // In the hidden constraint set, the sign-in request is sized to the screen width minus the panel's right margin
        val width = Resources.getSystem().displayMetrics.widthPixels
        // The cast assumes contentPanel sits inside a ConstraintLayout; any other parent throws
        // ClassCastException here.
        val margin = (binding.contentPanel.layoutParams as ConstraintLayout.LayoutParams).rightMargin
        // If the motion layout has no hidden set, nothing is changed. For example, a 1080 px
        // screen and a 48 px margin give a width of 1032 px.
        binding.motionApply.getConstraintSet(R.id.hidden)?.let {
            it.getConstraint(R.id.sign_in_request).layout.mWidth = width - margin
        }
    }

    override fun accept(model: ConfirmationViewModel) {
        with(binding) {
            // A null or empty code hides both the label and the value together, so neither is ever
            // shown alone.
            confirmationLabel.visibility = if (model.confirmationCode.isNullOrEmpty())
                View.GONE else View.VISIBLE
            confirmationValue.visibility = if (model.confirmationCode.isNullOrEmpty())
                View.GONE else View.VISIBLE

            // The text is set even while the view is hidden, so it is already current when a later
            // model has a code.
            confirmationValue.text = model.confirmationCode

            waitingListPostition.visibility = if (model.numberInLine.isNullOrEmpty())
                View.GONE else View.VISIBLE
            waitingListPostition.setInput(model.numberInLine)

            addToCalendar.visibility = if (model.showAddToCalendar)
                View.VISIBLE else View.GONE

            cardTitle.setText(model.cardTitle)
            addToCalendarIcon.setImageResource(model.cardFlagIcon)

            // timeLabel is a string resource id, resolved through the view's context.
            rowMembershipDiscount.setLabel(context().getString(model.timeLabel))

            rowBarber.setInput(model.barberName)
            servicesText.text = model.servicesName

            rowMembershipDiscount.setInput(model.time)

            // When showRecurring is true, exactly one of the two recurring views shows:
            // setRecurring if the booking isn't recurring yet, recurringSettings if it is. When
            // showRecurring is false, both are hidden.
            setRecurring.visibility = if (model.showRecurring && !model.isRecurring)
                View.VISIBLE else View.GONE
            recurringSettings.visibility = if (model.showRecurring && model.isRecurring)
                View.VISIBLE else View.GONE
            if (model.showRecurring && model.isRecurring)
                // recurringWeeks serves as both the plural quantity and the format argument, so 2
                // picks the plural form and prints 2.
                recurringSettings.setInput(context().resources.getQuantityString(R.plurals.plurals_every_week, model.recurringWeeks,
                        model.recurringWeeks))

            addressLineText.text = model.shopInfo?.name
            // The phone part starts empty and, once formatted, gets a leading newline so it prints
            // on its own line below the address.
            var phone = ""
            model.shopInfo?.phone?.takeUnless { it.isBlank() }?.let {
                val phoneUtil = PhoneNumberUtil.getInstance()
                // Numbers without a country code are read as US; an unparsable number is skipped
                // like a blank one.
                try {
                    val phoneNumber = phoneUtil.parse(it, "US")
                    phone = "\n${phoneUtil.format(
                            phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)}"
                } catch (e: NumberParseException) {
                    phone = ""
                }
            }
            // A missing shopInfo or address yields an empty address part.
            storePhone.text = "${model.shopInfo?.address?.toLineSeparatedString() ?: ""}$phone"

            // With no customer, or no first name, the greeting is formatted with an empty name.
            rowClassLabel.text = rowClassLabel.resources.getString(R.string.hey_name, model.customer?.firstName ?: "")
            // Only the last four characters are shown; a null phone formats as empty.
            phoneTextView.text = phoneTextView.resources.getString(R.string.send_code_to,
                    model.customer?.phone?.takeLast(4) ?: "")

            // The transition and the LOGO event run for every model with this flag set, so a
            // repeated model repeats them both.
            if(model.showSignInPanel) {
                binding.motionApply.transitionToEnd()
                events.emit(ConfirmationEvent.LOGO)
            }

            totalPrice.setInput(model.paymentTotal)
            // The end-side drawable flips between expand-less and expand-more with
            // showPriceBreakdown. Relative placement puts it on the end side for both
            // left-to-right and right-to-left layouts.
            totalPrice.label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if(model.showPriceBreakdown)
                        R.drawable.ic_expand_less_24dp
                    else
                        R.drawable.ic_expand_more_24dp,
                    0)
            subtotal.setLabel(model.servicesName)
            subtotal.setInput(model.paymentSubtotal)
            taxes.setInput(model.paymentTaxes)
            tip.setInput(model.paymentTip)
            membershipDiscounts.setInput(model.membershipDiscountAmount)
            promoDiscount.setInput(model.promoDiscount)

            // The total and its divider follow showPriceInfo, and the subtotal and bottom space
            // follow showPriceBreakdown. Taxes, tip and both discounts each follow their own flag,
            // so they can show while the breakdown is off.
            priceDivider.visibility = if (model.showPriceInfo)
                View.VISIBLE else View.GONE
            totalPrice.visibility = if (model.showPriceInfo)
                View.VISIBLE else View.GONE
            subtotal.visibility = if (model.showPriceBreakdown)
                View.VISIBLE else View.GONE
            taxes.visibility = if (model.showTaxes)
                View.VISIBLE else View.GONE
            tip.visibility = if(model.showTip)
                View.VISIBLE else View.GONE
            membershipDiscounts.visibility = if (model.showMembershipDiscount)
                View.VISIBLE else View.GONE
            promoDiscount.visibility = if (model.showPromoDiscount)
                View.VISIBLE else View.GONE
            priceBreakdownBottomSpace.visibility = if (model.showPriceBreakdown)
                View.VISIBLE else View.GONE

            val paymentInfo = model.paymentInfo
            if(paymentInfo == null) {
                payment.visibility = View.GONE
            } else {
                payment.visibility = View.VISIBLE
                payment.setPaymentSource(paymentInfo)
                // For gift cards the info view keeps its space but is not drawn (INVISIBLE). The
                // additional payment below drops its info view entirely (GONE).
                payment.paymentInfo.visibility = if (paymentInfo.uiPaymentType == RowPayment.UiPaymentType.GIFTCARD)
                    View.INVISIBLE else View.VISIBLE
            }

            val additionalPaymentInfo = model.additionalPaymentInfo
            if(additionalPaymentInfo == null) {
                additionalPayment.visibility = View.GONE
            } else {
                additionalPayment.visibility = View.VISIBLE
                additionalPayment.setPaymentSource(additionalPaymentInfo)
                additionalPayment.paymentInfo.visibility = View.GONE
            }

            // The divider shows only alongside an additional payment.
            divider2.visibility = if (model.additionalPaymentInfo == null) View.GONE else View.VISIBLE

            // Glide.with(view) binds the image load to that view's lifecycle, and each new model
            // starts a fresh load of staticMap.
            Glide.with(shopLogo).load(model.staticMap).into(shopLogo)
        }
    }

    /**
     * Every child node is placed in the same root, whatever the child.
     */
    override fun getChildContainer(child: Node<*>): ViewGroup = root

    override fun subscribe(observer: EventObserver<in ConfirmationEvent>) {
        // A PublishRelay does not replay, so a subscriber gets only the events emitted after it
        // subscribes.
        events.subscribe(observer)
    }

    /**
     * The factory ignores its argument and returns the shared BookingConfirmationViewFactory
     * instance, cast to a function from a parent ViewGroup to a ConfirmationContract.
     */
    class ActionMapper : ConfirmationContract.ViewFactory {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Void?) = BookingConfirmationViewFactory.INSTANCE as (ViewGroup) -> ConfirmationContract
    }
}

/*
 * Binds the appointment details layout in both directions. Taps become Event2 values pushed into
 * one PublishRelay, which is also this view's observable source, and accept redraws the rows from
 * a ViewModel. The view and its children share one frame as their container. Observers get only
 * the events pushed after they subscribe, because a PublishRelay keeps no past values.
 */
package app.appointment.details

import android.view.View
import android.view.ViewGroup
import app.appointment.details.AppointmentDetailsView2.Event2
import com.badoo.ribs.core.Node
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import io.reactivex.Observer
import ui.bindings2.PaymentFormBinding

/**
 * The appointment details screen over rib_appointment_details: each tap goes out as an [Event2]
 * and each view model is drawn as a whole.
 */
class AppointmentDetailsView @JvmOverloads constructor(
    private val binding: PaymentFormBinding,
    @JvmField val actions: PublishRelay<Event2> = PublishRelay.create(),
) : AppointmentDetailsView2, ObservableSource<Event2> by actions {

    /**
     * A null relay or bit 2 set in mask makes a new relay. For example, mask 2 with a given relay
     * still creates a new one, while mask 0 with a given relay keeps it.
     */
    constructor(binding: PaymentFormBinding, actions: PublishRelay<Event2>?, mask: Int) :
        this(binding, if (actions == null || mask and 2 != 0) PublishRelay.create() else actions)

    /**
     * Holds the same relay instance as actions under a second name.
     */
    @JvmField
    val relay: PublishRelay<Event2> = actions

    init {
        // Most taps go to listener objects that receive this view and an index of 0 or 1; only
        // taxText pushes an event itself, Refresh.
        binding.extraRowTwo.setOnRowClickListener(ClickEventListener(this, 0))
        binding.amountText.setOnClickListener(ClickEventListener(this, 1))
        binding.titleText.setOnClickListener(ClickActionListener(this, 0))
        binding.thirdActionRow.setOnClickListener(ClickActionListener(this, 1))
        binding.secondActionRow.setOnClickListener(ClickDispatcher(this, 0))
        binding.secondaryCloseButton.setOnClickListener(ClickDispatchListener(this, 0))
        binding.primaryButton.setOnClickListener(ClickDispatchListener(this, 1))
        binding.fourthActionRow.setOnClickListener(FlagOnClickListener(this, 0))
        binding.actionRow.setOnClickListener(FlagOnClickListener(this, 1))
        binding.phoneRow.setOnRowClickListener(FlagOffClickListener(this, 0))
        binding.outlineButton.setOnClickListener(FlagOffClickListener(this, 1))
        binding.promoRow.setOnRowClickListener(ResetClickListener(this, 0))
        binding.closeButton.setOnClickListener(ResetClickListener(this, 1))
        binding.subtitleText.setOnClickListener(app.splash2.ClickDispatcher(this, 1))
        binding.taxText.setOnClickListener { actions.accept(Event2.Refresh) }
    }

    override fun getContainer(): ViewGroup = binding.frame

    /**
     * Children are attached to the same frame that holds the view's own content.
     */
    override fun getChildContainer(child: Node<*>): ViewGroup = binding.frame

    override fun subscribe(observer: Observer<in Event2>) = actions.subscribe(observer)

    /**
     * Each call writes every bound field from the model, so the screen follows the latest model
     * except for the payment sources noted below.
     */
    override fun accept(viewModel: AppointmentDetailsView2.ViewModel) = with(binding) {
        footerText.text = viewModel.confirmationCode
        noteText.text = viewModel.shopName
        totalText.text = viewModel.shopAddress
        nameRow.setInput(viewModel.barberName)
        zipRow.setInput(viewModel.serviceName)
        extraRowOne.setInput(viewModel.serviceTime)
        notesRow.setInput(viewModel.paymentSubtotal)
        promoRow.setInput(viewModel.paymentTaxes)
        extraRowTwo.setInput(viewModel.paymentTip)
        // The tip row takes taps only when both flags are true; isTipClickable true with canTip
        // false leaves it not clickable.
        extraRowTwo.isClickable = viewModel.isTipClickable && viewModel.canTip
        extraRowThree.setInput(viewModel.paymentTotal)
        phoneRow.setInput(viewModel.promoCodeValue)
        phoneRow.visible(viewModel.showPromoCode)
        titleText.visible(viewModel.showAddPromo)
        cityRow.setInput(viewModel.refundsValue)
        cityRow.visible(viewModel.showRefunds)
        addressRow.visible(viewModel.showRecurring)
        emailRow.setInput(viewModel.membershipDiscountAmount)
        emailRow.visible(viewModel.showMembershipDiscount)
        buttonContainer.visible(viewModel.taxesExpanded)
        // Both cancel rows follow one rule: shown only while cancelling is allowed and the
        // appointment is neither cancelled nor passed.
        actionRow.visible(viewModel.canCancel && !viewModel.isCancelled && !viewModel.isPassed)
        thirdActionRow.visible(viewModel.canCancel && !viewModel.isCancelled && !viewModel.isPassed)
        cardView.visible(viewModel.cancelIsShown)
        loadingIndicator.visible(viewModel.isLoading)
        progressIndicator.visible(viewModel.isCancelLoading)
        // With a null source the row is hidden but keeps the last source it was given.
        viewModel.paymentSource?.let { secondPaymentRow.setPaymentSource(it) }
        secondPaymentRow.visible(viewModel.paymentSource != null)
        viewModel.additionalPaymentSource?.let { paymentRow.setPaymentSource(it) }
        paymentRow.visible(viewModel.additionalPaymentSource != null)
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden rows give up their space in the layout.
     */
    private fun View.visible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

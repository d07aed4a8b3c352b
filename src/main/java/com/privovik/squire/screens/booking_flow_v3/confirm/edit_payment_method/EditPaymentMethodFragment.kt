/*
 * Shows a bottom sheet that lists the user's payment methods so one can be selected, a Stripe card
 * can be edited, or a new method can be added. The arguments are read through
 * FragmentArgumentDelegate and bound into a dependency module, so the view model builds its first
 * state from them. onViewCreated connects taps on list items to dispatched screen events. render
 * then rebuilds and submits the whole list from each State. A pending dismissScreen value in the
 * state hands sendFragmentEvent to handleEvent.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.viewBinding
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBottomSheetListBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs
import fragments.obtainViewModel
import app.ui.insets.Alignment
import app.ui.insets.InsetsConfig
import insets.enableEdgeToEdge
import app.booking.confirm.IconListItem
import items.createDelegate
import lists.setup
import app.mvi.ViewModelFactory
import scrim.ScrimInfo
import spacing.Spacing
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EditPaymentMethodFragment : BottomSheetFragment<EditPaymentMethod.State, EditPaymentMethod.ScreenEvent, EditPaymentMethod.Deps>(R.layout.fragment_bottom_sheet_list) {
    internal val editPaymentMethodArgs: EditPaymentMethodArgs
        by FragmentArgumentDelegate()

    @get:JvmName("getViewModelLazy")
    private val viewModel: EditPaymentMethodViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(
            ViewModelFactory(
                scope,
                this
            ),
            EditPaymentMethodViewModel::class.java
        )
    }

    override fun getViewModel(): EditPaymentMethodViewModel = viewModel

    /**
     * mainContentView is force-unwrapped, so reading binding before the content view exists
     * throws.
     */
    private val binding: FragmentBottomSheetListBinding by viewBinding {
        FragmentBottomSheetListBinding.bind(mainContentView!!)
    }

    /**
     * Adds a module holding the current arguments to the fragment's scope, so the view model's
     * Deps can expose them as args.
     */
    override fun getModules(): Array<Module> = arrayOf<Module>() + module {
        bind<EditPaymentMethodArgs>().toInstance(editPaymentMethodArgs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the base class builds the view, so the enter transition starts out postponed.
        isEnterTransitionPostponed = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setText(R.string.edit_payment_method)

        val recyclerView = binding.list
        setup(recyclerView)
        // Item taps dispatch OnItemSelected, and the edit button dispatches OnEditStripeCard; both
        // carry the callback's argument.
        recyclerView.trimRecycledPools(
            createDelegate(
                onItemSelected = { dispatch(EditPaymentMethod.ScreenEvent.OnItemSelected(it)) },
                onEdit = { dispatch(EditPaymentMethod.ScreenEvent.OnEditStripeCard(it)) },
            )
        )
        // Every render submits a freshly built list, so with no animator, selection changes redraw
        // without change animations.
        recyclerView.itemAnimator = null

        binding.closeButton.setOnClickListener { dispatch(EditPaymentMethod.ScreenEvent.Dismiss) }
    }

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        // The scrim settings are resolved from the container's context each time the behavior is
        // set up.
        behavior.scrimInfo = ScrimInfo.fromContext(container.context)
    }

    override fun setupInsets() {
        binding.list.enableEdgeToEdge(InsetsConfig(alignment = Alignment.Bottom))
    }

    override fun render(state: EditPaymentMethod.State) {
        val recyclerView = binding.list

        val hasStripe = state.paymentMethods.any { it is PaymentMethod.StripeCard }
        // The list is rebuilt from scratch for every state; for example, Google Pay plus one
        // PaymentCard with no Stripe card gives three rows, the last being the add entry.
        val list = buildList {
            // Each method keeps its own id as the row id; its row is marked selected only when
            // that id equals selectedPaymentMethodId, so a null selection selects nothing. A card
            // whose last four digits are 4242 shows as "•••• 4242", and only Stripe cards get the
            // edit button.
            state.paymentMethods.forEach { paymentMethod ->
                add(
                    IconListItem(
                        id = paymentMethod.id,
                        spacing = Spacing.Default,
                        icon = when (paymentMethod) {
                            is PaymentMethod.GooglePay ->
                                Image.ResImage(R.drawable.ic_google_pay_gray)

                            is PaymentMethod.PayInPerson ->
                                Image.ResImage(R.drawable.ic_pay_in_person)

                            is PaymentMethod.PaymentCard ->
                                Image.ResImage(paymentMethod.paymentCard.brand.iconResId)

                            is PaymentMethod.StripeCard ->
                                Image.ResImage(paymentMethod.stripeCardInfo.brand.iconResId)
                        },
                        text = when (paymentMethod) {
                            is PaymentMethod.GooglePay ->
                                Text.ResText(R.string.payment_google_pay)

                            is PaymentMethod.PayInPerson ->
                                Text.ResText(R.string.payment_pay_in_person)

                            is PaymentMethod.PaymentCard ->
                                Text.PlainText("••••" +  " " + paymentMethod.paymentCard.lastFour)

                            is PaymentMethod.StripeCard ->
                                Text.PlainText("••••" +  " " + paymentMethod.stripeCardInfo.last4())
                        },
                        isSelected = state.selectedPaymentMethodId == paymentMethod.id,
                        isClickable = true,
                        showEditButton = paymentMethod is PaymentMethod.StripeCard,
                    )
                )
            }

            // The "add" entry is only offered while no Stripe card is stored
            if (!hasStripe) {
                // The add row uses a fixed id that is never selected.
                add(
                    IconListItem(
                        id = "ADD_PAYMENT_METHOD",
                        spacing = Spacing.Default,
                        icon = if (state.isSignedOut) {
                                // Signed-out users see a plain card icon labelled as a
                                // credit/debit card instead of the tinted add-card icon.
                                Image.ResImage(R.drawable.ic_payment_card_v2)
                            } else {
                                Image.TintedImage(
                                    Color.ThemeColor(R.attr.squireColorLinkLabel),
                                    Image.ResImage(R.drawable.ic_add_card)
                                )
                            },
                        text = if (state.isSignedOut) {
                                Text.ResText(R.string.credit_debit_card)
                            } else {
                                // Signed-in users get the add label in the link text style,
                                // matching the link-coloured icon tint.
                                Text.AppearanceText(
                                    R.style.TextAppearance_Squire_Link2,
                                    Text.ResText(R.string.add_payment_method)
                                )
                            },
                        isClickable = true,
                        isSelected = false,
                    )
                )
            }
        }

        // The full list replaces whatever was shown before.
        recyclerView.submitItems(list, null)

        // sendFragmentEvent is handed to handleEvent only when getContentIfNotHandled returns a
        // non-null value.
        if (state.dismissScreen?.getContentIfNotHandled() != null) {
            handleEvent(this::sendFragmentEvent)
        }
    }

    /**
     * Stores the arguments through a new delegate instance on the same property that
     * editPaymentMethodArgs reads.
     */
    fun setEditPaymentMethodArgs(args: EditPaymentMethodArgs) =
        FragmentArgumentDelegate<EditPaymentMethodArgs>().setValue(this, ::editPaymentMethodArgs, args)

    companion object
}

/*
 * Shows the screen that follows a booking: a Lottie success animation, a title and a recycler list
 * describing a booked or wait-listed appointment, or an error message when the arguments say the
 * appointment could not be retrieved. PriviZaArgs come from the fragment arguments and are bound
 * into the Toothpick scope from which PriviZaViewModel is obtained. User actions go back to that
 * view model as PriviZa.Msg values through dispatch. Each renderState call rebuilds the whole list
 * from state as up to three keyed sections: a waiting-list header, a main cost section and a
 * payment footer. onViewCreated must register a delegate for every item type renderState submits,
 * and it leaves the root transparent until the one-shot enter-animation event fades it in.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.t_2
import app.priviza.PriviZaAddToCalendarListItem
import app.priviza.PriviZaBarberAndMainServiceListItem
import app.priviza.PriviZaConfirmationCodeListItem
import app.priviza.PriviZaWaitingListInfoListItem
import app.priviza.DecoratedListItem as DecoratedListItemPlaceholder
import app.priviza.ShopLocationListItem
import priviza.addToCalendarDelegate
import priviza.barberAndMainServiceDelegate
import priviza.decoratedItemDelegate
import priviza.paymentMethodDelegate
import priviza.shopLocationDelegate
import priviza.waitingListInfoDelegate
import bottomsheet.ExpandedBottomSheetAppearance
import com.privovik.SquireDapper.R
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.DisplayTimeFormatter
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.databinding.FragmentPriviZaBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.PriviZaArgs
import app.ui.decoration.BottomDivider
import insets.enableEdgeToEdge
import insets.enableEdgeToEdgeWithoutInsets
import kotlinx.coroutines.launch
import app.feed.DecoratedListItem
import app.feed.LeftRightTextsListItem
import app.feed.RecyclerViewListItem
import app.feed.TextBlockListItem
import listitems.allCapsTitleDelegate
import listitems.decoratedListDelegate
import listitems.recyclerParent
import listitems.standardBlockTextDelegate
import listitems.statusItemDelegate
import app.ui.delegates.Money
import moneytext.coloredText
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import ui.decoration.Outline2
import app.payment.items.PaymentItemFactory
import scrim.ScrimInfo
import spacing.DividerSpacing
import app.ui.spacing.TopSpacingItem
import app.util.AppUtils.ordinalSuffix
import app.ui.scroll.setResolvedText
import app.ui.scroll.ModelUtils.Companion.toPlainText
import toothpick.config.Module
import toothpick.ktp.binding.module
import app.alerts.AppFeatureUtils.obtainViewModel
import app.payment.items.PaymentItemFactory.createCardPaymentItem
import app.payment.items.PaymentItemFactory.createGooglePayItem
import kotlin.math.abs

/**
 * Bottom sheet for the booking result, inflated from fragment_booking_thank_you and driven by
 * PriviZa State, Msg and Deps. It only renders the state and forwards clicks; it keeps no booking
 * logic of its own.
 */
class PriviZaFragment : BottomSheetFragment<PriviZa.State, PriviZa.Msg, PriviZa.Deps>(
    layoutId = R.layout.fragment_booking_thank_you
) {

    companion object

    /**
     * Read from and written to the fragment arguments through the delegate, so the value survives
     * recreation of the fragment. It is read when the Toothpick module is built, so the arguments
     * must already hold a PriviZaArgs by then.
     */
    private var priviZaArgs by FragmentArgumentDelegate<PriviZaArgs>()
    /**
     * The delegated property gets a generated private getter that would clash on the JVM with the
     * overridden getViewModel() below. Renaming that getter avoids the clash.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(
            this, ViewModelFactory(scope, this), PriviZaViewModel::class.java
        )
    }
    /**
     * Binds to the already inflated content view rather than inflating its own. The non-null
     * assertion means any access before the content view exists throws, so it is only used from
     * onViewCreated onwards.
     */
    private val binding by FragmentViewBindingProperty { fragment: PriviZaFragment ->
        FragmentPriviZaBinding.bind(fragment.contentView!!)
    }

    /**
     * Gives same-module code read access to the binding that is otherwise private.
     */
    internal val viewBinding: FragmentPriviZaBinding get() = binding

    /**
     * Lives on the fragment instance, not the view, so it outlasts view recreation. Once the
     * fade-in has run, a rebuilt view starts fully visible instead of waiting for an event that
     * has already been consumed.
     */
    private var enterAnimationStarted = false

    /**
     * Hands the base class the lazily created view model; the first call here is what creates it.
     */
    override fun getViewModel(): PriviZaViewModel = viewModel

    /**
     * The base class's retry action sends CloseClicked, so retrying on this screen closes it
     * rather than reloading anything.
     */
    private val retryAction: () -> Unit = { dispatch(PriviZa.Msg.CloseClicked) }

    override fun getOnRetry(): () -> Unit = retryAction

    /**
     * Base-class flag, forced to false here.
     */
    override var expanded: Boolean = false

    /**
     * Kept false, so this sheet does not report itself as dismissible to the base class. Together
     * with the disabled pan swipe, the close button is the shown way out.
     */
    override var isDismissible: Boolean = false

    /**
     * Transparent, so only the content drawn in the layout is visible behind the list.
     */
    override val backgroundColor: Color = Color.ResColor(R.color.transparent)

    /**
     * Exposes the fragment arguments to injection so the view model scope can receive
     * PriviZaArgs.
     */
    override fun getToothpickModules(): Array<Module> = emptyArray<Module>() + module {
        // Binds the argument object as a ready-made instance, so every injection of PriviZaArgs in
        // this scope gets this same object.
        bind(PriviZaArgs::class.java)
            .toInstance(priviZaArgs)
    }

    /**
     * Configures the sheet: it runs the base setup first, then adds the appearance callback, a
     * fully transparent scrim and no drag gesture.
     */
    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        // expandedAppearance is declared further down but is initialised when the fragment is
        // constructed, so it is already set when the base class calls this method.
        behavior.addCallback(expandedAppearance)

        // A transparent colour with zero alpha, so the content behind the sheet is not dimmed.
        behavior.scrimInfo = ScrimInfo(Color.ResColor(R.color.transparent), 0f)
        // Stops the user from dragging the sheet away; closing goes through the close button,
        // which dispatches CloseClicked.
        behavior.setIsPanSwipeEnabled(false)
    }

    /**
     * One instance for the fragment's lifetime; it is registered with the behavior in
     * setupBehavior.
     */
    private val expandedAppearance = ExpandedBottomSheetAppearance()

    /**
     * Sets up the initial visibility, the success animation, the close button and the adapter
     * delegates. Content comes later, from renderState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Starts invisible on first creation; renderState fades the root in when the enter
            // animation event arrives. A recreated view starts visible, as the event is not replayed.
            root.alpha = if (savedInstanceState == null && !enterAnimationStarted) 0f else 1f
            // Lottie
            lottieView.setAnimation(R.raw.lottie_processing_success)
            // Playback stops at frame 60 instead of running to the end of the composition. The
            // animation only starts once renderState receives the enter event.
            lottieView.setMaxFrame(60)

            // Closing is routed through the view model as a message, not handled directly here.
            close.setOnClickListener {
                dispatch(PriviZa.Msg.CloseClicked)
            }

            // Every item type that renderState adds, including those built by PaymentItemFactory,
            // needs a matching delegate in this list. Clickable delegates forward the tapped
            // item's id as OnItemClicked, so item ids double as click identifiers.
            list.setAdapterDelegates(
                recyclerParent(
                    barberAndMainServiceDelegate(),
                    statusItemDelegate(),
                    decoratedListDelegate(),
                    allCapsTitleDelegate(),
                    standardBlockTextDelegate { id ->
                        dispatch(PriviZa.Msg.OnItemClicked(id))
                    },
                    shopLocationDelegate { id ->
                        dispatch(PriviZa.Msg.OnItemClicked(id))
                    },
                    decoratedItemDelegate(),
                    addToCalendarDelegate { id ->
                        dispatch(PriviZa.Msg.OnItemClicked(id))
                    },
                    waitingListInfoDelegate(),
                    paymentMethodDelegate {
                        // A click on the payment-method item copies the confirmation code, not the
                        // card details; this handler ignores the item's id.
                        dispatch(PriviZa.Msg.CopyConfirmationCode)
                    }
                )
            )
        }
    }

    /**
     * Called with each new state. It consumes the one-shot animation event, sets the title,
     * rebuilds and submits the complete item list, and toggles the error view. Because the list is
     * rebuilt every time, the ids of sections and items are what let the adapter match items
     * between renders.
     */
    override fun renderState(state: PriviZa.State) {
        // getContentIfNotHandled returns the content once and null after that, so later renders of
        // the same state do not replay the animation.
        state.startEnterAnimation?.getContentIfNotHandled()?.let {
            // Recorded before launching, so a view created after this point starts visible (see
            // onViewCreated).
            enterAnimationStarted = true
            // Launched in the view's lifecycle scope, so the coroutine is cancelled if the view is
            // destroyed before it runs.
            viewLifecycleOwner.lifecycleScope.launch {
                // fade the screen in and play the success animation
                binding.root.animate().alpha(1f)
                // Plays up to the max frame set in onViewCreated.
                binding.lottieView.playAnimation()
            }
        }

        binding.apply {
            // Only a Success whose appointment is a WaitingList gets the wait-listed title. The
            // error case, a Booked appointment, any other appointment type and any other argument
            // type all fall back to appointment_confirmed.
            title.setResolvedText(when {
                // When the appointment could not be fetched, the booking is still presented as
                // confirmed; the error view explains the rest.
                state.priviZaArgs is PriviZaArgs.ErrorRetrievingAppt -> {
                    Text.ResText(R.string.appointment_confirmed)
                }
                else -> {
                    // The takeIf and cast pair narrow the arguments to Success; anything else
                    // becomes null and reaches the elvis fallback.
                    state.priviZaArgs.takeIf { it is PriviZaArgs.Success }
                        ?.let { it as PriviZaArgs.Success }
                        ?.let {
                            when (it.appointment) {
                                is Appointment.Booked -> Text.ResText(R.string.appointment_confirmed)
                                is Appointment.WaitingList -> Text.ResText(R.string.appointment_wait_listed)
                                else -> null
                            }
                        }
                        ?: Text.ResText(R.string.appointment_confirmed)
                }
            })

            // Submits a freshly built list each render. For any non-Success arguments the list
            // stays empty, and the error view shown at the end of renderState fills the screen.
            list.submitItems(
                mutableListOf<RecyclerViewListItem>().apply {
                    // Only Success carries an appointment and a payment method; every other case
                    // yields a null pair and skips the list body.
                    val (
                        appt,
                        paymentMethod
                    ) = if (state.priviZaArgs is PriviZaArgs.Success
                    ) {
                        // Smart cast to Success on the stable state property makes both fields
                        // readable directly.
                        state.priviZaArgs.appointment to state.priviZaArgs.paymentMethod
                    } else {
                        null to null
                    }

                    // Both values are needed: the whole list, including the main section, is
                    // skipped if either is null.
                    if (appt != null && paymentMethod != null) {

                        // Only wait-listed appointments get this extra section, placed before the
                        // main section with a secondary-colour outline. Its id is the appointment
                        // id plus "_header", e.g. "42_header".
                        if (appt is Appointment.WaitingList) {
                            // waitingBarber is asserted non-null, so a waiting-list appointment
                            // without a waiting barber throws here. The position goes in twice, as
                            // a format argument for the info text and as plain text. For position
                            // 3, the text is "3".
                            add(
                                RecyclerViewListItem(
                                    "${appt.id}_header",
                                    listOf(
                                        PriviZaWaitingListInfoListItem(
                                            "WaitingListInfo",
                                            Text.ResText(
                                                R.string.thank_you_waiting_list_for_barber,
                                                listOf(appt.waitingBarber!!.name.displayName)
                                            ),
                                            Text.ResText(
                                                R.string.thank_you_waiting_list_position_info,
                                                listOf(appt.waitingListPosition)
                                            ),
                                            appt.waitingListPosition.toString().toPlainText(),
                                            listOf(
                                                TopSpacingItem.XLarge,
                                                DividerSpacing.Large
                                            )
                                        )
                                    ),
                                    listOf(
                                        Outline2.All(
                                            Color.ThemeColor(R.attr.squireColorSecondary),
                                            R.dimen.grid_1,
                                            Outline2.OutlineStyle.FILL
                                        ),
                                        DividerSpacing.Small,
                                        TopSpacingItem.Medium
                                    )
                                )
                            )
                        }

                        // shared by the main section and the footer
                        val sectionBorder = Outline2.All(
                            Color.ThemeColor(R.attr.squireColorSystemGray5),
                            R.dimen.grid_1,
                            Outline2.OutlineStyle.FILL
                        )

                        // Main section, keyed "${appt.id}_main" and outlined with sectionBorder.
                        // Items go in this order: barber and first service, extra services, date
                        // row, tip, discount, refund, promo, then for bookings the confirmation
                        // code and add-to-calendar, a divider, the total, the tax breakdown or its
                        // collapsed caption, and a payment header.
                        add(
                            RecyclerViewListItem(
                                "${appt.id}_main",
                                mutableListOf<Any>().apply {
                                    // Chooses between the itemised tax and fee rows and the
                                    // collapsed "including taxes and fees" caption further down.
                                    val showTaxesAndFees = state.showTaxesAndFeesDetails
                                    // Preconditions: barber must be non-null because of the
                                    // assertions, and services must be non-empty because first()
                                    // throws on an empty list. The photo is optional and passes
                                    // null through. Two prices are shown: the services cost total
                                    // from costs, and the first service's own cost.
                                    add(
                                        PriviZaBarberAndMainServiceListItem(
                                            "BarberAndMainService",
                                            appt.barber?.photo?.thumbnailUrl,
                                            appt.barber!!.name.displayName.toPlainText(),
                                            appt.barber!!.name.phone,
                                            appt.costs.services.value.format(Money.currencyFormatter)
                                                .toPlainText(),
                                            appt.services.first().name.toPlainText(),
                                            appt.services.first().cost.format(Money.currencyFormatter)
                                                .toPlainText(),
                                            listOf(
                                                TopSpacingItem.XLarge,
                                                DividerSpacing.Medium
                                            )
                                        )
                                    )

                                    // The first service is already shown in the header item. Each
                                    // remaining one becomes a "+ name" row with its price, so
                                    // services [Cut, Beard, Wash] give rows "+ Beard" and "+
                                    // Wash". Service ids are used as item ids, so two services
                                    // with the same id would collide in the list.
                                    appt.services.drop(1).forEach {
                                        add(
                                            LeftRightTextsListItem(
                                                id = it.id,
                                                spacings = listOf(TopSpacingItem.Large),
                                                leftTextProvider = Text.ColoredText(
                                                    Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                                                    Text.PlainText("+ " + it.name)
                                                ),
                                                rightTextProvider = Text.ColoredText(
                                                    Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                                                    Text.PlainText(it.cost.format(Money.currencyFormatter))
                                                ),
                                            )
                                        )
                                    }

                                    // One date row is always added, using the literal id "Date"
                                    // for both types. Its content depends on the appointment type.
                                    add(
                                        when (appt) {
                                            is Appointment.Booked -> {
                                                // For bookings the left text is the date formatted
                                                // with date_time_at. The ordinal suffix of the day
                                                // of month is passed as an extra argument: for day
                                                // 21, ordinalSuffix(21) is computed and appended
                                                // through the format string. The right text is the
                                                // appointment duration.
                                                LeftRightTextsListItem(
                                                    id = "Date",
                                                    spacings = listOf(TopSpacingItem.Large),
                                                    leftTextProvider = PaymentItemFactory.secondaryText(
                                                        Text.LocalDateText(
                                                            appt.dateTime,
                                                            R.string.date_time_at,
                                                            listOf(
                                                                Text.PlainText(
                                                                    ordinalSuffix(
                                                                        appt.dateTime.dayOfMonth
                                                                    )
                                                                )
                                                            )
                                                        )
                                                    ),
                                                    rightTextProvider = PaymentItemFactory.secondaryText(
                                                        DisplayTimeFormatter.defaultInstance.formatDuration(
                                                            appt.duration
                                                        )
                                                    )
                                                )
                                            }
                                            is Appointment.WaitingList -> {
                                                // toMinutes truncates to whole minutes: a 90 minute
                                                // 40 second wait gives 90. That value chooses the
                                                // plural form and is also its format argument.
                                                val waitingMinutes = appt.waitingDuration.toMinutes().toInt()
                                                // Waiting-list entries have a day but no time, so
                                                // the left text uses the waiting-list day format.
                                                // The right text is the expected wait.
                                                LeftRightTextsListItem(
                                                    id = "Date",
                                                    spacings = listOf(TopSpacingItem.Large),
                                                    leftTextProvider = PaymentItemFactory.secondaryText(
                                                        Text.LocalDateText(
                                                            appt.day,
                                                            R.string.appt_item_waiting_list_day
                                                        )
                                                    ),
                                                    rightTextProvider = PaymentItemFactory.secondaryText(
                                                        Text.ResPluralText(
                                                            R.plurals.minutes,
                                                            waitingMinutes,
                                                            listOf(waitingMinutes)
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    )

                                    // tips
                                    add(
                                        LeftRightTextsListItem(
                                            id = "Tip",
                                            spacings = listOf(TopSpacingItem.Large),
                                            leftTextProvider = PaymentItemFactory.secondaryText(Text.ResText(R.string.tip)),
                                            rightTextProvider = Money.coloredText(appt.costs.tips.amount)
                                        )
                                    )

                                    // Only a non-zero discount gets a row; negative amounts are
                                    // shown too. The factory's boolean is true here and false for
                                    // the refund below, which is all that tells the two rows
                                    // apart.
                                    appt.costs.discounts.amounts.discount.takeIf { it.cents != 0L }?.let { discount ->
                                        add(
                                            PaymentItemFactory.createDiscountItem(discount, true)
                                        )
                                    }

                                    // Added after the discount row, under the same non-zero rule.
                                    appt.costs.discounts.amounts.refund.takeIf { it.cents != 0L }?.let { refund ->
                                        add(
                                            PaymentItemFactory.createDiscountItem(refund, false)
                                        )
                                    }

                                    // Any non-zero promo is shown, and its sign is dropped before
                                    // formatting: cents of -500 and 500 both format the same
                                    // positive amount. The string resource supplies the
                                    // presentation around that amount, in the success colour.
                                    appt.costs.promos.amount.takeIf { it.cents != 0L }?.let { promo ->
                                        add(
                                            LeftRightTextsListItem(
                                                id = "Promo",
                                                leftTextProvider = Text.ColoredText(
                                                    Color.ThemeColor(R.attr.squireColorSecondaryLabel),
                                                    Text.ResText(R.string.promo)
                                                ),
                                                rightTextProvider =
                                                Text.ColoredText(
                                                    Color.ThemeColor(R.attr.squireColorSuccess),
                                                    Text.ResText(
                                                        R.string.booking_cart_promo_or_gift_card_value,
                                                        listOf(
                                                        Text.PlainText(
                                                            promo.copy(cents = abs(promo.cents)).format(
                                                                Money.currencyFormatter
                                                            )
                                                        )
                                                    ))
                                                ),
                                                spacings = listOf(
                                                    TopSpacingItem.Small
                                                )
                                            )
                                        )
                                    }

                                    // Only bookings get a confirmation code and an add-to-calendar
                                    // row; a waiting-list entry has no code. The add-to-calendar
                                    // delegate dispatches OnItemClicked("AddToCalendar") when
                                    // tapped.
                                    when (appt) {
                                        is Appointment.Booked -> {
                                            // confirmation code
                                            add(
                                                PriviZaConfirmationCodeListItem(
                                                    id = "ConfirmationCode",
                                                    spacings = listOf(TopSpacingItem.Large),
                                                    titleTextProvider = PaymentItemFactory.secondaryText(Text.ResText(R.string.confirmation_code)),
                                                    codeTextProvider =
                                                    Text.ColoredText(
                                                        Color.ThemeColor(R.attr.squireColorSecondary),
                                                        Text.PlainText(appt.confirmationCode)
                                                    ),
                                                    backgroundProvider =
                                                    Image.ResImage(R.drawable.background_confirmation_code)
                                                )
                                            )

                                            add(
                                                PriviZaAddToCalendarListItem(
                                                    id = "AddToCalendar",
                                                    spacings = listOf(TopSpacingItem.XLarge)
                                                )
                                            )
                                        }
                                        is Appointment.WaitingList -> {
                                            // no confirmation code for waiting list
                                        }
                                    }

                                    // Divider with spacing that separates the line items above
                                    // from the total below.
                                    add(
                                        DecoratedListItem(
                                            content = listOf(
                                                TopSpacingItem.XLarge,
                                                BottomDivider.Default,
                                                DividerSpacing.Large
                                            )
                                        )
                                    )

                                    // Total price
                                    add(
                                        LeftRightTextsListItem(
                                            id = "TotalPrice",
                                            leftTextProvider = Text.ColoredText(
                                                Color.ThemeColor(R.attr.squireColorSecondary),
                                                Text.AppearanceText(
                                                    R.style.TextAppearance_Squire_Body1_Bold,
                                                    Text.ResText(R.string.total_price)
                                                )
                                            ),
                                            rightTextProvider = Text.ColoredText(
                                                Color.ThemeColor(R.attr.squireColorSecondary),
                                                Text.AppearanceText(
                                                    R.style.TextAppearance_Squire_Body1_Bold,
                                                    Text.PlainText(appt.costs.total.amount.format(Money.currencyFormatter))
                                                )
                                            ),
                                        )
                                    )

                                    // showTaxesAndFeesDetails comes from state, so which branch
                                    // appears is decided outside this fragment.
                                    if (showTaxesAndFees) {
                                        // The taxes row is always present in the expanded view,
                                        // even at zero.
                                        add(
                                            LeftRightTextsListItem(
                                                id = "Taxes",
                                                spacings = listOf(TopSpacingItem.Large),
                                                leftTextProvider = PaymentItemFactory.secondaryText(Text.ResText(R.string.thank_you_taxes)),
                                                rightTextProvider = Money.coloredText(appt.costs.taxes.amount),
                                            )
                                        )

                                        // The booking fee appears only when strictly positive;
                                        // zero and negative values are hidden.
                                        appt.costs.fees.amounts.bookingFee.takeIf { it.cents > 0L }?.let {
                                            add(
                                                LeftRightTextsListItem(
                                                    id = "BookingFee",
                                                    leftTextProvider = PaymentItemFactory.secondaryText(Text.ResText(R.string.thank_you_booking_fee)),
                                                    rightTextProvider = Money.coloredText(it)
                                                )
                                            )
                                        }

                                        // Same rule for the waiting-list fee. A plain booking
                                        // normally lacks it, but the rule depends only on the
                                        // amount.
                                        appt.costs.fees.amounts.waitingListFee.takeIf { it.cents > 0L }?.let {
                                            add(
                                                LeftRightTextsListItem(
                                                    id = "WaitingListFee",
                                                    leftTextProvider = PaymentItemFactory.secondaryText(Text.ResText(R.string.thank_you_waiting_list_fee)),
                                                    rightTextProvider = Money.coloredText(it)
                                                )
                                            )
                                        }
                                    } else {
                                        // Collapsed form: a caption followed by a tinted
                                        // chevron-down image. The concatenated space keeps the
                                        // chevron from touching the text. Its id "IncludingTax" is
                                        // what reaches OnItemClicked if its delegate reports the
                                        // tap.
                                        add(
                                            TextBlockListItem(
                                                id = "IncludingTax",
                                                textProvider =
                                                Text.ImageSuffixText(
                                                    Text.AppearanceText(
                                                        R.style.TextAppearance_Squire_Caption,
                                                        Text.ConcatenatedText(
                                                            listOf(
                                                                Text.ResText(R.string.including_taxes_and_fees),
                                                                Text.PlainText(" ")
                                                            )
                                                        )
                                                    ),
                                                    Image.TintedImage(
                                                        Color.ThemeColor(R.attr.squireColorSystemGray1),
                                                        Image.ResImage(R.drawable.ic_chevron_down_tiny)
                                                    )
                                                )
                                            )
                                        )
                                    }

                                    // add payment header
                                    add(PaymentItemFactory.createHeaderItem())
                                },
                                listOf(
                                    sectionBorder,
                                    DividerSpacing.Large,
                                    TopSpacingItem.Medium
                                )
                            )
                        )

                        // The footer differs by type. A booking shows the shop and, when one
                        // exists, what was charged or reserved. A waiting-list entry always shows
                        // the chosen payment method as unpaid.
                        when (appt) {
                            is Appointment.Booked -> {
                                // Booking footer, keyed "${appt.id}_footer". The shop location row
                                // is always first.
                                add(
                                    RecyclerViewListItem(
                                        "${appt.id}_footer",
                                        mutableListOf<Any>().apply {
                                            // The static map URL, shop name and the shop address's
                                            // string form come straight from the booking's shop.
                                            add(
                                                ShopLocationListItem(
                                                    "ShopLocation",
                                                    appt.bookingShop.staticMapUrl,
                                                    Text.PlainText(appt.bookingShop.name),
                                                    Text.PlainText(appt.bookingShop.address.toString()),
                                                    spacings = listOf(TopSpacingItem.XSmall)
                                                )
                                            )

                                            ((paymentMethod as? PaymentMethod.PayInPerson)?.cardOnFile).let { cardOnFile ->
                                                if (appt.payment != null || cardOnFile != null) {
                                                    // Divider separating the shop from the payment
                                                    // details.
                                                    add(
                                                        DecoratedListItem(
                                                            content = listOf(
                                                                TopSpacingItem.XSmall,
                                                                BottomDivider.Default,
                                                                DividerSpacing.XSmall
                                                            )
                                                        )
                                                    )

                                                    // The flag tells the factory whether the payment is
                                                    // a reserved card on file rather than a recorded
                                                    // payment.
                                                    add(PaymentItemFactory.createPaymentDetailsItem(cardOnFile != null))

                                                    // A recorded payment wins over a card on file; after
                                                    // that the Squire card is checked, then the Stripe
                                                    // card. For example, no payment plus a
                                                    // SquireCardOnFile takes the brand from that card.
                                                    val cardBrand = when {
                                                        appt.payment != null -> {
                                                            appt.payment!!.brand
                                                        }
                                                        cardOnFile is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> {
                                                            cardOnFile.paymentCard.paymentCard.brand
                                                        }
                                                        cardOnFile is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> {
                                                            cardOnFile.stripeCard.paymentMethod.brand
                                                        }
                                                        else -> null
                                                    }

                                                    // Uses the same precedence as cardBrand, so the
                                                    // brand and last four digits always describe the
                                                    // same card.
                                                    val last4 = when {
                                                        appt.payment != null -> {
                                                            appt.payment!!.last4
                                                        }
                                                        cardOnFile is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> {
                                                            cardOnFile.paymentCard.paymentCard.last4
                                                        }
                                                        cardOnFile is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> {
                                                            cardOnFile.stripeCard.paymentMethod.last4
                                                        }
                                                        else -> null
                                                    }

                                                    // Without a recorded payment the card is only held,
                                                    // so the status is Reserved. Otherwise the
                                                    // appointment's own status is used.
                                                    val paymentStatus = when {
                                                        appt.payment != null -> {
                                                            appt.paymentStatus
                                                        }
                                                        else -> Appointment.PaymentStatus.Reserved
                                                    }

                                                    // A GOOGLE_PAY brand gets the wallet item; any other
                                                    // brand, including null, gets a card item with last4
                                                    // and status.
                                                    add(
                                                        run {
                                                            when (cardBrand) {
                                                                PaymentCard.CardBrand.GOOGLE_PAY -> {
                                                                    // Passes appt.paymentStatus directly, not the
                                                                    // paymentStatus chosen above. The two only differ
                                                                    // when there is no recorded payment, and a
                                                                    // GOOGLE_PAY brand can only come from a recorded
                                                                    // payment or a stored card.
                                                                    createGooglePayItem(appt.paymentStatus)
                                                                }
                                                                else -> {
                                                                    // Either last4 or cardBrand may be null when a card
                                                                    // on file is of neither known subtype.
                                                                    createCardPaymentItem(
                                                                        last4,
                                                                        cardBrand,
                                                                        paymentStatus
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    )
                                                    // No card on file here means a recorded payment
                                                    // exists, giving the plain "you will be charged"
                                                    // text. A card on file gives the reserve-with-card
                                                    // wording.
                                                    add(
                                                        PaymentItemFactory.createPaymentTextInfoItem(
                                                            Text.ResText(
                                                                if (cardOnFile == null) R.string.thank_you_payment_info_you_will_be_charged
                                                                else R.string.thank_you_payment_info_reserve_with_card_you_will_be_charged
                                                            )
                                                        )
                                                    )

                                                    // Read from bookingCosts, not from the costs object
                                                    // used for the rows above.
                                                    val giftCard = appt.bookingCosts.giftCard

                                                    // A missing gift card or missing amount counts as
                                                    // zero; only a positive amount adds the divider and
                                                    // the gift card row.
                                                    if ((giftCard?.amount?.cents ?: 0L) > 0L) {
                                                        add(
                                                            DecoratedListItem(
                                                                content = listOf(
                                                                    TopSpacingItem.XLarge,
                                                                    BottomDivider.Default,
                                                                    DividerSpacing.Large
                                                                )
                                                            )
                                                        )
                                                        // Gift card row with a white icon and title, an
                                                        // empty third argument and null as the last.
                                                        add(
                                                            DecoratedListItemPlaceholder(
                                                                "GiftCardItem",
                                                                Image.ResImage(R.drawable.ic_gift_card_white),
                                                                Text.ResText(R.string.gift_card),
                                                                emptyList(),
                                                                null
                                                            )
                                                        )
                                                    }

                                                    // Closes the payment block with another header item,
                                                    // the same as at the end of the main section.
                                                    add(
                                                        PaymentItemFactory.createHeaderItem()
                                                    )
                                                }
                                            }
                                        },
                                        listOf(
                                            sectionBorder,
                                            DividerSpacing.Large
                                        )
                                    )
                                )
                            }
                            is Appointment.WaitingList -> {
                                // Waiting-list footer. It shares the id pattern and border with
                                // the booking footer but has no shop row, and it always shows the
                                // payment method.
                                add(
                                    RecyclerViewListItem(
                                        "${appt.id}_footer",
                                        mutableListOf<Any>().apply {
                                            // The flag is true only for pay-in-person, whether or
                                            // not a card is stored.
                                            add(
                                                PaymentItemFactory.createPaymentDetailsItem(
                                                    paymentMethod is PaymentMethod.PayInPerson
                                                )
                                            )
                                            add(
                                                run {
                                                    // Exhaustive over the four payment method types.
                                                    // Google Pay maps to the GOOGLE_PAY brand;
                                                    // pay-in-person with no stored card gives null.
                                                    val cardBrand = when (paymentMethod) {
                                                        is PaymentMethod.GooglePay -> {
                                                            PaymentCard.CardBrand.GOOGLE_PAY
                                                        }
                                                        is PaymentMethod.PayInPerson -> {
                                                            // Inside this branch the smart cast exposes
                                                            // cardOnFile. The nested when covers both
                                                            // stored-card types and null.
                                                            paymentMethod.cardOnFile.let { cardOnFile ->
                                                                when (cardOnFile) {
                                                                    is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> {
                                                                        cardOnFile.paymentCard.paymentCard.brand
                                                                    }
                                                                    is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> {
                                                                        cardOnFile.stripeCard.paymentMethod.brand
                                                                    }
                                                                    null -> {
                                                                        null
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        is PaymentMethod.PaymentCard -> {
                                                            paymentMethod.paymentCard.brand
                                                        }
                                                        is PaymentMethod.StripeCard -> {
                                                            paymentMethod.card.brand
                                                        }
                                                    }

                                                    // Mirrors cardBrand case by case: Google Pay and
                                                    // pay-in-person without a card have no last four
                                                    // digits.
                                                    val last4 = when (paymentMethod) {
                                                        is PaymentMethod.GooglePay -> {
                                                            null
                                                        }
                                                        is PaymentMethod.PayInPerson -> {
                                                            paymentMethod.cardOnFile.let { cardOnFile ->
                                                                when (cardOnFile) {
                                                                    is PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile -> {
                                                                        cardOnFile.paymentCard.paymentCard.last4
                                                                    }
                                                                    is PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile -> {
                                                                        cardOnFile.stripeCard.paymentMethod.last4
                                                                    }
                                                                    null -> {
                                                                        null
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        is PaymentMethod.PaymentCard -> {
                                                            paymentMethod.paymentCard.last4
                                                        }
                                                        is PaymentMethod.StripeCard -> {
                                                            paymentMethod.card.last4
                                                        }
                                                    }

                                                    // The status is always Unpaid, because nothing has
                                                    // been charged while the customer is on the waiting
                                                    // list.
                                                    when (cardBrand) {
                                                        PaymentCard.CardBrand.GOOGLE_PAY -> {
                                                            createGooglePayItem(Appointment.PaymentStatus.Unpaid)
                                                        }
                                                        else -> {
                                                            // With pay-in-person and no stored card, both last4
                                                            // and cardBrand are null here.
                                                            createCardPaymentItem(
                                                                last4,
                                                                cardBrand,
                                                                Appointment.PaymentStatus.Unpaid
                                                            )
                                                        }
                                                    }
                                                }
                                            )

                                            // A single fixed explanation for waiting-list payment,
                                            // unlike the booking footer's two variants.
                                            add(
                                                PaymentItemFactory.createPaymentTextInfoItem(
                                                    Text.ResText(R.string.thank_you_payment_info_waiting_list)
                                                )
                                            )

                                            // Closing header item, matching the other sections.
                                            add(PaymentItemFactory.createHeaderItem())
                                        },
                                        listOf(
                                            sectionBorder,
                                            DividerSpacing.Large
                                        )
                                    )
                                )
                            }
                        }
                    }
                },
                null
            )
        }

        // The error view is shown only for ErrorRetrievingAppt. It is shown or hidden on every
        // render, so it disappears again if the arguments change.
        errorDelegate.setContentVisible(
            state.priviZaArgs is PriviZaArgs.ErrorRetrievingAppt
        )
    }

    /**
     * Error content built with this fragment, an alert icon tinted gray and the appointment-error
     * text. The container is passed as a lambda, so rootThankYou is read only when the view is
     * needed, not when the fragment is constructed.
     */
    private val errorDelegate by t_2.createIconMessageView(
        this,
        { binding.rootThankYou },
        Image.TintedImage(
            Color.ThemeColor(R.attr.squireColorSystemGray1),
            Image.ResImage(R.drawable.ic_alert)
        ),
        Text.ResText(R.string.thank_you_appt_error)
    )

    /**
     * Overrides the base hook: the root gets edge-to-edge handling without insets, while the list
     * gets the version that uses them.
     */
    override fun hideContent() {
        binding.apply {
            rootThankYou.enableEdgeToEdgeWithoutInsets()
            list.enableEdgeToEdge()
        }
    }


}

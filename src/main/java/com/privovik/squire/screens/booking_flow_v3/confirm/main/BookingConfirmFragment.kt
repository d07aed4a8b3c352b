/*
 * Bottom sheet that confirms a booking. onViewCreated gives the list its adapter delegates, whose
 * callbacks dispatch BookingConfirm messages or navigate with the scope's router. Every render
 * rebuilds the whole item list from state: shop, barber, services, time, promo, total, add-code,
 * contact info, payment methods, add-payment and terms. Each render also starts renderBottomSheet
 * in the view's lifecycle scope. Closing, hiding and Done each map to Close or Dismiss messages.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.alerts.AppFeatureUtils.obtainViewModel
import app.booking.chooselocation2.toInfoDisplayMode
import app.booking.confirm.BookingConfirmContactInfoItem
import app.booking.confirm.BookingConfirmDelegates
import app.booking.confirm.ContactInformationDelegates
import app.booking.confirm.ContactInformationListItem
import app.booking.confirm.DecoratedItem
import app.booking.confirm.DecoratedListItem
import app.booking.confirm.DecorationItem
import app.booking.confirm.IconListItem
import app.booking.confirm.PaymentMethodDelegates
import app.booking.confirm.PromoOrGiftCardListItem
import app.feed.LeftRightTextsListItem
import listitems.statusItemDelegate
import app.booking.confirm.ShopInfoListItem
import app.booking.confirm.ShopInfoLoadingListItem
import app.booking.confirm.SwipeToDeleteCallback
import app.booking.confirm2.renderBottomSheet
import app.booking.formatting.servicePriceText
import app.mvi.ViewModelFactory
import app.navigation.ArgsFragmentFactory
import app.navigation.PromoCodeScreenFactory
import app.ui.scroll.ModelUtils
import app.ui.scroll.ModelUtils.Companion.serviceText
import app.util.AppUtils
import bottomsheet.BottomSheetAppearance
import bottomsheet.ExpandedBottomSheetAppearance
import bottomsheet.WrapContentHeightBottomSheetAppearance
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squireui.list.SquireRecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import formatting.format
import spacing.Spacing

class BookingConfirmFragment : BottomSheetFragment<BookingConfirm.State, BookingConfirm.Msg, BookingConfirm.Deps>(R.layout.fragment_booking_confirm) {

    /**
     * Renamed for the same reason as in other sheets: the property getter would clash with the
     * getViewModel() override.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingConfirmViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), BookingConfirmViewModel::class.java)
    }

    /**
     * Public appearance flows; the primary starts as wrap-content height and the secondary as
     * expanded.
     */
    val primarySheetState = MutableStateFlow<BottomSheetAppearance>(WrapContentHeightBottomSheetAppearance())

    val secondarySheetState = MutableStateFlow<BottomSheetAppearance>(ExpandedBottomSheetAppearance())

    /**
     * Forwards the base class's behavior and may be null, so callers must handle that.
     */
    val bottomSheetBehavior: SquireBottomSheetBehavior<FrameLayout>?
        get() = behavior

    val onActionClick: () -> Unit = { dispatch(BookingConfirm.Msg.Close) }

    fun onDoneClicked() {
        dispatch(BookingConfirm.Msg.Dismiss)
    }

    override fun getViewModel(): BookingConfirmViewModel = viewModel

    /**
     * Hiding the sheet is handled exactly like Done and dispatches Dismiss.
     */
    override fun onHidden() = onDoneClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched once and captured by the navigation callbacks below.
        val router = scope.getInstance(Router::class.java)
        contentView!!.findViewById<View>(R.id.closeButton).setOnClickListener { onActionClick() }
        // The book button dispatches Msg.Loaded.
        contentView!!.findViewById<View>(R.id.bookButton).setOnClickListener { dispatch(BookingConfirm.Msg.Loaded) }
        // Hands the list its adapter delegates; the click callbacks inside them either dispatch
        // messages or use the router.
        contentView!!.findViewById<SquireRecyclerView>(R.id.list).trimRecycledPools(
            BookingConfirmDelegates.createShopInfoDelegate(),
            BookingConfirmDelegates.createShopInfoLoadingDelegate(),
            BookingConfirmDelegates.createPromoOrGiftCardDelegate(),
            statusItemDelegate(),
            BookingConfirmDelegates.createContactInfoDelegate {
                (viewModel.state.value?.yourInformation as? BookingConfirm.YourInformation.Existed)?.let {
                    // Reads the current state when tapped and opens the edit screen with the
                    // customer as args, keeping the container; for any variant other than Existed
                    // the tap does nothing.
                    router.navigateTo(FragmentScreen(clearContainer = false, fragmentCreator = ArgsFragmentFactory(EditYourInfoArgs(it.customer), 2) as Creator<FragmentFactory, Fragment>))
                }
            },
            ContactInformationDelegates.createContactInformationDelegate { dispatch(BookingConfirm.Msg.OnContactInformationPropertyChanged(it)) },
            PaymentMethodDelegates.createDelegate({
                // The add-payment row shares the ADD_PAYMENT_METHOD id with the item added at the
                // end of render; that id maps to HandleInput(Done), and every other id maps to
                // OnPaymentMethodClicked.
                dispatch(
                    if (it == ADD_PAYMENT_METHOD) BookingConfirm.Msg.HandleInput(BookingConfirm.BookingConfirmInput.Done)
                    else BookingConfirm.Msg.OnPaymentMethodClicked(it)
                )
            }, null),
            BookingConfirmDelegates.createLoadingDelegate(),
            BookingConfirmDelegates.createAddCodeDelegate {
                // Opens the promo code screen without clearing the container.
                router.navigateTo(FragmentScreen(clearContainer = false, fragmentCreator = PromoCodeScreenFactory.INSTANCE as Creator<FragmentFactory, Fragment>))
            },
            BookingConfirmDelegates.createTosDelegate(),
        )
        val list = contentView!!.findViewById<SquireRecyclerView>(R.id.list)
        // The swiped item is cast to PromoOrGiftCardListItem and its id is sent in
        // OnPromoOrGiftCardDeleted.
        ItemTouchHelper(SwipeToDeleteCallback(list) { item -> dispatch(BookingConfirm.Msg.OnPromoOrGiftCardDeleted((item as PromoOrGiftCardListItem).id)) }).attachToRecyclerView(list)
    }

    override fun render(state: BookingConfirm.State) {
        // A new coroutine is launched on every render; lifecycleScope cancels it when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            renderBottomSheet(state, this@BookingConfirmFragment)
        }
        contentView!!.findViewById<TextView>(R.id.bookButton).isEnabled = state.bookButtonEnabled
        // Items are submitted in the order they are added, so the order of the add calls below is
        // the on-screen order.
        contentView!!.findViewById<SquireRecyclerView>(R.id.list).submitItems(buildList {
            val orderSelection = state.bookingInfo.orderSelection
            // A selected shop is required here; a null shop throws.
            val shop = orderSelection.shop!!
            // While initialLoading is true, a placeholder takes the place of the shop row.
            if (state.initialLoading) {
                add(ShopInfoLoadingListItem(emptyList()))
            } else {
                add(ShopInfoListItem(shop.id, shop.toInfoDisplayMode(false), shop.photos.firstOrNull()?.url, R.color.transparent, shop.address.formatAddress(), emptyList()))
            }
            // The barber row appears only when a final barber is known, under the fixed id
            // "BARBER".
            orderSelection.finalBarberInfo?.let {
                add(LeftRightTextsListItem("BARBER", left = Text.ResText(R.string.booking_confirm_barber), right = Text.PlainText(it.barber.name.fullName)))
            }
            // The flag passed to serviceText is false for the first service and true for the rest;
            // for example, three services give false, true, true. A service with no price text
            // gets empty text.
            orderSelection.services.orEmpty().forEachIndexed { index, service ->
                add(LeftRightTextsListItem(service.id, left = service.serviceText(index > 0)!!, right = service.servicePriceText() ?: Text.PlainText("")))
            }
            (orderSelection.timeInfo as? BookingOrderSelection.SelectedTimeInfo.TimeSlot)?.let {
                // Only a TimeSlot selection adds the time row. The day-of-month is passed through
                // AppUtils.ordinalSuffix as a format argument for date_time_at.
                add(LeftRightTextsListItem("TIME", left = Text.ResText(R.string.booking_confirm_time), right = Text.LocalDateText(it.time, R.string.date_time_at, listOf(Text.PlainText(AppUtils.ordinalSuffix(it.time.dayOfMonth))))))
            }
            // The promo row needs both priceInformation and a promoCodeAmount. It is a
            // PromoOrGiftCardListItem, the type the swipe handler expects.
            state.bookingInfo.priceInformation?.promoCodeAmount?.let {
                add(PromoOrGiftCardListItem("PROMO_CODE", left = Text.ResText(R.string.promo), right = ModelUtils.toMoneyText(it)!!))
            }
            state.bookingInfo.priceInformation?.let {
                // The total shown is amountLeftForPayment, not a gross amount.
                add(LeftRightTextsListItem("TOTAL", left = Text.ResText(R.string.booking_confirm_total), right = ModelUtils.toMoneyText(it.amountLeftForPayment)!!))
            }
            // Always added; the last argument is true only while no promo code is selected.
            add(DecoratedItem("ADD_CODE", emptyList(), orderSelection.promoCode == null))
            // The contact block is enabled only while childLoading is false. ExistedMissingInfo
            // also passes whether the customer already has a non-blank email. Any other variant
            // adds no contact row.
            when (val information = state.yourInformation) {
                is BookingConfirm.YourInformation.Existed -> information.customer.let {
                    add(BookingConfirmContactInfoItem(it.name.fullName, it.phone?.format().orEmpty(), it.email.orEmpty(), !state.childLoading))
                }
                is BookingConfirm.YourInformation.New -> add(ContactInformationListItem(information.state, !state.childLoading))
                is BookingConfirm.YourInformation.ExistedMissingInfo ->
                    add(ContactInformationListItem(information.newState, !state.childLoading, !information.customer.email.isNullOrBlank()))
                else -> {}
            }
            val info = state.paymentMethodsInfo
            // The loading decoration goes before the payment methods while cards load.
            if (info.paymentCardsLoading) add(DecorationItem())
            // Each method becomes one row, selected when its id equals the selected method's id.
            // Card rows show "•••• " followed by the last four characters of the card.
            info.buildPaymentMethods().forEach { paymentMethod ->
                add(
                    IconListItem(
                        id = paymentMethod.id,
                        spacing = Spacing.Default,
                        icon = when (paymentMethod) {
                            is PaymentMethod.GooglePay -> Image.ResImage(R.drawable.ic_google_pay_gray)
                            is PaymentMethod.PayInPerson -> Image.ResImage(R.drawable.ic_pay_in_person)
                            is PaymentMethod.PaymentCard -> Image.ResImage(paymentMethod.paymentCard.brand.drawableRes)
                            is PaymentMethod.StripeCard -> Image.ResImage(paymentMethod.stripeCardInfo.brand.drawableRes)
                        },
                        text = when (paymentMethod) {
                            is PaymentMethod.GooglePay -> Text.ResText(R.string.payment_google_pay)
                            is PaymentMethod.PayInPerson -> Text.ResText(R.string.payment_pay_in_person)
                            is PaymentMethod.PaymentCard -> Text.PlainText("•••• " + paymentMethod.paymentCard.last4)
                            is PaymentMethod.StripeCard -> Text.PlainText("•••• " + paymentMethod.stripeCardInfo.number.takeLast(4))
                        },
                        isSelected = info.selectedPaymentMethod?.id == paymentMethod.id,
                        isClickable = true,
                    )
                )
            }
            // Positional arguments: isSelected false and isClickable true. The id is the one the
            // click handler checks for.
            add(IconListItem(ADD_PAYMENT_METHOD, Spacing.Default, Image.ResImage(R.drawable.ic_add_card), Text.ResText(R.string.add_payment_method), false, true))
            add(DecoratedListItem("TOS", decorations = emptyList()))
        }, null)
    }

    companion object {
        @JvmField
        val companion: Companion = this

        /**
         * Shared by the add-payment row and its click check; both must use the same id.
         */
        private const val ADD_PAYMENT_METHOD = "ADD_PAYMENT_METHOD"
    }
}

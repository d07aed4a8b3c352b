/*
 * State flows from the view model to render, and input flows back through dispatch. The card
 * widget reports every change as OnCardEntered with the card or null, and close and confirm send
 * their own actions. render sets the error text, the in-field spinner and the confirm button.
 * getModules builds Deps from the fragment's own arguments and scope instances, then the view
 * model from those Deps.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.listeners.ActionClickDispatcher
import app.mvi.ViewModelFactory
import com.github.terrakok.cicerone.Router
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.PaymentsRepository
import com.privovik.squire.databinding.FragmentBookingCardEntryBinding
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.stripe.android.view.CardValidCallback
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import toothpick.config.Module
import toothpick.ktp.binding.module

/**
 * Bottom sheet for entering a payment card: a valid card enables the save button, which creates the
 * card and hands it to the parent; closing the sheet leaves without a card.
 */
class CardEntryFragment : BottomSheetFragment<CardEntry.State, CardEntry.Action, CardEntry.Deps>(
    R.layout.fragment_booking_card_entry
) {

    /**
     * Binds to contentView with !!, so it may only be read once the content view exists.
     */
    private val binding by FragmentViewBindingProperty { _: CardEntryFragment ->
        FragmentBookingCardEntryBinding.bind(contentView!!)
    }

    /**
     * Exposed as a field so the companion's delegatedProperties and JVM callers can reach the
     * delegate behind cardEntryArgs.
     */
    @JvmField
    val cardEntryArgsProperty: ReadWriteProperty<Fragment, CardEntryArgs> =
        FragmentArgumentDelegate<CardEntryArgs>()

    internal var cardEntryArgs: CardEntryArgs by cardEntryArgsProperty

    /**
     * The getter is renamed so the private property's generated getViewModel() does not clash with
     * the override below.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: CardEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access, without locking; ViewModelProvider hands back the instance
        // already in this fragment's store.
        ViewModelProvider(this, ViewModelFactory(scope, this)).get(CardEntryViewModel::class.java)
    }

    override fun getViewModel(): CardEntryViewModel = viewModel

    /**
     * The args are read from this fragment's argument delegate when the provider runs, not from
     * the scope. The Router is the scope's default one, with no qualifier.
     */
    override fun getModules(): Array<Module> = arrayOf(module {
        bind(CardEntry.Deps::class.java).toProviderInstance {
            CardEntry.Deps(
                cardEntryArgs,
                scope.getInstance(Router::class.java),
                scope.getInstance(CustomersRepository::class.java),
                scope.getInstance(AlertShower.AlertChannel::class.java),
                scope.getInstance(ErrorDelegate::class.java),
                scope.getInstance(CardEntry.ParentListener::class.java),
                scope.getInstance(PaymentsRepository::class.java)
            )
        }
        // The view model gets the scope's SavedStateHandle and the Deps from the provider above.
        bind(CardEntryViewModel::class.java).toProviderInstance {
            CardEntryViewModel(
                scope.getInstance(SavedStateHandle::class.java),
                scope.getInstance(CardEntry.Deps::class.java)
            )
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before super.onCreateView runs, so the value is in place for the view the base class
        // creates.
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(ActionClickDispatcher(this, 13))
        binding.confirm.setOnClickListener { dispatch(CardEntry.Action.Dismiss) }
        // Fires on every input change. A valid card is sent as it is, and anything else sends
        // null, so a card entered earlier is replaced by null once the input becomes invalid.
        binding.cardInput.cardValidCallbackListener = object : CardValidCallback {
            override fun onInputChanged(isValid: Boolean, invalidFields: Set<CardValidCallback.Fields>) {
                dispatch(CardEntry.Action.OnCardEntered(if (isValid) binding.cardInput.card else null))
            }
        }
    }

    override fun render(state: CardEntry.State) {
        // With no error in the state, null is passed on as the error text.
        binding.cardInput.setError(state.cardInputError?.buildText(requireContext())?.toString())
        // The spinner shows in the field only while processing with loading IN_MODAL; other
        // loading places show nothing here.
        binding.cardInput.setLoading(state.isProcessing && state.loading == CardEntry.LoadingLocation.IN_MODAL)
        // Processing overrides the state's flag. Example: confirmButtonEnabled true and
        // isProcessing true give a disabled button, so a second tap cannot arrive mid-request.
        binding.confirm.isEnabled = state.confirmButtonEnabled && !state.isProcessing
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CardEntryFragment::binding, CardEntryFragment::cardEntryArgs)
    }
}

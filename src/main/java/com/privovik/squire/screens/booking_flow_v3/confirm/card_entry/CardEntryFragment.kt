package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.alerts.AppFeatureUtils.obtainViewModel
import app.listeners.ActionClickDispatcher
import app.mvi.ViewModelFactory
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.stripe.android.view.CardValidCallback
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import ui.bindings2.CardEntryBinding

class CardEntryFragment : BottomSheetFragment<CardEntry.State, CardEntry.Action, CardEntry.Deps>(R.layout.rib_reserve_and_pay) {

    private val binding by FragmentViewBindingProperty { _: CardEntryFragment ->
        CardEntryBinding.bind(contentView!!)
    }

    @JvmField
    val cardEntryArgsProperty: ReadWriteProperty<Fragment, CardEntryArgs> = FragmentArgumentDelegate<CardEntryArgs>()

    internal var cardEntryArgs: CardEntryArgs by cardEntryArgsProperty

    @get:JvmName("getViewModelLazy")
    private val viewModel: CardEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), CardEntryViewModel::class.java)
    }

    override fun getViewModel(): CardEntryViewModel = viewModel

    override fun getModules(): Array<Module> = arrayOf<Module>() + module {
        bind<CardEntryArgs>().toInstance(cardEntryArgs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(ActionClickDispatcher(this, 13))
        binding.pay.setOnClickListener { dispatch(CardEntry.Action.Dismiss) }
        binding.cardInput.cardValidCallbackListener = object : CardValidCallback {
            override fun onInputChanged(isValid: Boolean, invalidFields: Set<CardValidCallback.Fields>) {
                dispatch(CardEntry.Action.OnCardEntered(if (isValid) binding.cardInput.card else null))
            }
        }
    }

    override fun render(state: CardEntry.State) {
        binding.cardInput.setError(state.cardInputError?.resolveString(requireContext()))
        binding.cardInput.setLoading(state.isProcessing && state.loading == CardEntry.LoadingLocation.IN_MODAL)
        binding.pay.isEnabled = state.confirmButtonEnabled && !state.isProcessing
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CardEntryFragment::binding, CardEntryFragment::cardEntryArgs)
    }
}

/*
 * Bottom-sheet fragment that shows the promo-code field, sends apply clicks to
 * BookingPromoCodeViewModel as OnApplyClicked messages, and redraws from each State in render.
 * Idle shows the sheet at wrap-content height with the context scrim, an editable field and the
 * keyboard. ApplyInProgress and Applied both go through lockInput, which hides the sheet, and
 * Applied then dismisses it. The enter transition is postponed in onCreateView and only started
 * when render handles Idle or ApplyInProgress.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.mvi.ViewModelFactory
import bottomsheet.HiddenBottomSheetAppearance
import bottomsheet.WrapContentHeightBottomSheetAppearance
import booking.promo.PromoCodeModule
import booking.promo.PromoEditorActionListener
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.common.utils.showKeyboard
import com.privovik.squire.databinding.FragmentBookingPromoCodeBinding
import scrim.ScrimInfo
import toothpick.config.Module
import android.widget.FrameLayout

class BookingPromoCodeFragment : BottomSheetFragment<BookingPromoCode.State, BookingPromoCode.Msg, BookingPromoCode.Deps>(
    layoutId = R.layout.fragment_booking_promo_code
) {

    override fun getViewModel() = viewModel

    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingPromoCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment and built by ViewModelFactory from objectGraph, whose modules
        // come from getModules.
        ViewModelProvider(this, ViewModelFactory(objectGraph, this)).get(BookingPromoCodeViewModel::class.java)
    }

    override fun setupBehavior(
        behavior: SquireBottomSheetBehavior<FrameLayout>,
        container: ViewGroup
    ) {
        super.setupBehavior(behavior, container)
        behavior.setTheme(theme)
        // Focus is requested only once the sheet has settled in wrap-content appearance and the
        // field is enabled, so a locked field does not take focus.
        behavior.addAppearanceListener(
            onAppearanceChange = { appearance, isAnimating ->
                if (!isAnimating && appearance is WrapContentHeightBottomSheetAppearance) {
                    binding.codeInput.run {
                        if (editText.isEnabled) {
                            editText.requestFocus()
                        }
                    }
                }
            }
        )
    }

    /**
     * Binds to contentView, so binding may only be used after the content view exists; before that
     * contentView!! throws.
     */
    private val binding by FragmentViewBindingProperty { _: BookingPromoCodeFragment ->
        FragmentBookingPromoCodeBinding.bind(contentView!!)
    }

    /**
     * theme is the scrim used while the sheet is shown; defaultTheme is the transparent one that
     * lockInput applies.
     */
    private val theme by lazy { ScrimInfo.Default.fromContext(requireContext()) }
    private val defaultTheme by lazy { ScrimInfo.Default.transparent() }

    private fun updateApplyButton() {
        // Checks the raw text, while update trims it; for example "  " keeps the button disabled,
        // and " A" enables it and is sent as "A".
        binding.apply.isEnabled = !binding.codeInput.text.isBlank()
    }

    override fun getModules(): Array<Module> {
        return emptyArray<Module>() +
                PromoCodeModule(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With this set, the sheet's enter transition waits until render calls
        // startPostponedEnterTransition.
        shouldPostponeEnterTransition = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            // The text goes out untrimmed; update trims it and ignores the click unless the state
            // is Idle.
            apply.setOnClickListener { viewModel.input(BookingPromoCode.Msg.OnApplyClicked(code = codeInput.text)) }

            codeInput.run {
                observeText { updateApplyButton() }
                showAcceptButton = false
                editText.setOnEditorActionListener(PromoEditorActionListener(binding))
                // AllCaps uppercases the characters as they are entered, so the code sent on apply
                // is uppercase.
                editText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            }
        }
    }

    override fun render(state: BookingPromoCode.State) {
        when (state.applyState) {
            BookingPromoCode.State.ApplyState.Idle -> {
                binding.run {
                    // The close listener, dismissible flag and input are set back here on every
                    // Idle render because lockInput clears each of them.
                    close.setOnClickListener {
                        dismiss()
                    }
                    codeInput.setInputEnabled(true)
                    codeInput.ignoreTextChanges = false
                    dismissible = true
                    updateApplyButton()
                    behavior!!.setAppearance(
                        newAppearance = WrapContentHeightBottomSheetAppearance()
                    )
                    behavior!!.setTheme(theme)

                    // Each Idle render refocuses the field and shows the keyboard, including a
                    // return to Idle after Input.Cleared.
                    codeInput.editText.let {
                        it.requestFocus()
                        showKeyboard(it.context, it)
                    }
                }
                startPostponedEnterTransition()
            }

            BookingPromoCode.State.ApplyState.ApplyInProgress ->
                lockInput().also {
                    startPostponedEnterTransition()
                }

            BookingPromoCode.State.ApplyState.Applied ->
                lockInput().also {
                    // Applied locks the input first and then closes the sheet.
                    dismiss()
                }

        }
    }

    private fun lockInput() {
        binding.run {
            close.setOnClickListener(null)
            codeInput.setInputEnabled(false)
            codeInput.ignoreTextChanges = true
            dismissible = false
            apply.isEnabled = false
            // Switches to HiddenBottomSheetAppearance with the transparent theme while the input
            // is locked; Idle render restores wrap-content appearance and the scrim theme.
            behavior!!.setAppearance(HiddenBottomSheetAppearance)
            behavior!!.setTheme(defaultTheme)
        }
    }
}

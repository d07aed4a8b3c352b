package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.alerts.AppFeatureUtils.obtainViewModel
import app.cynenex.CyneNexModule
import app.cynenex.NotifyFragmentAction
import app.cynenex.PasscodeTexts
import app.listeners.ActionClickDispatcher
import app.listeners.ClickDispatcher
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import com.google.android.material.textview.MaterialTextView
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.State.CodeState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs
import com.privovik.squireui.buttons.CloseButton
import com.privovik.squireui.buttons.PrimaryButton
import com.privovik.squireui.indicators.ProcessingIndicator
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import toothpick.config.Module

class BookingChooseCyneNexFragment : BottomSheetFragment<
    BookingChooseCyneNex.State,
    BookingChooseCyneNex.CodeEvent,
    BookingChooseCyneNex.Deps
    >(R.layout.rib_booking_code) {

    @JvmField
    val unlockArgsProperty: ReadWriteProperty<Fragment, BookingChooseCyneNexArgs> =
        FragmentArgumentDelegate<BookingChooseCyneNexArgs>()

    internal var unlockArgs: BookingChooseCyneNexArgs by unlockArgsProperty

    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingChooseCyneNexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), BookingChooseCyneNexViewModel::class.java)
    }

    override fun getViewModel(): MviViewModel<BookingChooseCyneNex.State, BookingChooseCyneNex.CodeEvent, BookingChooseCyneNex.Deps> =
        viewModel

    override fun getModules(): Array<Module> = arrayOf(CyneNexModule(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = contentView!!
        content.findViewById<CloseButton>(R.id.close).setOnClickListener(ClickDispatcher(this, 14))
        content.findViewById<PrimaryButton>(R.id.unlockButton).setOnClickListener(ActionClickDispatcher(this, 11))
        content.findViewById<EditText>(R.id.codeInput).doAfterTextChanged {
            dispatch(BookingChooseCyneNex.CodeEvent.OnCodeUpdated(it?.toString().orEmpty()))
        }
    }

    override fun render(state: BookingChooseCyneNex.State) {
        val content = contentView ?: return
        val codeState = state.codeState
        content.findViewById<MaterialTextView>(R.id.barberName).text = state.barber.name.fullName
        content.findViewById<MaterialTextView>(R.id.avatarPlaceholder).text = state.barberInitials
        content.findViewById<MaterialTextView>(R.id.enterPasscode).text = when (codeState) {
            is CodeState.Idle -> PasscodeTexts.enterPasscodeText
            is CodeState.Loading -> PasscodeTexts.loadingText
            is CodeState.Incorrect -> PasscodeTexts.incorrectText
            is CodeState.Unlocked -> PasscodeTexts.unlockedText
        }.buildText(content.context)
        val codeInput = content.findViewById<EditText>(R.id.codeInput)
        if (codeInput.text.toString() != codeState.code) {
            codeInput.setText(codeState.code)
        }
        content.findViewById<ProcessingIndicator>(R.id.progressIndicator).isVisible = codeState is CodeState.Loading
        content.findViewById<PrimaryButton>(R.id.unlockButton).isEnabled =
            state.hasCode && (codeState is CodeState.Idle || codeState is CodeState.Incorrect)
        if (state.closeScreen) {
            dismiss()
        }
    }

    override fun onHidden() {
        NotifyFragmentAction(this).invoke()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(BookingChooseCyneNexFragment::unlockArgs)
    }
}

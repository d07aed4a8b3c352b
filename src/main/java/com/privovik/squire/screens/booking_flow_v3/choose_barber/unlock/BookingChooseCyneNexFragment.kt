/*
 * Sets up the passcode sheet's scope and view binding. getModules binds Deps and the view model
 * from the barber screen's scope. Taps on close and unlock, and every edit of the code field, go
 * to the view model. render maps each CodeState to the status text, the input lock and the unlock
 * button, and dismisses the sheet when closeScreen is set. onHidden then runs the notify action.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.booking.barber.BookingChooseBarberFragment
import app.cynenex.CyneNexModule
import app.cynenex.NotifyFragmentAction
import app.cynenex.PasscodeTexts
import app.listeners.ActionClickDispatcher
import app.listeners.ClickDispatcher
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import com.github.terrakok.cicerone.Router
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.databinding.FragmentBookingChooseBarberUnlockBinding
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.State.CodeState
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import toothpick.config.Module
import toothpick.ktp.binding.module

/**
 * Bottom sheet that unlocks a barber with a passcode: the code is checked on the unlock button,
 * the sheet closes once the barber is unlocked, and closing it always exits the screen.
 */
class BookingChooseCyneNexFragment : BottomSheetFragment<
    BookingChooseCyneNex.State,
    BookingChooseCyneNex.CodeEvent,
    BookingChooseCyneNex.Deps
    >(R.layout.fragment_booking_choose_barber_unlock) {

    // Exposed as a field so the companion's delegatedProperties and JVM callers can reach the same
    // delegate that backs unlockArgs.
    @JvmField
    val unlockArgsProperty: ReadWriteProperty<Fragment, BookingChooseCyneNexArgs> =
        FragmentArgumentDelegate<BookingChooseCyneNexArgs>()

    internal var unlockArgs: BookingChooseCyneNexArgs by unlockArgsProperty

    // Renaming the getter stops the private property's generated getViewModel() from clashing on
    // the JVM with the overridden getViewModel().
    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingChooseCyneNexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access, without locking. ViewModelProvider returns the instance already
        // in the fragment's store, so recreated views keep the same view model.
        ViewModelProvider(this, ViewModelFactory(scope, this)).get(BookingChooseCyneNexViewModel::class.java)
    }

    override fun getViewModel(): MviViewModel<BookingChooseCyneNex.State, BookingChooseCyneNex.CodeEvent, BookingChooseCyneNex.Deps> =
        viewModel

    // Binds to contentView with !!, so it may only be read once the content view exists, after
    // onCreateView.
    private val binding by FragmentViewBindingProperty { _: BookingChooseCyneNexFragment ->
        FragmentBookingChooseBarberUnlockBinding.bind(contentView!!)
    }

    // Each provider builds a new instance whenever the scope asks, taking the other instances from
    // the same scope.
    override fun getModules(): Array<Module> = arrayOf(CyneNexModule(this), module {
        bind(BookingChooseCyneNex.Deps::class.java).toProviderInstance {
            // Constructor order matters. The Router is fetched under the BookingOverlay qualifier
            // name, not as the default Router, and the parent listener comes from the barber
            // screen's scope named below.
            BookingChooseCyneNex.Deps(
                scope.getInstance(Router::class.java, BookingOverlay::class.java.name),
                scope.getInstance(BookingChooseCyneNexArgs::class.java),
                scope.getInstance(BarberRepository::class.java),
                scope.getInstance(ErrorDelegate::class.java),
                scope.getInstance(AlertShower.AlertChannel::class.java),
                scope.getInstance(BookingChooseCyneNex.ParentListener::class.java)
            )
        }
        // The view model gets the scope's SavedStateHandle and the Deps built by the provider
        // above.
        bind(BookingChooseCyneNexViewModel::class.java).toProviderInstance {
            BookingChooseCyneNexViewModel(
                scope.getInstance(SavedStateHandle::class.java),
                scope.getInstance(BookingChooseCyneNex.Deps::class.java)
            )
        }
    })

    /**
     * The unlock sheet opens on the booking overlay, under the barber screen's scope, where its
     * parent listener is bound.
     */
    override fun scopeName(): Any? = BookingChooseBarberFragment::class.java.canonicalName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before super.onCreateView runs, so the value is already in place for the view the
        // base class creates.
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(ClickDispatcher(this, 14))
        binding.unlock.setOnClickListener(ActionClickDispatcher(this, 11))
        // Every text change is sent as OnCodeUpdated with the new text, so the state holds the
        // code and the field only mirrors it.
        binding.codeInput.observeText { dispatch(BookingChooseCyneNex.CodeEvent.OnCodeUpdated(it)) }
    }

    override fun render(state: BookingChooseCyneNex.State) {
        val context = requireContext()
        binding.title.text = state.barber.name.fullName
        val codeState = state.codeState
        // Each of the four code states has its own text, built with the current context.
        binding.status.text = when (codeState) {
            is CodeState.Idle -> PasscodeTexts.enterPasscodeText
            is CodeState.Loading -> PasscodeTexts.loadingText
            is CodeState.Incorrect -> PasscodeTexts.incorrectText
            is CodeState.Unlocked -> PasscodeTexts.unlockedText
        }.buildText(context)
        // Only writes when the text differs, so a render caused by the user's own typing does not
        // write the same text back into the field.
        if (binding.codeInput.text != codeState.code) {
            binding.codeInput.text = codeState.code
        }
        // The field can be edited only in Idle or Incorrect; it is locked while Loading and after
        // Unlocked.
        binding.codeInput.setInputEnabled(codeState is CodeState.Idle || codeState is CodeState.Incorrect)
        binding.unlock.isLoading = codeState is CodeState.Loading
        // Needs both Idle and a code. Example: an Incorrect state with a code still gives false,
        // so the button stays disabled in that state.
        binding.unlock.isEnabled = codeState is CodeState.Idle && state.hasCode
        // Any render with closeScreen set dismisses the sheet, and hiding it leads to onHidden.
        if (state.closeScreen) {
            dismiss()
        }
    }

    // Runs the notify action whenever the sheet is hidden, including after the dismiss in render.
    override fun onHidden() {
        NotifyFragmentAction(this).invoke()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(BookingChooseCyneNexFragment::unlockArgs)
    }
}

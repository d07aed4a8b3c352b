/*
 * Bottom sheet that edits contact details through the edit-your-info view model. Each input's text
 * changes are wrapped in a ContactInformationMessage and dispatched as
 * OnContactInformationPropertyChanged. Save dispatches Started. render writes the state back into
 * the inputs, the error texts and the save button. The view model is built inside a Toothpick
 * module that binds the current args, so args must already be set when getModules is called.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.listeners.ClickDispatcher
import app.mvi.ViewModelFactory
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.databinding.FragmentBookingEditYourInfoBinding
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo.State.ProcessingState
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation.ContactInformationMessage
import com.privovik.squireui.inputs.LabeledInput
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import toothpick.config.Module
import toothpick.ktp.binding.module

/**
 * Bottom sheet for editing the customer's name, phone and email before booking; saving is possible
 * once every field is filled in, valid and changed.
 */
class EditYourInfoFragment : BottomSheetFragment<EditYourInfo.State, EditYourInfo.Action, EditYourInfo.Deps>(
    R.layout.fragment_booking_edit_your_info
) {

    /**
     * The binding is made from contentView!!, so it can only be read once the base class has
     * created the content view; reading it earlier throws.
     */
    private val binding by FragmentViewBindingProperty { _: EditYourInfoFragment ->
        FragmentBookingEditYourInfoBinding.bind(contentView!!)
    }

    /**
     * Reads and writes of args go through this delegate, which keeps the value in the fragment's
     * arguments.
     */
    @JvmField
    val argsProperty: ReadWriteProperty<Fragment, EditYourInfoArgs> =
        FragmentArgumentDelegate<EditYourInfoArgs>()

    internal var args: EditYourInfoArgs by argsProperty

    /**
     * Renames the JVM getter so it does not clash with the getViewModel() override below, which
     * has the same JVM signature.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: EditYourInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory and the module provider only run on first creation.
        ViewModelProvider(this, ViewModelFactory(scope, this)).get(EditYourInfoViewModel::class.java)
    }

    override fun getViewModel(): EditYourInfoViewModel = viewModel

    override fun getModules(): Array<Module> = arrayOf(module {
        bind(EditYourInfoArgs::class.java).toInstance(args)
        // The provider takes SavedStateHandle and Deps from the scope when it runs, not when the
        // module is built.
        bind(EditYourInfoViewModel::class.java).toProviderInstance {
            EditYourInfoViewModel(
                scope.getInstance(SavedStateHandle::class.java),
                scope.getInstance(EditYourInfo.Deps::class.java)
            )
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before the super call so it is already in place when the base class builds the
        // sheet's view.
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            close.setOnClickListener(ClickDispatcher(this@EditYourInfoFragment, 17))
            firstNameInput.editText.hint = getString(R.string.edit_your_information_first_name)
            lastNameInput.editText.hint = getString(R.string.edit_your_information_last_name)
            phoneInput.editText.hint = getString(R.string.edit_your_information_phone)
            emailInput.editText.hint = getString(R.string.edit_your_information_email)
            firstNameInput.observeText { onChanged(ContactInformationMessage.OnFirstNameChanged(it)) }
            lastNameInput.observeText { onChanged(ContactInformationMessage.OnLastNameChanged(it)) }
            phoneInput.observeText { onChanged(ContactInformationMessage.OnPhoneChanged(it)) }
            emailInput.observeText { onChanged(ContactInformationMessage.OnEmailChanged(it)) }
            // The view model ignores Started unless processing is Idle, so repeated taps during a
            // save do nothing.
            save.setOnClickListener { dispatch(EditYourInfo.Action.Started) }
        }
    }

    private fun onChanged(msg: ContactInformationMessage) =
        dispatch(EditYourInfo.Action.OnContactInformationPropertyChanged(msg))

    override fun render(state: EditYourInfo.State) {
        val contactInfo = state.contactInfo
        binding.run {
            firstNameInput.setTextIfChanged(contactInfo.firstName)
            lastNameInput.setTextIfChanged(contactInfo.lastName)
            phoneInput.setTextIfChanged(contactInfo.phone)
            emailInput.setTextIfChanged(contactInfo.email)
            phoneInput.setError(
                if (contactInfo.isPhoneIncorrect && !contactInfo.phone.isNullOrEmpty()) getString(R.string.edit_your_information_invalid_phone) else null
            )
            emailInput.setError(
                if (contactInfo.isEmailIncorrect && !contactInfo.email.isNullOrEmpty()) getString(R.string.edit_your_information_invalid_email) else null
            )
            val processing = state.processingState == ProcessingState.PhoneOrEmailProcessing ||
                state.processingState == ProcessingState.NameProcessing
            // Setting isLoading changes the button's state, and through ProgressIcon that also
            // sets isEnabled (true only for Idle). So isEnabled must be assigned after it, or
            // leaving processing would enable save even with no unsaved changes.
            save.isLoading = processing
            // In Completed, processing is false, so the spinner stops, but save stays disabled
            // because the state is not Idle.
            save.isEnabled = state.hasUnsavedChanges && state.processingState == ProcessingState.Idle
        }
    }

    /**
     * Null becomes "". An input whose text already equals the state is left untouched, so render
     * does not rewrite the field the user is typing in.
     */
    private fun LabeledInput.setTextIfChanged(value: String?) {
        val next = value.orEmpty()
        if (text != next) text = next
    }

    companion object {
        /**
         * KProperty references for the two delegated properties, binding and args.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(EditYourInfoFragment::binding, EditYourInfoFragment::args)
    }
}

/*
 * Implements the sign-in code screen on top of a view binding. Button, text and completion
 * listeners push SignInCodeAction events into one PublishRelay, which the class exposes by
 * delegation as its ObservableSource. Rendering goes the other way through accept, which slides
 * the form in or out, syncs the code field and buttons, and rewrites both messages with the
 * phone's last four digits. The form's horizontal offset is shared state: it starts off screen,
 * and the submit and resend buttons read it to choose which action to emit.
 */
package app.listeners

import android.content.Context
import android.graphics.Point
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import com.privovik.SquireDapper.R
import com.privovik.common.utils.getContext2
import com.privovik.common.utils.getStringFormatted
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.privovik.squireui.buttons.OutlineButton
import com.privovik.squireui.inputs.VerificationCodeTextfield
import ui.bindings2.SignupFormBinding

/**
 * The relay can be passed in. By default each instance creates its own, and every listener and
 * subscriber meets at that one relay.
 */
class SignInCodeViewImpl(
    @JvmField
    val binding: SignupFormBinding,
    @JvmField
    val actions: PublishRelay<SignInCodeView.SignInCodeAction> = PublishRelay.create()
) : SignInCodeView,
    ObservableSource<SignInCodeView.SignInCodeAction> by actions {

    init {
        // Tapping anywhere on the root hides the soft keyboard for the whole window.
        binding.root.setOnClickListener { view ->
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.rootView.windowToken, 0
            )
        }
        (binding.getContext2().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.let {
                val point = Point()
                it.getSize(point)
                // Parks the form one screen length off to the right; it uses the longer display side,
                // so it is off screen in either orientation.
                binding.formView.translationX = maxOf(point.x, point.y).toFloat()
            }
        binding.backButton.setOnClickListener {
            actions.accept(SignInCodeView.SignInCodeAction.BackPressed)
        }
        binding.codeInput.setCompletionListener {
            actions.accept(SignInCodeView.SignInCodeAction.DidEnterCode(it))
        }
        binding.submitButton.setOnClickListener {
            // A zero offset means the form is on screen, so submit asks for a retry. While the
            // form is still parked off screen, the same button sends ChangePhone.
            if(binding.formView.translationX==0f) {
                actions.accept(SignInCodeView.SignInCodeAction.RetryPressed)
            } else {
                actions.accept(SignInCodeView.SignInCodeAction.ChangePhone)
            }
        }
        binding.resendButton.setOnClickListener {
            // Resend mirrors submit: it emits ChangePhone when the form is on screen and
            // ResendCode otherwise.
            if(binding.formView.translationX==0f) {
                actions.accept(SignInCodeView.SignInCodeAction.ChangePhone)
            } else {
                actions.accept(SignInCodeView.SignInCodeAction.ResendCode)
            }
        }

        binding.codeInput.input.addTextChangedListener(object : OnTextChangedWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                pos: Int,
                count: Int
            ) {
                // Only non-empty text emits ShowedCodeContainer; clearing the field emits nothing.
                charSequence?.toString()?.let {
                    if (it.isEmpty()) {
                    } else {
                        actions.accept(SignInCodeView.SignInCodeAction.ShowedCodeContainer(it.isEmpty()))
                    }
                }
            }
        })
        binding.codeInput.input.addTextChangedListener(ItemCountTextWatcher(binding, this))
        binding.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    /**
     * The form slides only on a change. showCode with alreadyShowingCode false slides it out, the
     * reverse slides it in, and equal flags leave it where it is.
     */
    override fun accept(vm: SignInCodeView.ViewModel) {

        if(vm.showCode && !vm.alreadyShowingCode) {
            // The slide-out gets visible = true unless the first page is skipped.
            val slideOut = binding.slideOutAction(!vm.skipFirstPage)
            // A zero width means the form has not been laid out yet, so the action is posted to
            // the root to run on a later main-thread pass.
            if(binding.formView.width!=0) {
                slideOut()
            } else {
                binding.root.post(slideOut)
            }
        } else if(!vm.showCode && vm.alreadyShowingCode) {
            val slideIn = binding.slideInAction()
            if(binding.formView.width!=0) {
                slideIn()
            } else {
                binding.root.post(slideIn)
            }
        }

        // This is read before anything changes. The resend button's enabled flag stands for the
        // previous state of the controls, so the branch below runs only when that state flips.
        val lastShowedCode = binding.resendButton.isEnabled
        binding.codeInput.setState(vm.codeState)

        // The controls are usable when no code request is in flight and the input accepts text.
        // For example, requestingCode = true gives false, which disables resend, shows Processing
        // and dims the input to half alpha.
        val shouldChangedCode = !vm.requestingCode && binding.codeInput.input.isEnabled

        // A Valid code locks resend and submit on every render, whatever the previous state.
        if(vm.codeState == VerificationCodeTextfield.VerificationState.Valid) {
            binding.resendButton.isEnabled = false
            binding.submitButton.setState(OutlineButton.State.Disabled)
            binding.codeInput.alpha = 1f
        } else if(lastShowedCode != shouldChangedCode) {
            binding.resendButton.isEnabled = shouldChangedCode
            binding.submitButton.setState(
                if(shouldChangedCode) OutlineButton.State.Idle else OutlineButton.State.Processing
            )
            binding.codeInput.alpha = if(shouldChangedCode) 1f else .5f
            // Focus and keyboard follow the new state: the keyboard shows when the controls become
            // usable and hides when they lock.
            if(shouldChangedCode && vm.codeState != VerificationCodeTextfield.VerificationState.Valid) {
                binding.codeInput.input.requestFocus()
                binding.getContext2().showKeyboard(binding.codeInput.input)
            } else {
                binding.getContext2().hideKeyboard(binding.codeInput.input)
            }
        }

        // Dashes are removed before the last four characters are taken, so 555-123-4567 becomes
        // 5551234567 and then 4567. A number shorter than four characters is used whole.
        val phone = vm.phoneNumber
            .replace("-", "")
            .takeLast(4)

        // Both strings are formatted with those digits, parsed as compact HTML and rewritten on
        // every render.
        binding.messageText.text = Html.fromHtml(binding.getStringFormatted(R.string.message_sign_in, phone),Html.FROM_HTML_MODE_COMPACT)
        binding.confirmText.text = Html.fromHtml(binding.getStringFormatted(R.string.message_verification_phone_confirm, phone), Html.FROM_HTML_MODE_COMPACT)
    }

    private fun SignupFormBinding.slideOutAction(visible: Boolean): () -> Unit = SlideOutAction(visible, this@SignInCodeViewImpl)

    private fun SignupFormBinding.slideInAction(): () -> Unit = SlideInAction(this@SignInCodeViewImpl)

    override fun getContainer(): ViewGroup = binding.root

    override fun getChildContainer(child: com.badoo.ribs.core.Node<*>): ViewGroup = binding.root

    //region listeners
    class NoOpListener : SignInCodeView.SignInCodeListener{
        /**
         * Returns a factory that inflates a fresh binding from the parent's context without
         * attaching it, so attaching is left to the caller.
         */
        override fun invoke(input: Void?): (ViewGroup) -> SignInCodeView = { parent ->
            SignInCodeViewImpl(SignupFormBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
    //endregion
}

private fun OutlineButton.setState(state: OutlineButton.State) {
    this.state = state
}

/**
 * The state is assigned only when it differs, so repeated renders with the same state do not call
 * the field's state setter again.
 */
private fun VerificationCodeTextfield.setState(state: VerificationCodeTextfield.VerificationState) {
    if (this.state != state) this.state = state
}

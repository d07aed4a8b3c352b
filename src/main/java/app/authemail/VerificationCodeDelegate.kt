/*
 * Drives a two-stage verification screen over an OutlineActionBinding: an input stage built around
 * a labeled text field, and a code stage whose container slides horizontally. Taps, text changes
 * and editor actions become VerificationCodeEvent values pushed into one PublishRelay, which
 * subscribers reach through subscribe and which is also exposed as events. Each view model given
 * to accept first decides whether to slide the code container, then refreshes either the
 * code-stage or the input-stage controls, and finally sets the destination message. Enabling,
 * focus and the keyboard are only changed when the close button's current enabled flag differs
 * from the newly computed value, so repeated identical models leave them alone.
 */
package app.authemail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.authemail.VerificationCodeRib.VerificationCodeEvent
import app.authemail.VerificationCodeRib.VerificationCodeViewFactory as VerificationCodeListener
import app.authemail.VerificationCodeRib.ViewModel as VerificationCodeViewModel
import com.privovik.SquireDapper.R
import com.privovik.common.utils.context2
import com.privovik.common.utils.getStringFormatted
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.privovik.squireui.buttons.OutlineButton
import com.privovik.squireui.indicators.ProcessingIndicator
import com.privovik.squireui.inputs.LabeledInput
import com.privovik.squireui.inputs.VerificationCodeTextfield
import com.google.android.material.textview.MaterialTextView
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Node
import io.reactivex.Observer
import io.reactivex.ObservableSource
import com.jakewharton.rxrelay2.PublishRelay
import ui.bindings2.OutlineActionBinding

/**
 * subject defaults to a new relay; passing one in lets the caller share the relay that events and
 * subscribe expose.
 */
class VerificationCodeDelegate @JvmOverloads constructor(
  binding: OutlineActionBinding,
  protected val subject: PublishRelay<VerificationCodeEvent> = PublishRelay.create()
):
  VerificationCodeRib,
  ObservableSource<VerificationCodeEvent>,
  Consumer<VerificationCodeViewModel>
{
    /**
     * Subscribers only get events emitted after they subscribe, because a PublishRelay does not
     * replay earlier ones.
     */
    override fun subscribe(next: Observer<in VerificationCodeEvent>) {
        subject.subscribe(next)
    }

    private val binding: OutlineActionBinding
    private val rootView:ViewGroup

    @JvmField
    val ui: OutlineActionBinding = binding

    @JvmField
    val events: PublishRelay<VerificationCodeEvent> = subject
    override fun getContainer():ViewGroup{
        return rootView
    }

    /**
     * Every child is attached to the same root frame, whichever child it is.
     */
    override fun getChildContainer(child: Node<*>):ViewGroup{
        return getContainer()
    }
    init{
        this.binding=binding
        this.rootView=binding.frame
        // Setting even an empty listener makes the root clickable, so taps on it are consumed
        // instead of reaching views underneath.
        rootView.setOnClickListener { }
        // The display size is read once here; the starting offset comes from its x extent because
        // the container itself has not been measured yet.
        val wm = binding.context2.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.getDefaultDisplay()
        val size = Point()
        display.getSize(size)

        // Starts the container shifted right by the display's x extent; slideOut later brings it
        // back to 0.
        binding.container.setTranslationX(size.x.toFloat())

        (binding.labelText as LabeledInput).showAcceptButton= true

        (binding.labelText as LabeledInput).editText.setOnEditorActionListener(TextView.OnEditorActionListener{textView:TextView, actionId:Int, keyEvent:KeyEvent?->
            if(
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NONE ||
                actionId == EditorInfo.IME_ACTION_PREVIOUS ||
                actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
               (binding.outlineButton as OutlineButton).performClick()
                // Done, none, previous and search actions are routed through the outline button's
                // click, which emits PressedContinue with the current text; returning true marks
                // the action as handled.
                return@OnEditorActionListener true
            }
            // Any other action, such as next or go, is left to the default handling.
            return@OnEditorActionListener false
        })

        (binding.labelText as LabeledInput).acceptButton.setOnClickListener{view:View->
            subject.accept(VerificationCodeEvent.PressedContinue((binding.labelText as LabeledInput).editText.text.toString()))
        }

        (binding.labelText as LabeledInput).observeText{text:String->
            subject.accept(VerificationCodeEvent.EmailUpdated(text))
        }

        (binding.codeField as VerificationCodeTextfield).setCompletionListener { code ->
            if (code.isNotBlank()) {
                // Blank codes from the completion listener are dropped, so only a non-blank code
                // produces DidEnterCode.
                subject.accept(VerificationCodeEvent.DidEnterCode(code))
            }
        }

        (binding.outlineButton as OutlineButton).setOnClickListener{it:View->
                subject.accept(VerificationCodeEvent.PressedContinue((binding.labelText as LabeledInput).editText.text.toString()))
        }

        // Besides emitting ResendCode, the close button hides the keyboard, passing itself as the
        // view.
        binding.closeButton.setOnClickListener{view:View->
            subject.accept(VerificationCodeEvent.ResendCode)
            binding.context2.hideKeyboard(view)
        }

        (binding.codeField as VerificationCodeTextfield).input.addTextChangedListener(object : TextWatcher {
            // A partly typed code clears the last verdict; a whole one goes through the completion listener.
            override fun afterTextChanged(s: Editable) {
                // Example: with itemCount 6, typing the third digit emits PressedResend, the sixth
                // digit emits nothing here, and clearing the field to empty emits nothing.
                if (s.isNotEmpty() && s.length != (binding.codeField as VerificationCodeTextfield).input.itemCount) subject.accept(VerificationCodeEvent.PressedResend)
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        (binding.codeField as VerificationCodeTextfield).setInputType(InputType.TYPE_CLASS_NUMBER)

    }
    /**
     * Computed on first use, when the input stage's accept button is first shown disabled, and
     * reused afterwards.
     */
    private val tintList:Lazy<ColorStateList> = lazy {
        ColorStateList.valueOf(binding.context2.getColor(
            R.color.layout_secondary_btn_text_color_disabled))
    }

    // Moves the code container into view.
    private fun slideOut(animated: Boolean) {
        if (animated) {
            binding.container.animate().translationX(0f)
        } else {
            binding.container.translationX = 0f
        }
    }

    // Moves the code container back out of view.
    private fun slideIn() {
        // The target offset is the container's current width, which is why accept only calls this
        // once that width is nonzero.
        binding.container.animate().translationX(binding.container.width.toFloat())
    }

    /**
     * Slides only on a change between showCode and alreadyShowingCode, then updates the controls
     * of whichever stage showCode selects; the message text at the end is set on every call.
     */
    override fun accept(nextDataSet: VerificationCodeViewModel){
        val binding:OutlineActionBinding = binding

        // The slide runs right away once the container has been measured, otherwise after layout.
        if(nextDataSet.showCode && !nextDataSet.alreadyShowingCode){
            if(binding.container.getWidth() != 0){
                // Example: with showEmail true the container jumps to 0 without animation; with
                // showEmail false it animates there.
                slideOut(!nextDataSet.showEmail)
            } else {
                // post queues the slide on the view's message queue, so it runs after the pending
                // layout pass instead of against a zero width.
                rootView.post { slideOut(!nextDataSet.showEmail) }
            }
        }
        else if(!nextDataSet.showCode && nextDataSet.alreadyShowingCode){
            // When both flags are equal neither branch runs and the container stays where it is.
            if(binding.container.getWidth() != 0){
                slideIn()
            } else {
                rootView.post { slideIn() }
            }
        }
        if(nextDataSet.showCode){
            // The close button's current enabled flag stands for the state last applied and is
            // compared with the new value below.
            val enabled = binding.closeButton.isEnabled
            (binding.codeField as VerificationCodeTextfield).state= nextDataSet.codeState
            // Read after codeState has been assigned; a pending code request makes it false
            // whatever the input reports.
            val updateEnabled = !nextDataSet.requestingCode && (binding.codeField as VerificationCodeTextfield).input.isEnabled
            // A Valid code locks the screen: close disabled, outline button Disabled and full
            // opacity, with no change to focus or keyboard.
            if(nextDataSet.codeState.equals(VerificationCodeTextfield.VerificationState.Valid)){
                binding.closeButton.setEnabled(false)
                (binding.outlineButton as OutlineButton).state= OutlineButton.State.Disabled
                (binding.codeField as VerificationCodeTextfield).alpha= 1f
            } else if(enabled != updateEnabled){
                // Runs only when the enabled state flips. Example: requestingCode turning true
                // while enabled gives updateEnabled false, so close is disabled, the button shows
                // Processing, the field drops to 0.5 alpha and the keyboard is hidden.
                binding.closeButton.setEnabled(updateEnabled)
                (binding.outlineButton as OutlineButton).state= if (updateEnabled == true) OutlineButton.State.Idle else OutlineButton.State.Processing
                (binding.codeField as VerificationCodeTextfield).alpha= if (updateEnabled == true) 1f else 0.5f
                if(updateEnabled && !nextDataSet.codeState.equals(VerificationCodeTextfield.VerificationState.Valid)){
                    (binding.codeField as VerificationCodeTextfield).input.requestFocus()
                    // Turning back on focuses the code input and shows the keyboard for it.
                    binding.context2.showKeyboard((binding.codeField as VerificationCodeTextfield).input)
                } else {
                    binding.context2.hideKeyboard((binding.codeField as VerificationCodeTextfield).input)
                }
            }
        }
        else {
            // The input stage uses the same close-button comparison to notice whether a request
            // has started or finished.
            val enabled = binding.closeButton.isEnabled
            val canBeDismissed = !nextDataSet.requestingCode
            // Example: emailError true with no request gives btnEnabled false but canBeDismissed
            // true, so the accept button is unclickable and tinted while the input stays enabled.
            val btnEnabled = !nextDataSet.emailError && canBeDismissed
            (binding.labelText as LabeledInput).acceptButton.setClickable(btnEnabled)
            (binding.labelText as LabeledInput).acceptButton.setImageTintList(if(btnEnabled == true) null else tintList.value)
            (binding.labelText as LabeledInput).setError(if (nextDataSet.emailError) "" else null)
            // Input enabling, the loading indicator and the keyboard only change when
            // canBeDismissed differs from the close button's flag; during a request the indicator
            // loads and input is disabled.
            if(enabled != canBeDismissed){
                binding.closeButton.setEnabled(canBeDismissed)
                (binding.labelText as LabeledInput).setInputEnabled(canBeDismissed)
                (binding.statusView as ProcessingIndicator).setLoading(!canBeDismissed)
                if(canBeDismissed == true){
                    (binding.labelText as LabeledInput).editText.requestFocus()
                    binding.context2.showKeyboard((binding.labelText as LabeledInput).editText)
                } else {
                    binding.context2.hideKeyboard((binding.labelText as LabeledInput).editText)
                }
            }
        }
        (binding.iconView as MaterialTextView).text= Html.fromHtml(getStringFormatted(binding,
            R.string.message_verification_destination_confirm,
            nextDataSet.verificationCodeDest.buildText(binding.context2)), Html.FROM_HTML_MODE_COMPACT)
    }
    /**
     * Ignores its deps argument and returns SignInEmailInflater.instance, cast to a function from
     * ViewGroup to VerificationCodeRib.
     */
    class UnitMapper: VerificationCodeListener{
        override fun invoke(deps: Nothing?) = SignInEmailInflater.instance as (ViewGroup) -> VerificationCodeRib
    }
}

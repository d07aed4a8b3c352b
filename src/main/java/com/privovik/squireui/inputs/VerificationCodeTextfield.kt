/*
 * Composite input view that inflates a label, an OtpView, a status message and a loading image,
 * then drives their look from one state value. Construction reads styled attributes, inflates the
 * layout into itself and attaches a watcher that strips non-alphanumeric characters. Every
 * assignment to state calls applyState, which sets line color, message, loading animation, alpha
 * and enabled flag for that state. Callers attach a completion listener and move state along as
 * the code is checked.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.res.ResourcesCompat

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.privovik.SquireDapper.R

import com.privovik.SquireDapper.R.styleable as Styleables

import com.mukesh.OtpView

import app.ui.input.LoadingAnimationCallback

class VerificationCodeTextfield @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.verificationCodeTextfield
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Child lookups are lazy because the children exist only after inflate runs in init; they must
     * not be touched before that.
     */
    private val label by lazy {
        findViewById<TextView>(R.id.label_verification)
    }

    /**
     * Public so callers can reach the OtpView directly; the !! makes a layout without this id fail
     * on first access.
     */
    val input by lazy {
        findViewById<OtpView>(R.id.input_verification)!!
    }

    private val messageLabel by lazy {
        findViewById<TextView>(R.id.text_status)
    }

    private val loading by lazy {
        findViewById<ImageView>(R.id.loading)
    }

    /**
     * Created eagerly and may be null, which is why every use below goes through a safe call.
     */
    private val loadingAnimation = AnimatedVectorDrawableCompat.create(
        context,
        R.drawable.loading_animation
    )
    /**
     * The suppliers run only on first access, so each color is resolved from the theme once and
     * then cached.
     */
    private val successColor by lazy(SuccessColorSupplier(context, this))
    private val errorColor by lazy(ErrorColorSupplier(context, this))
    private val transparent by lazy {
        resources.getColor(android.R.color.transparent, context.theme)
    }

    /**
     * A color state list rather than a single color, used for the line in Idle and Resent.
     */
    private val idleColor by lazy {
        ResourcesCompat.getColorStateList(resources, R.color.transparent_bg_selectable, context.theme)
    }

    /**
     * Replaced with string resources in init; callers may overwrite these, and new text shows on
     * the next applyState.
     */
    var successText = ""

    var invalidText = ""

    var resentText = ""

    // Matches every character that is not a letter or digit
    private val alphanumericRegex = Regex("[^a-zA-Z0-9]")

    /**
     * The backing field starts as Idle without running the setter; every later assignment, even of
     * the same value, reruns applyState.
     */
    var state: VerificationState = VerificationState.Idle
        set(value) {
            field = value
            applyState()
        }

    /**
     * Assigned in init before the first applyState, since the Processing branch reads it.
     */
    private val showLoadingIndicator: Boolean

    init {
        successText = resources.getString(R.string.code_is_valid)
        invalidText = resources.getString(R.string.code_is_invalid)
        resentText = resources.getString(R.string.code_is_resent)

        context.obtainStyledAttributes(
            attrs,
            Styleables.VerificationCodeTextfield,
            defStyleAttr,
            DEFAULT_INT
        ).apply {
            // Inflation must come first: every lazy child lookup below depends on it.
            inflate(context, R.layout.textfield_verification_code, this@VerificationCodeTextfield)

            input.isFocusableInTouchMode = true

            getDrawable(0)?.let {
                input.setItemBackground(it)
            }
            // When the attribute is absent, the loading image is shown while Processing.
            showLoadingIndicator = getBoolean(0x4, true)
            if (hasValue(2)) label.setTextAppearance(getResourceId(2, DEFAULT_INT))
            if (hasValue(3)) label.setTextColor(getColorStateList(3))
            if (hasValue(1)) input.setTextColor(getColorStateList(1))

            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Replacing the text fires onTextChanged again; on that pass nothing is
                    // stripped, so result equals text and the cycle stops. Example: typing "a-1"
                    // becomes "a1".
                    s?.toString()?.let {  text ->
                        val result = alphanumericRegex.replace(text, "")
                        if (result != text) {
                            input.setText(result)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Applies the starting Idle look now that the children exist.
            applyState()

            recycle()
        }
    }

    /**
     * Wraps the listener so it receives the string OtpView passes to its completion callback.
     */
    fun setCompletionListener(listener: (String) -> Unit) {
        input.setOtpCompletionListener { listener(it) }
    }

    fun setInputTextSize(textSize: Float) {
        input.setTextSize(textSize)
    }

    fun setInputType(inputType: Int) {
        input.setInputType(inputType)
        // All caps turns on whenever the caps flag is set, including when it is combined with a
        // class such as TYPE_CLASS_TEXT.
        if ((inputType and InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) != 0) {
            input.setAllCaps(true)
        }
    }

    /**
     * Every branch sets line color, message visibility, loading visibility, alpha and enabled
     * flag, so nothing carries over from the previous state; Idle hides the message but keeps its
     * text.
     */
    fun applyState() {
        when (state) {
            VerificationState.Idle -> {
                input.setLineColor(idleColor)
                messageLabel.visibility = INVISIBLE
                loading.visibility = INVISIBLE
                stopLoadingAnimation()
                input.alpha = 1f
                input.isEnabled = true
            }
            VerificationState.Valid -> {
                input.setLineColor(successColor)
                messageLabel.visibility = VISIBLE
                loading.visibility = INVISIBLE
                stopLoadingAnimation()
                messageLabel.setTextColor(successColor)
                messageLabel.text = successText
                input.alpha = 1f
                // Only Valid and Processing disable input; Invalid and Resent leave it editable.
                input.isEnabled = false
            }
            VerificationState.Invalid -> {
                input.setLineColor(errorColor)
                messageLabel.visibility = VISIBLE
                loading.visibility = INVISIBLE
                stopLoadingAnimation()
                messageLabel.setTextColor(errorColor)
                messageLabel.text = invalidText
                input.alpha = 1f
                input.isEnabled = true
            }
            VerificationState.Processing -> {
                input.setLineColor(transparent)
                messageLabel.visibility = INVISIBLE
                // The animation still starts when the indicator is hidden; only the image's
                // visibility depends on showLoadingIndicator.
                loading.visibility = if (showLoadingIndicator) VISIBLE else INVISIBLE
                loadingAnimation?.also {
                    // A new LoadingAnimationCallback is registered on each entry; every other
                    // branch calls stopLoadingAnimation, which clears all callbacks.
                    it.registerAnimationCallback(LoadingAnimationCallback(this))
                    loading.setImageDrawable(it)
                    it.start()
                }
                input.alpha = 0.5f
                input.isEnabled = false
            }
            VerificationState.Resent -> {
                input.setLineColor(idleColor)
                messageLabel.visibility = VISIBLE
                loading.visibility = INVISIBLE
                stopLoadingAnimation()
                input.alpha = 1f
                messageLabel.setTextColor(successColor)
                messageLabel.text = resentText
                // Resent clears the entered code, and its message reuses the success color.
                input.setText("")
                input.isEnabled = true
            }
        }
    }

    /**
     * Callbacks are cleared before stopping; both calls are skipped when the drawable could not be
     * created.
     */
    fun stopLoadingAnimation() {
        loadingAnimation?.clearAnimationCallbacks()
        loadingAnimation?.stop()
    }

    enum class VerificationState {
        Idle,
        Valid,
        Invalid,
        Processing,
        Resent
    }

    companion object {
        /**
         * Used as the default style resource and as the getResourceId fallback.
         */
        private const val DEFAULT_INT = 0
    }
}

/*
 * Wraps a Stripe card input widget, inflated into the base input's container, as a BaseSquireInput
 * of CardParams that requires a postal code. Every StripeEditText in the view tree is restyled in
 * init, and together they decide whether the input is focused. A global focus listener, registered
 * only while attached, reports focus changes and reapplies the last error, so an error shows only
 * while no card field is focused. Validity goes through CardValidityListener, and getInputValue
 * returns whatever is stored in cardParams.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children

import com.privovik.SquireDapper.R
import com.privovik.common.utils.showKeyboard
import com.stripe.android.model.CardParams
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText

import databinding.InputSquireCardBinding
import app.ui.input.BaseSquireInput
import app.ui.input.CardValidityListener

class SquireCardInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.squireCardInput,
    @StyleRes defStyleRes: Int = R.style.SquireInput_Card
) : BaseSquireInput<CardParams>(context, attrs, defStyleAttr) {


    /**
     * Inflated through a theme wrapper of defStyleRes so the card fields pick up that style; it
     * must come before stripeInputs, which scans the views this inflation adds.
     */
    @JvmField
    val binding2: InputSquireCardBinding = InputSquireCardBinding.inflate(
        LayoutInflater.from(ContextThemeWrapper(context, defStyleRes)), inputContainer, true
    )

    @JvmField
    var cardValidListener: (Boolean) -> Unit = {}
    @JvmField
    var cardParams: CardParams? = null
    /**
     * Collected once during construction; fields added to the tree later are not included.
     */
    @JvmField
    val stripeInputs: List<StripeEditText> = this.collectStripeEditTexts(this)
    @JvmField
    var lastError: String? = null
    /**
     * Fires for any focus move in the window, not only within this view; setError(lastError)
     * recomputes the state from the new focus.
     */
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
        onInputFocusChanged(isInputFocused())
        setError(lastError)
    }
    @JvmField
    var onInputFocusChanged: (Boolean) -> Unit = {}

    init {
        val cardInput = binding2.cardInputWidget
        cardInput.postalCodeEnabled = true
        cardInput.postalCodeRequired = true

        for (input in stripeInputs) {
            input.setHintTextColor(textHintColor)
            input.setTypeface(Typeface.DEFAULT)
            // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it without scaling it
            // again.
            input.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, cardInput.resources.getDimension(
                    R.dimen.text_sub_headline_1
                )
            )
            input.clearFocus()
        }
        cardInput.setCardValidCallback(CardValidityListener(this))
    }

    override fun setHint(hint: String?) {
        binding2.cardInputWidget.setCardHint(hint ?: "")

    }

    /**
     * Searches depth-first in child order; a ViewGroup is searched but never added itself.
     */
    fun collectStripeEditTexts(viewGroup: ViewGroup): List<StripeEditText> {
        val fields = mutableListOf<StripeEditText>()
        for (view in viewGroup.children) {
            if (view is ViewGroup) {
                fields.addAll(collectStripeEditTexts(view))
            } else if (view is StripeEditText) {
                fields += view
            }
        }
        return fields
    }

    override fun getInputValue(): CardParams? {
        return cardParams
    }

    override fun getFocusableView(): View? {
        return null
    }

    fun setCardValidListener(action: (Boolean) -> Unit) {
        cardValidListener = action
    }

    override fun isInputFocused(): Boolean {
        return stripeInputs.any {
            it.isFocused
        }
    }

    /**
     * Focuses the first collected field, which throws NoSuchElementException if none were found.
     */
    override fun requestInputFocus() {
        val focusable = stripeInputs.first()
        focusable.requestFocus()
        showKeyboard(focusable.context, focusable)
    }

    /**
     * Added on attach and removed on detach, so the tree observer keeps no reference to this view
     * after it detaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)

    }
    /**
     * Focus takes priority over a message: a message set while a card field is focused gives
     * SelectedState, then becomes Error through the focus listener once focus leaves. Null with no
     * focus gives IdleState.
     */
    override fun setError(message: String?) {
        lastError = message
        val state = when {
            isInputFocused().not() && message != null -> {
                InputState.Error(message)
            }

            isInputFocused() -> {
                InputState.SelectedState
            }

            else -> {
                InputState.IdleState
            }
        }
        this.state = state
    }

    /**
     * Checks direct children first, then recurses into child groups in order and returns the first
     * match found; returns null when there is none.
     */
    fun findCvcEditText(viewGroup: ViewGroup): CvcEditText? {
        return viewGroup.children.filterIsInstance<CvcEditText>().firstOrNull()
                ?: viewGroup.children.mapNotNull {
            (it as? ViewGroup)?.let { child -> findCvcEditText(child) }
        }.firstOrNull()
    }

    /**
     * Uses the same search as findCvcEditText, for the expiry field.
     */
    fun findExpiryDateEditText(viewGroup: ViewGroup): ExpiryDateEditText? {
        return viewGroup.children.filterIsInstance<ExpiryDateEditText>().firstOrNull()
                ?: viewGroup.children.mapNotNull {
            (it as? ViewGroup)?.let { child -> findExpiryDateEditText(child) }
        }.firstOrNull()
    }

    /**
     * Uses the same search as findCvcEditText, for the postal code field.
     */
    fun findPostalCodeEditText(viewGroup: ViewGroup): PostalCodeEditText? {
        return viewGroup.children.filterIsInstance<PostalCodeEditText>().firstOrNull()
                ?: viewGroup.children.mapNotNull {
            (it as? ViewGroup)?.let { child -> findPostalCodeEditText(child) }
        }.firstOrNull()
    }

    companion object {
        const val DEFAULT_OPTIONS = 0

        /**
         * Static wrappers let Java callers run the finders with an explicit instance.
         */
        @JvmStatic
        fun findCvcEditText(cardInput: SquireCardInput, viewGroup: ViewGroup): CvcEditText? =
            cardInput.findCvcEditText(viewGroup)

        @JvmStatic
        fun findExpiryDateEditText(cardInput: SquireCardInput, viewGroup: ViewGroup): ExpiryDateEditText? =
            cardInput.findExpiryDateEditText(viewGroup)

        @JvmStatic
        fun findPostalCodeEditText(cardInput: SquireCardInput, viewGroup: ViewGroup): PostalCodeEditText? =
            cardInput.findPostalCodeEditText(viewGroup)
    }
}

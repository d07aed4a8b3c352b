/*
 * Card entry field that wraps a Stripe CardInputWidget with a label, an error line and a
 * processing indicator. A validity callback records whether the card has been edited and whether
 * it is valid, and refreshBackground turns that state plus the current focus into one of four
 * background drawables. setError overrides the background from a message instead of from card
 * validity.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.privovik.SquireDapper.R
import com.privovik.squireui.indicators.ProcessingIndicator
import com.google.android.material.textview.MaterialTextView
import com.stripe.android.model.CardParams
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardValidCallback
import com.stripe.android.view.CvcEditText
import app.payment3.EditorActionListener
import app.ui.input.LabeledInputFocusListener

class LabeledInputCard @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = DEFAULT_STYLE
): LinearLayout(context, attrs, defStyleAttr) {

   /**
    * Lazy lookups resolve on first access, which in init happens after inflate has added these
    * views.
    */
   val cardView: CardInputWidget by lazy { findViewById<CardInputWidget>(R.id.card)!! }
   private val error: MaterialTextView by lazy { findViewById(R.id.error) }
   private val label: MaterialTextView by lazy { findViewById(com.privovik.entities.R.id.label) }
   private val processing: ProcessingIndicator by lazy { findViewById(R.id.processing) }

   private var cardEdited = false
   private var cardValid = false

   fun clear() = cardView.clear()

   val card: CardParams?
      get() = cardView.cardParams

   var cardValidCallbackListener: CardValidCallback? = null
   var onCvcImeActionDoneListener: (() -> Unit)? = null

   init {
      inflate(context, R.layout.component_labeled_input_card, this)
      orientation = VERTICAL

      label.setText(R.string.card)

      cardView.postalCodeEnabled = true
      cardView.postalCodeRequired = true
      cardView.setCardValidCallback(object: CardValidCallback {

         // The first callback is not counted as an edit, so the error background cannot appear
         // before a later change.
         var isFirst = true

         override fun onInputChanged(isValid: Boolean, invalidFields: Set<CardValidCallback.Fields>) {
            if(isFirst) {
               isFirst = false
            }
            else
               cardEdited = true

            // The external listener runs before cardValid is updated and the background is
            // refreshed.
            cardValidCallbackListener?.onInputChanged(isValid, invalidFields)

            cardValid = isValid
            refreshBackground()
         }

      })


      getViewTreeObserver().addOnGlobalFocusChangeListener(LabeledInputFocusListener(this))
      // If no CvcEditText exists in the widget's tree, no editor action listener is attached.
      findCvcEditText(cardView)?.setOnEditorActionListener(EditorActionListener(this, 1))
   }

   /**
    * Depth-first search that returns the first CvcEditText found, or null.
    */
   private fun findCvcEditText(parent: ViewGroup): CvcEditText? {
       parent.children.forEach {
           if(it is CvcEditText) return it
           if(it is ViewGroup) {
              val found = findCvcEditText(it)
              if(found != null) return found
           }
       }

       return null
   }

   private fun applyBackground(error: Boolean, focused: Boolean) {
      cardView.setBackgroundResource(
         when {
            // Error takes priority over focus. Example: error and focused gives the active error
            // drawable; error alone gives the plain error drawable.
            error -> if(focused) R.drawable.background_input_rounded_error_active else R.drawable.background_input_rounded_error
            focused -> R.drawable.background_input_rounded_active
            else -> R.drawable.background_input_rounded
         }
      )
   }

   fun refreshBackground() {
      // Shows an error only after an edit that left the card invalid; focus means some child of
      // the card widget holds focus.
      applyBackground(cardEdited && !cardValid, cardView.focusedChild != null)
   }

   fun setLoading(
      loading: Boolean
   ) {
      processing.setLoading(loading)
      processing.isVisible = loading
   }

   fun setError(errorMsg: String?) {
      // Any non-null message, even an empty one, selects the error background, whatever the card's
      // validity.
      applyBackground(errorMsg != null, cardView.focusedChild != null)

      error.isVisible = errorMsg != null
      error.text = errorMsg
   }

   companion object {
      const val DEFAULT_STYLE = 0
   }
}

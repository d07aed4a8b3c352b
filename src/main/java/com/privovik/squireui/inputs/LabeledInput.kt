/*
 * Labeled text field that combines a label, a Material text input with an optional start icon, an
 * error line and an accept button, built from one inflated layout and configured from XML
 * attributes during init. The inputType setter records the type so that setInputEnabled can switch
 * to TYPE_NULL and later restore it. Child view state is saved and restored as one bundle keyed by
 * this view's id. observeText and setTextNoListener are the entry points for reading and writing
 * text.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.privovik.SquireDapper.R
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.google.android.material.textview.MaterialTextView
import app.ui.scroll.dpToPx
import forms.PhoneTextWatcher as LabeledInputTextWatcher
import com.privovik.SquireDapper.R.styleable as Styleables
import kotlin.math.min

class LabeledInput @JvmOverloads constructor(
   context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

   val editText     : AppCompatEditText
   val error        : MaterialTextView
   val label        : MaterialTextView
   val acceptButton : AppCompatImageView
   val inputLayout  : TextInputLayout
   @JvmField
   var inputEnabled  = false
   /**
    * Holds the type that setInputEnabled(true) restores after disabling, so it must be updated
    * only through the inputType setter.
    */
   private var savedInputType = InputType.TYPE_CLASS_TEXT

   var alwaysDisplayError = false
   /**
    * True only while setTextNoListener is writing the text.
    */
   var ignoreTextChanges  = false

   var text: String
      set(value) = editText.setText(value)
      get() = editText.text.toString()

   var showAcceptButton: Boolean
      set(value) {
         acceptButton.isVisible = value
         // Shown: the right padding becomes 56dp so text does not run under the button. Hidden:
         // the right padding is set to the current left padding, which gives symmetric insets.
         editText.setPadding(editText.paddingLeft, editText.paddingTop, if(value) 56.dpToPx(resources) else editText.paddingLeft, editText.paddingBottom)
      }
      get() = acceptButton.isVisible

   var inputType: Int
      get() = editText.inputType
      set(value) {
         savedInputType = value
         editText.inputType = value
      }

   var imeOptions: Int
      set(value) {editText.imeOptions = value}
      get() = editText.imeOptions

   init{
      inflate(context, R.layout.component_labeled_input, this)

      editText    = findViewById(R.id.input)
      label       = findViewById(com.privovik.entities.R.id.label)
      error       = findViewById(R.id.error)
      acceptButton= findViewById(R.id.acceptInput)
      inputLayout = findViewById(R.id.textInputLayout)

      if (alwaysDisplayError) error.isInvisible = true

      orientation = VERTICAL

      // Each attribute is read by index with a fallback. The hint falls back to an empty string
      // and the input type to plain text. The try/finally returns the TypedArray even if a read
      // throws.
      context.theme.obtainStyledAttributes(attrs, Styleables.LABELED_INPUT, defStyleAttr, 0).apply {
         try {
            label.text = getString(4) ?: ""
            editText.hint = getString(1) ?: ""
            editText.imeOptions = getInt(3, 0)
            // This uses the property setter rather than editText, so savedInputType is seeded from
            // XML too.
            inputType = getInt(2, InputType.TYPE_CLASS_TEXT)
            inputLayout.startIconDrawable = getDrawable(5)
         }
         finally {
            recycle()
         }
      }

      inputEnabled = true
   }

   /**
    * Carries the children's states. It writes the entry count first, then key and value pairs, and
    * createFromParcel reads them back in that same order.
    */
   class ChildrenStates(val childrenStates: SparseArray<Parcelable>): Parcelable {

      override fun writeToParcel(out: Parcel, flags: Int) {
         val childrenStates = childrenStates
         val size = childrenStates.size()
         out.writeInt(size)

         for (i in 0 until size) {
            out.writeInt(childrenStates.keyAt(i))
            out.writeParcelable(childrenStates.valueAt(i), flags)
         }
      }

      override fun describeContents() = 0

      companion object CREATOR: Parcelable.Creator<ChildrenStates> {

         override fun createFromParcel(source: Parcel): ChildrenStates {
            val size = source.readInt()
            val childrenStates = SparseArray<Parcelable>(size)
            repeat(size) {
               childrenStates.put(source.readInt(), source.readParcelable(ChildrenStates::class.java.classLoader))
            }
            return ChildrenStates(childrenStates)
         }

         override fun newArray(size: Int) = arrayOfNulls<ChildrenStates?>(size)

      }

   }

   // Children's states are stored together under this view's id
   public override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
      // A view without an id saves nothing, and its children save nothing either.
      if (id == NO_ID) return

      val states = SparseArray<Parcelable>()
      // Children write into a private array keyed by their own ids. Because every instance
      // inflates the same child ids, they cannot clash in the shared container.
      children.forEach { it.saveHierarchyState(states) }

      container.put(id, ChildrenStates(states))
   }

   public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
      // A missing entry or one of a different type fails the safe cast, so nothing is restored.
      if (id == NO_ID) return

      (container[id] as? ChildrenStates?)?.let { wrapper ->
         val childrenStates = wrapper.childrenStates ?: return

         children.forEach{ it.restoreHierarchyState(childrenStates) }
      }
   }

   fun observeText(listener: (String) -> Unit) {
      editText.addTextChangedListener(
         LabeledInputTextWatcher(this, TextChangeAdapter(listener))
      )
   }

   fun setError(msg: String?) {
      if(msg == null) {
         editText.setBackgroundResource(R.drawable.background_input_rounded)
         // With alwaysDisplayError set, INVISIBLE keeps the line's space so the layout does not
         // jump; otherwise GONE removes it.
         error.visibility = if(alwaysDisplayError) INVISIBLE else GONE
      }
      else {
         editText.setBackgroundResource(R.drawable.background_input_rounded_error)
         // An empty message switches to the error background but leaves the error line's
         // visibility as it was.
         if(msg.isNotEmpty()) error.isVisible = true
      }

      error.text = msg
   }

   fun setInputEnabled(value: Boolean) {
      inputEnabled = value

      editText.isEnabled  = value

      if(value) {
         // Calls the setter directly rather than the inputType property, so savedInputType is not
         // overwritten with TYPE_NULL when disabling.
         editText.setInputType(savedInputType)

         editText.isFocusableInTouchMode = true
         editText.isFocusable = true
         editText.isClickable = true

         // The container's own focus and click flags follow the edit text's state.
         isFocusableInTouchMode = true
         isFocusable = true
         isClickable = true
      }
      else {
         editText.setInputType(InputType.TYPE_NULL)

         editText.isFocusableInTouchMode = false
         editText.isFocusable = false
         editText.isClickable = false

         isFocusableInTouchMode = false
         isFocusable = false
         isClickable = false
      }
   }

   fun setPasswordField(value: Boolean) {
      inputLayout.endIconMode = if(value) END_ICON_PASSWORD_TOGGLE else END_ICON_NONE
   }

   // Does not trigger a change callback
   fun setTextNoListener(value: String?) {
      ignoreTextChanges = true

      val restoreIndex = editText.selectionStart
      text = value ?: ""
      // Puts the cursor one past its old start, capped at the new length. Example: cursor at 3
      // with new text "12345" gives min(4, 5) = 4. A null value gives empty text and selection 0.
      editText.setSelection(min(restoreIndex + 1, value?.length ?: 0))

      ignoreTextChanges = false
   }

}

/*
 * Shows a list-valued input as a recycler list with a hint over it and a separate focusable view
 * that takes clicks and focus. The layout is inflated straight into the base container, and its
 * three child views are looked up in order. Setting a value submits the items to the list and
 * shows the hint only when there are none. Reading returns the adapter differ's current list.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.input.BaseSquireInput
import com.privovik.SquireDapper.R
import com.privovik.squireui.list.SquireRecyclerView
import androidx.viewbinding.ViewBindings
import databinding.InputSquireListBinding
import java.util.Objects
import app.ui.list.ListItem

class SquireListInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireListInput
) : BaseSquireInput<List<ListItem>>(context, attrs, defStyleAttr) {

    private val binding: InputSquireListBinding

    init {

        Objects.requireNonNull(inputContainer, "parent")
        // attachToRoot is true, so the lookups below search inputContainer itself rather than a
        // returned child view.
        LayoutInflater.from(context).inflate(R.layout.input_squire_list, inputContainer, true)

        // Each lookup runs only if the previous one succeeded, and the when below names the first
        // missing ID.
        val focusableView: View? = ViewBindings.findChildViewById(inputContainer, R.id.focusableView)
        val hint: TextView? = if (focusableView != null) ViewBindings.findChildViewById(inputContainer, R.id.hint) else null
        val list: SquireRecyclerView? = if (hint != null) ViewBindings.findChildViewById(inputContainer, R.id.list) else null
        if (focusableView == null || hint == null || list == null) {
            val missingId = when {
                focusableView == null -> R.id.focusableView
                hint == null -> R.id.hint
                else -> R.id.list
            }
            val resourceName = inputContainer.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = InputSquireListBinding(inputContainer, focusableView, hint, list)

        // The hint takes the base class's hint color and the default typeface.
        binding.hint.setTextColor(textHintColor)
        binding.hint.typeface = Typeface.DEFAULT
    }

    override fun applySelectedState() {
        super.applySelectedState()
        // Clicking the focusable view reaches listeners set through setOnClickListener, which are
        // attached to that view.
        binding.focusableView.performClick()
    }

    override fun getFocusableView(): View {
        return binding.focusableView
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)
        // After normal handling, focus given to any child is passed on to the focusable view.
        binding.focusableView.requestFocus()
    }

    override fun setHint(hint: String?) {
        binding.hint.text = hint
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Listeners go to the focusable view, not to this container, so applySelectedState's click
        // triggers them.
        binding.focusableView.setOnClickListener(l)
    }

    override fun getInputValue(): List<ListItem> {
        return binding.list.adapter.differ.currentList
    }

    override fun setInputValueInternal(value: List<ListItem>?) {
        // INVISIBLE rather than GONE keeps the hint's space in the layout while items are shown.
        binding.hint.visibility = if (value.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        // A null value clears the list by submitting an empty one.
        binding.list.submitItems(value ?: emptyList(), null)
    }
}

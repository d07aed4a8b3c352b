/*
 * Keeps the empty view of a list and shows or hides it. The view is built only on first use and is
 * rebuilt if the root it was added to is no longer the current root. Setting isVisible to false
 * before any view exists builds nothing. The delegate returns itself as the property's value, so
 * callers reach isVisible through the property.
 */
package app.booking.chooselocation2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.privovik.resources.Image
import com.privovik.resources.Text
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Empty state of a fragment's list: an image over a text, added to the fragment's root view the
 * first time it is shown.
 */
class EmptyViewDelegate(
    private val fragment: Fragment,
    private val rootProvider: () -> View,
    private val image: Image,
    private val text: Text,
) : ReadOnlyProperty<Fragment, EmptyViewDelegate> {

    private var emptyView: View? = null

    var isVisible: Boolean = false
        set(value) {
            field = value
            // Hiding before a view exists is skipped, so no view is built only to be hidden.
            if (value || emptyView != null) {
                requireEmptyView().isVisible = value
            }
        }

    private fun requireEmptyView(): View {
        val root = rootProvider() as ViewGroup
        // The old view is reused only while it is still a child of the current root; after the
        // root changes, a new view is built and added.
        emptyView?.takeIf { it.parent == root }?.let { return it }
        val context = root.context
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply { setImageDrawable(image.toDrawable(context)) })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = this@EmptyViewDelegate.text.buildText(context)
            })
        }
        // Added as the root's last child, full width and as tall as its content.
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        emptyView = view
        return view
    }

    /**
     * The property's value is the delegate itself, which exposes isVisible.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): EmptyViewDelegate = this
}

package app.retryerror

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.privovik.resources.Image
import com.privovik.resources.Text
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An icon-and-title error view laid over the view given by [view] while [setContentVisible] is on,
 * with a button when [buttonState] has one; the delegate itself is the property value.
 */
class RetryErrorView(
    val fragment: Fragment,
    val view: () -> ViewGroup,
    val icon: Image,
    val title: Text,
    @JvmField
    val buttonState: ButtonState
) : ReadOnlyProperty<Fragment, RetryErrorView> {

    sealed class ButtonState {
        object NoButton : ButtonState()

        class WithButton(val text: Text, val icon: Image, @JvmField val onClick: () -> Unit) : ButtonState()
    }

    private var contentView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): RetryErrorView = this

    fun setContentVisible(visible: Boolean) {
        val root = view()
        if (visible) {
            if (contentView == null) {
                contentView = createContentView(root).also {
                    root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }
        } else {
            contentView?.let { root.removeView(it) }
            contentView = null
        }
    }

    private fun createContentView(root: ViewGroup): View {
        val context = root.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            isClickable = true
            addView(ImageView(context).apply { setImageDrawable(icon.toDrawable(context)) })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = title.buildText(context)
            })
            val state = buttonState
            if (state is ButtonState.WithButton) {
                addView(Button(context).apply {
                    text = state.text.buildText(context)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(state.icon.toDrawable(context), null, null, null)
                    setOnClickListener(ClickDispatcher(this@RetryErrorView, 0))
                })
            }
        }
    }
}

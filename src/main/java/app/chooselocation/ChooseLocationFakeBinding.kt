/*
 * Holds the views of the choose-location layout, each looked up by id once in inflate. The root is
 * inflated with the parent's context and layout params but is not attached, so the caller must add
 * it. Each lookup is typed by the constructor parameter it fills.
 */
package app.chooselocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.privovik.SquireDapper.R
import com.privovik.squireui.buttons.CloseButton
import com.privovik.squireui.buttons.OutlineButton

class ChooseLocationFakeBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val close: CloseButton,
    @JvmField val nearby: OutlineButton,
    @JvmField val search: OutlineButton,
    @JvmField val title: MaterialTextView,
) {

    companion object {
        @JvmStatic
        fun inflate(parent: ViewGroup): ChooseLocationFakeBinding {
            // The result is cast to ConstraintLayout, so a different root type in that layout
            // makes inflate throw a ClassCastException.
            val root = LayoutInflater.from(parent.context).inflate(R.layout.rib_choose_location_fake, parent, false) as ConstraintLayout
            return ChooseLocationFakeBinding(
                root = root,
                close = root.findViewById(R.id.close),
                nearby = root.findViewById(R.id.nearby),
                search = root.findViewById(R.id.search),
                title = root.findViewById(com.stripe.android.R.id.title),
            )
        }
    }
}

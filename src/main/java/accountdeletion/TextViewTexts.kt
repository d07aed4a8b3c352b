/*
 * Shows a Text in a TextView, built with the view's own context.
 */
package accountdeletion

import android.widget.TextView
import com.privovik.resources.Text

internal fun TextView.setText(text: Text) {
    setText(text.buildText(context))
}

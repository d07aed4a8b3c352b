/*
 * Pops the back stack repeatedly until popBackStack returns false, leaving the root.
 */
package navigation

import android.os.Parcelable
import com.badoo.ribs.core.Router

fun <C : Parcelable> Router<C>.resetToRoot() {
    while (popBackStack()) Unit
}

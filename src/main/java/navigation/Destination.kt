/*
 * Holds a fragment's arguments and factory; screen() wraps them in a FragmentScreen that adds to
 * the container rather than replacing its content.
 */
package navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class Destination<A : Parcelable>(
    val args: A,
    val fragmentFactory: (A) -> Fragment,
) {
    fun screen(): FragmentScreen = FragmentScreen(clearContainer = false) { fragmentFactory(args) }
}

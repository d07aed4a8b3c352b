/*
 * Makes a fresh type-selection fragment on each call; the only value its argument can take is
 * null.
 */
package factories

import accountdeletion.typeselection.TypeSelectionFragment
import androidx.fragment.app.Fragment

object AccountDeletionTypeSelectionFragmentFactory : (Nothing?) -> Fragment {
    override fun invoke(argument: Nothing?): Fragment = TypeSelectionFragment()
}

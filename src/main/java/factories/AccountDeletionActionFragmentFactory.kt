/*
 * Makes a new account deletion action fragment on each call and sets its args to that call's
 * argument.
 */
package factories

import accountdeletion.AccountDeletionActionFragment
import androidx.fragment.app.Fragment
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs

class AccountDeletionActionFragmentFactory(
    private val args: AccountDeletionActionArgs
) : (AccountDeletionActionArgs) -> Fragment {
    override fun invoke(argument: AccountDeletionActionArgs): Fragment =
        AccountDeletionActionFragment().also { it.args = argument }
}

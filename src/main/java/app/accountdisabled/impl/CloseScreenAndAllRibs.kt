/*
 * Runs on the Main dispatcher and first emits Closed to the parent listener. After a pause it
 * optionally opens a support e-mail intent, then finishes the router chain. The chain is finished
 * in both cases, but only after any e-mail intent has been navigated to.
 */
package app.accountdisabled.impl

import com.privovik.squire.screens.account.disabled.AccountDisabled
import app.effects.EffektBuilder
import app.effects.Effectful
import intents.EmailIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import screens.ExternalIntentScreen

private const val ANIMATION_DELAY_MS = 300L

/**
 * Closes the screen and all ribs, optionally opening a support e-mail to restore the disabled account first.
 */
internal data class CloseScreenAndAllRibs(
    private val openRestoreScreen: Boolean
) : Effectful<AccountDisabled.Deps, AccountDisabled.Msg> by EffektBuilder(Dispatchers.Main).idle<AccountDisabled.Deps, AccountDisabled.Msg>({ deps: AccountDisabled.Deps ->
    deps.parentListener.onOutput(AccountDisabled.Output.Closed)

    /**
     * Waits 300 ms before any navigation starts.
     */
    delay(ANIMATION_DELAY_MS)

    if(openRestoreScreen) {
        // The subject uses the customer's e-mail, or the customer id when the e-mail is null.
        val newIntent = ExternalIntentScreen(
            intent = EmailIntent("techsupport@mail.example", "Restore Account: " + (deps.disabledCustomer.customer.email ?: deps.disabledCustomer.customer.id), null)
        )
        deps.router.navigateTo(newIntent)
    }

    /**
     * Runs whether or not the e-mail intent was opened.
     */
    deps.router.finishChain()
})

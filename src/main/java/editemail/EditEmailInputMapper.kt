/*
 * Turns the account-disabled screen's activate event into an edit-email Activate wish carrying the
 * same value. The when has one branch and must be exhaustive, so every event yields a wish, never
 * null.
 */
package editemail

import app.accountdisabled.AccountDisabledRib
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature

object EditEmailInputMapper : (AccountDisabledRib.ActivateEvent) -> EditEmailFeature.EditEmailWish? {
    override fun invoke(event: AccountDisabledRib.ActivateEvent): EditEmailFeature.EditEmailWish? = when (event) {
        is AccountDisabledRib.ActivateEvent.Activate -> EditEmailFeature.EditEmailWish.Activate(event.activate)
    }
}

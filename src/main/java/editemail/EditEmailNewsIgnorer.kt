/*
 * Maps every edit-email news item to null, so the account-disabled screen gets no update event
 * from this mapper.
 */
package editemail

import app.accountdisabled.AccountDisabledRib
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature

object EditEmailNewsIgnorer : (EditEmailFeature.EditEmailNews) -> AccountDisabledRib.UpdateEvent? {
    override fun invoke(news: EditEmailFeature.EditEmailNews): AccountDisabledRib.UpdateEvent? = null
}

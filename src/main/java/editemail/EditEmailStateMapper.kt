/*
 * Copies the edit-email state's active flag, email error and email, in that order, into the view's
 * model.
 */
package editemail

import app.accountdisabled.EditEmailView
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature

object EditEmailStateMapper : (EditEmailFeature.State) -> EditEmailView.ViewModel {
    override fun invoke(state: EditEmailFeature.State): EditEmailView.ViewModel =
        EditEmailView.ViewModel(state.isActive, state.emailError, state.email)
}

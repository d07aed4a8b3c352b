/*
 * Turns the create-account state coming in from outside into a feature Wish; Processing carries
 * its processing flag over unchanged.
 */
package app.createaccount.mapper

import app.createaccount.CreateAccountContract
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature

object InputToWishMapper : (CreateAccountContract.CreateAccountState) -> CreateAccountFeature.Wish? {
    override fun invoke(input: CreateAccountContract.CreateAccountState): CreateAccountFeature.Wish? = when (input) {
        is CreateAccountContract.CreateAccountState.Processing -> CreateAccountFeature.Wish.Processing(input.processing)
    }
}

/*
 * Turns feature news into create-account events: only AccountDataConfirmed produces one, carrying
 * email and password, while Idle and EmailValidityChanged yield null, which means no event.
 */
package app.createaccount.mapper

import app.createaccount.CreateAccountContract
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature

object NewsToOutputMapper : (CreateAccountFeature.News) -> CreateAccountContract.CreateAccountEvent? {
    override fun invoke(news: CreateAccountFeature.News): CreateAccountContract.CreateAccountEvent? = when (news) {
        is CreateAccountFeature.News.AccountDataConfirmed ->
            CreateAccountContract.CreateAccountEvent.AccountDataConfirmed(news.email, news.password)
        is CreateAccountFeature.News.Idle,
        is CreateAccountFeature.News.EmailValidityChanged -> null
    }
}

/*
 * Listens to sign-in phone wishes and logs an analytics event for four of them. Each event is
 * tagged with this screen's name and the injected flow name.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import app.auth2.SignInPhoneFeature
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SignInPhoneAnalytics @Inject constructor(
	@FlowName val flow: String,
	val analyticsService: AnalyticsService
) : Consumer<SignInPhoneFeature.WISH> {
	
	val screenName: String = "sign_in_phone"
	
	override fun accept(event: SignInPhoneFeature.WISH) {
		// Maps each tracked wish to an action string, so RequestCode becomes get_code. Any wish
		// not listed gives null and logs nothing.
		val action = when(event) {
			is SignInPhoneFeature.WISH.Dismiss         -> "close"
			is SignInPhoneFeature.WISH.WaitForRetry    -> "signed_in"
			is SignInPhoneFeature.WISH.RequestCode     -> "get_code"
			is SignInPhoneFeature.WISH.ResendCode      -> "request_code_again"
			else                                                  -> null
		}
		if (action != null) {
			analyticsService.logEvent(AnalyticsEvent(action, screenName, flow), emptyMap<String, Any>())
		}
	}
}

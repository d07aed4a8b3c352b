/*
 * Turns wishes sent to the profile store into analytics events: ContinueClick logs "continue",
 * NoOp logs "close", and every other wish is ignored. Both events carry the fixed "create_account"
 * name and the injected flow name. Because it is an RxJava Consumer, it can be subscribed directly
 * to the wish stream.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject
import onboarding.profile.ProfileStore as CreateAccountSecondStepStore

class CreateAccountSecondStepAnalytics @Inject constructor(
    @FlowName private val flowName: String,
    private val analyticsService: AnalyticsService
) : Consumer<CreateAccountSecondStepStore.Wish> {

    /**
     * This is the fixed second argument of both events, while flowName comes from the injector and
     * depends on which flow built this component.
     */
    private val analyticsFlowName: String = "create_account"

    override fun accept(t: CreateAccountSecondStepStore.Wish) {
        when(t) {

            CreateAccountSecondStepStore.Wish.ContinueClick -> {
                analyticsService.logEvent(
                    AnalyticsEvent(
                        "continue",
                        analyticsFlowName,
                        flowName
                    )
                )
            }
            CreateAccountSecondStepStore.Wish.NoOp -> {
                analyticsService.logEvent(
                    AnalyticsEvent(
                        "close",
                        analyticsFlowName,
                        flowName,
                    )
                )
            }
            else -> {}
        }
    }

}

/*
 * Groups the review prompt's injected collaborators, its two possible outcomes and an empty model
 * type under one namespace.
 */
package com.privovik.squire.ribs.home_screen.main.review

import com.privovik.common.external.EmailCreator
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.utils.mvu.FlowNavigation
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

object ReviewPrompt {

    /**
     * The collaborators are exposed as public JVM fields so they can be read directly.
     */
    class Deps @Inject constructor(
        @JvmField
        val currentCustomerRepository: CurrentCustomerV3Repository,
        @JvmField
        val inAppReviewAnalytics: InAppReviewAnalytics,
        @JvmField
        val inAppReviewHelper: InAppReviewHelper,
        @JvmField
        @param:FlowNavigation val router: Router,
        @JvmField
        val emailCreator: EmailCreator
    )

    /**
     * Both outcomes are stateless singletons, so they can be compared by identity.
     */
    sealed class PromptOutcome() {
        object Dismissed : PromptOutcome()

        object Completed : PromptOutcome()
    }

    class Model
}

/*
 * Holds the view factory and an optional transition handler for the second create-account step.
 * @JvmField exposes each as a plain field to Java, and both have defaults.
 */
package signup.createaccountsecondstep

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter

public class CreateAccountSecondStepBuilder(
    @JvmField
    public val viewFactory: CreateAccountSecondStepView.ViewEventsListener = CreateAccountSecondStepViewImpl.ViewFactory(),
    @JvmField
    public val configuration: TransitionHandler<CreateAccountSecondStepRouter.Configuration>? = null
)

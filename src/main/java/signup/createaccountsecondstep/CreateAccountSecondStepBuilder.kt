package signup.createaccountsecondstep

import app.transition.Configuration
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter

/**
 * With no configuration given, the default is null and the stock view factory is used.
 */
public class CreateAccountSecondStepBuilder(
    public val viewFactory: CreateAccountSecondStepView.ViewFactory = CreateAccountSecondStepViewImpl.DefaultViewFactory(),
    public val configuration: Configuration<CreateAccountSecondStepRouter.Configuration>? = null
)

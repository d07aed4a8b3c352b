/*
 * Wraps the screen's builder params, view factory, router and interactor into a RIBs Node typed to
 * CreateAccountSecondStepView.
 */
package signup.createaccountsecondstep;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountSecondStepNode 
    extends com.badoo.ribs.core.Node<CreateAccountSecondStepView> {
    
    public CreateAccountSecondStepNode(
        com.badoo.ribs.core.builder.BuildParams buildParams,
        Function1<? super ViewGroup, ? extends CreateAccountSecondStepView> viewFactory, 
        CreateAccountSecondStepRouter router, 
        CreateAccountSecondStepInteractor interactor
    ) {
        super(
            buildParams,
            viewFactory,
            router,
            interactor,
            null,
            16,
            null
        );

        // These null checks run after super, so a null argument is reported only after the base
        // Node has been constructed.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}

/*
 * Wires the view to the interactor's parts inside a Binder that is active between start and stop.
 * Store state is mapped to ViewModels for the view. Every wish from the view is sent to the store,
 * to analytics and, through BackEventMapper, to the output relay.
 */
package signup.createaccountsecondstep;

import app.flow.mapping.StateToModelMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopLambda extends Lambda implements Function1 {
    
    public final CreateAccountSecondStepInteractor interactor;
    public final CreateAccountSecondStepView view;

    @Override
    public Object invoke(final Object obj) {
        final com.badoo.mvicore.binder.Binder scope = (com.badoo.mvicore.binder.Binder) obj;

        Intrinsics.checkNotNullParameter(scope, "$this$startStop");

        scope.bind(
            com.badoo.mvicore.binder.ConnectionKt.using(
                new Pair<>(
                    interactor.feature,
                    view
                ),
                StateToModelMapper.instance
            )
        );

        // The store accepts the view's wishes unchanged, so it serves both as a state source above
        // and as a wish consumer here.
        scope.bind(
            new Pair<>(
                view,
                interactor.feature
            )
        );

        scope.bind(
            new Pair<>(
                view,
                interactor.analytics
            )
        );

        // BackEventMapper returns null for every wish except NoOp, so only NoOp reaches the
        // output, as Cancel.
        scope.bind(
            com.badoo.mvicore.binder.ConnectionKt.using( 
                new Pair<>(
                    view,
                    interactor.output
                ), 
                BackEventMapper.INSTANCE
            )
        );

        return Unit.INSTANCE;
    }

    public StartStopLambda(
        final CreateAccountSecondStepInteractor interactor,
        final CreateAccountSecondStepView view
    ) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

}

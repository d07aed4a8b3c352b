/*
 * Connects the screen's ProfileStore to the surrounding flow and to its view. While the node
 * exists, store news goes to the output relay and incoming outcomes go to the store, each through
 * a mapper, and these bindings last from create to destroy. Once a view exists, StartStopLambda
 * adds the view-side bindings, which are active only between start and stop. The store, analytics
 * and output are public so that lambda can reach them.
 */
package signup.createaccountsecondstep;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.flow.mapping.InputKindMapper;
import app.flow.mapping.NewsToUpdateMapper;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics.CreateAccountSecondStepAnalytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import onboarding.profile.ProfileStore;

public final class CreateAccountSecondStepInteractor extends com.badoo.ribs.core.Interactor {

    public final io.reactivex.ObservableSource<CreateAccountOutcome> input;
    public final io.reactivex.functions.Consumer<CreateAccountStep> output;
    /**
     * A single store instance shared by the flow bindings here and the view bindings in
     * StartStopLambda; it is also handed to the base Interactor.
     */
    public final ProfileStore feature;

    public final CreateAccountSecondStepAnalytics analytics;

    public CreateAccountSecondStepInteractor(
        final com.badoo.ribs.core.builder.BuildParams buildParams,
        final io.reactivex.ObservableSource<CreateAccountOutcome> input,
        final io.reactivex.functions.Consumer<CreateAccountStep> output,
        final ProfileStore feature,
        final CreateAccountSecondStepAnalytics analytics
    ) {
        super(buildParams, feature);
        
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.input = input;
        this.output = output;
        this.feature = feature;
        this.analytics = analytics;
    }
    
    @Override
    public void onAttach(
        final Lifecycle ribLifecycle, 
        final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // createDestroy opens a Binder tied to the RIB lifecycle, which binds on create and
        // disposes the connections on destroy.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new Function1() {
            @Override
            public Object invoke(final Object obj) {
                final com.badoo.mvicore.binder.Binder scope = (com.badoo.mvicore.binder.Binder) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$createDestroy");

                scope.bind(
                    com.badoo.mvicore.binder.ConnectionKt.using(
                        new Pair<>(
                            feature.getNews(),
                            output
                        ),
                        NewsToUpdateMapper.instance
                    )
                );

                scope.bind(
                    com.badoo.mvicore.binder.ConnectionKt.using(
                        new Pair<>(
                            input,
                            feature
                        ),
                        InputKindMapper.instance
                    )
                );

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onViewCreated(final app.view.RibView view, Lifecycle viewLifecycle) {
        // The cast runs before the null check, so the view factory must produce a
        // CreateAccountSecondStepView or this line fails with ClassCastException.
        final CreateAccountSecondStepView typedView =
            (CreateAccountSecondStepView) view;

        Intrinsics.checkNotNullParameter(typedView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // startStop binds again on every start and unbinds on stop, so a stopped view receives no
        // state and its wishes are not forwarded.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopLambda(this, typedView));
    }
}

/*
 * Connects the password feature to its parent and its view in two lifecycle scopes. From create to
 * destroy of the rib lifecycle, feature news flows out to the parent's output consumer and parent
 * UI events flow into the feature, each through a mapper. Once a view exists, a start/stop binding
 * ties feature state to the view and view wishes to the feature.
 */
package app.signup.password;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import app.password.mappers.PasswordInputMapper;
import app.password.mappers.PasswordNewsMapper;

import actions.FeatureEventConsumer;

/**
 * Presenter component for signup-flow-input-password rib.
 */
public final class InputPasswordInteractor extends com.badoo.ribs.core.Interactor {
    public final io.reactivex.ObservableSource<InputPasswordContract.UiEvent> input;
    public final io.reactivex.functions.Consumer<InputPasswordContract.OutputEvent> output;
    public final InputPasswordFeature passwordFeature;
    /**
     * Built around this interactor; StartStopAction binds the view's wishes to it as well as to
     * the feature.
     */
    public final io.reactivex.functions.Consumer<InputPasswordFeature.Wish> uiEvents;

    public InputPasswordInteractor(
            com.badoo.ribs.core.builder.BuildParams buildParams,
            io.reactivex.ObservableSource<InputPasswordContract.UiEvent> input,
            io.reactivex.functions.Consumer<InputPasswordContract.OutputEvent> output,
            InputPasswordFeature feature
    ) {
        // The feature goes to the base interactor and is also kept in a field for the bindings
        // below.
        super(buildParams, feature);
        this.passwordFeature = feature;
        this.input = input;
        this.output = output;
        this.uiEvents = new FeatureEventConsumer(this, 1);
    }

    @Override public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
        // Bindings made here connect on create and disconnect on destroy of the rib lifecycle, so
        // they stay live even while no view is attached.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new kotlin.jvm.functions.Function1<com.badoo.mvicore.binder.Binder, kotlin.Unit>() {
            @Override public kotlin.Unit invoke(com.badoo.mvicore.binder.Binder lifecycleScope) {
                com.badoo.mvicore.binder.Binder $this$createDestroy = lifecycleScope;

                // Feature news is mapped to output events for the parent flow.
                $this$createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair(passwordFeature.getNews(), output), PasswordNewsMapper.INSTANCE));
                $this$createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(input, passwordFeature), PasswordInputMapper.INSTANCE));

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override public void onViewCreated(app.view.RibView view, Lifecycle viewLifecycle) {
        InputPasswordView passwordView = (InputPasswordView) view;

        // View bindings use start/stop instead, so they are dropped whenever the view lifecycle
        // stops and made again on restart.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopAction(this, passwordView));
    }
    public static final int INITIAL_VALUE = 0;
}

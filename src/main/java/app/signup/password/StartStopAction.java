/*
 * Makes three bindings each time the view lifecycle starts. Feature state, mapped to a view model,
 * goes to the view, and view wishes go both to the feature directly and to the interactor's
 * uiEvents consumer.
 */
package app.signup.password;

import app.password.mappers.PasswordStateMapper;

public final class StartStopAction implements kotlin.jvm.functions.Function1<com.badoo.mvicore.binder.Binder, kotlin.Unit> {
    public final InputPasswordInteractor interactor;
    public final InputPasswordView view;

    public StartStopAction(InputPasswordInteractor interactor, InputPasswordView view) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override public kotlin.Unit invoke(com.badoo.mvicore.binder.Binder lifecycleScope) {
        com.badoo.mvicore.binder.Binder $this$startStop = lifecycleScope;

        $this$startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(interactor.passwordFeature, view), PasswordStateMapper.INSTANCE));

        // Because the view is bound twice as a source, each wish reaches both the feature and
        // uiEvents.
        $this$startStop.bind(new kotlin.Pair<>(view, interactor.passwordFeature));

        // bind view event to the presenter
        $this$startStop.bind(new kotlin.Pair<>(view, interactor.uiEvents));

        return kotlin.Unit.INSTANCE;
    }
}

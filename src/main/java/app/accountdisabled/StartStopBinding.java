/*
 * Binds the edit-email feature and view for the view's start-stop span. Feature states go through
 * EditEmailStateMapper into the view, view wishes go to the feature unchanged, and the same wishes
 * go through EditEmailOutputMapper to the interactor's output.
 */
package app.accountdisabled;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import editemail.EditEmailStateMapper;

public final class StartStopBinding extends Lambda implements Function1 {
    public final EditEmailInteractor interactor;
    public final EditEmailView view;

    public StartStopBinding(EditEmailInteractor interactor, EditEmailView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        com.badoo.mvicore.binder.Binder startStop = (com.badoo.mvicore.binder.Binder) o;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), EditEmailStateMapper.INSTANCE));
        // There is no mapper here, so the view's wish type must match what the feature accepts.
        startStop.bind(new Pair<>(this.view, this.interactor.feature));
        startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.output), EditEmailOutputMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument suspending predicate that answers true for every MainScreenLoadState except
 * LoadingState. create binds the state under test into a fresh instance, and invokeSuspend tests
 * that stored state. invoke runs the same test itself on a new instance without going through
 * invokeSuspend.
 */
package app.splash;

import app.ui.scroll.ModelUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.privovik.squire.screens.splash.CommonSplashController$getMainScreenLoadResult$input$1", f = "CommonSplashController.kt", l = {}, m = "invokeSuspend")
public final class MainScreenInputPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Any first argument that is not a MainScreenLoadState throws ClassCastException here; the
        // result is always a plain Boolean.
        MainScreenLoadState state = (MainScreenLoadState) obj;
        Continuation completion = (Continuation) continuation;
        MainScreenInputPredicate predicate = new MainScreenInputPredicate(completion);
        predicate.input = state;
        ModelUtils.throwOnFailure(Unit.INSTANCE);
        return !((MainScreenLoadState) predicate.input instanceof MainScreenLoadState.LoadingState);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwOnFailure(obj);
        return !((MainScreenLoadState) this.input instanceof MainScreenLoadState.LoadingState);
    }

    public MainScreenInputPredicate(Continuation<? super MainScreenInputPredicate> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a separate instance, so two tests never share the input field.
        MainScreenInputPredicate predicate = new MainScreenInputPredicate((Continuation) continuation);
        predicate.input = obj;
        return (Continuation<Unit>) (Continuation) predicate;
    }
}

/*
 * Binds the verification view to the lookup interactor for one start-stop period of the view.
 * Feature state is mapped into the view, and view output goes both to the feature and to analytics
 * through the same event mapper. Raw view actions go to the router listener, and keyboard
 * visibility goes to the keyboard listener.
 */
package app.lookup;

import valrinix.mapping.EventToNewsMapper;
import valrinix.mapping.StateMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValriNixStreamBinder extends Lambda implements Function1 {
    public final ValriNixInteractor interactor;
    public final VerificationCodeComponent view;

    public ValriNixStreamBinder(ValriNixInteractor valriNixInteractor, VerificationCodeComponent verificationCodeComponent) {
        super(1);
        this.interactor = valriNixInteractor;
        this.view = verificationCodeComponent;
    }

    @Override
    public Object invoke(Object obj) {
        com.badoo.mvicore.binder.Binder lifecycleScope = (com.badoo.mvicore.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), StateMapper.STATE_MAPPER));
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.feature), EventToNewsMapper.EVENT_MAPPER));
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.analytics), EventToNewsMapper.EVENT_MAPPER));
        // No mapper is used, so EventConsumer kind 0 receives the view's actions unchanged.
        lifecycleScope.bind(new Pair<>(this.view, this.interactor.routerListener));
        io.reactivex.Observable keyboardUpdates = this.interactor.keyboardUpdatesProvider.observeEnabled();
        io.reactivex.functions.Consumer keyboardVisible = this.interactor.keyboardListener;
        // The visibility stream from observeEnabled feeds the interactor's keyboardListener for as
        // long as the view stays started.
        lifecycleScope.bind((Pair) new Pair<>(keyboardUpdates, keyboardVisible));
        return Unit.INSTANCE;
    }
}

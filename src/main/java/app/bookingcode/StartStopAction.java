/*
 * Binding set the interactor runs between start and stop of a view lifecycle. It maps feature
 * state into the view with BookingCodeStateMapper and connects the feature's state source to the
 * view's events consumer through BookingCodeNewsIgnorer. It also sends the view's wishes straight
 * into the feature and passes the parent's input states to the interactor's callbackRelay.
 */
package app.bookingcode;

import app.bookingcode.mapping.BookingCodeNewsIgnorer;
import app.bookingcode.mapping.BookingCodeStateMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopAction extends Lambda implements Function1 {
    public final BookingCodeInteractor interactor;
    public final BookingCodeViewModel view;

    @Override
    public Object invoke(Object o) {
        com.badoo.mvicore.binder.Binder scope = (com.badoo.mvicore.binder.Binder) o;
        Intrinsics.checkNotNullParameter(scope, "$this$startStop");
        scope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), BookingCodeStateMapper.INSTANCE));
        scope.bind(com.badoo.mvicore.binder.ConnectionKt.connect(new Pair<>(this.interactor.feature.stateSource, this.view.events()), BookingCodeNewsIgnorer.INSTANCE));

        // No transformer here: the view, as a source of wishes, is bound directly to the feature
        // as their consumer.
        scope.bind(new Pair<>(this.view, this.interactor.feature));
        scope.bind(new Pair<>(this.interactor.inputs, this.interactor.callbackRelay));

        return Unit.INSTANCE;

    }

    public StartStopAction(BookingCodeInteractor interactor, BookingCodeViewModel view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}

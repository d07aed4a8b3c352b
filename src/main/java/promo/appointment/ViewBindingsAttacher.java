package promo.appointment;

import kotlin.Pair;
import kotlin.Unit;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feature.mapper.EventToActionMapper;
import app.feature.mapper.EventToEffectMapper;
import app.feature.mapper.StateToViewModelMapper;

import payload.DefaultPayload;

/**
 * Binds the view to the feature and the input while the view is started.
 */
public final class ViewBindingsAttacher extends Lambda implements Function1 {

    public final AddPromoCodeView view;
    public final AddPromoCodeInteractor interactor;

    @Override
    public Object invoke(Object obj) {
        Binder scope = (Binder) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$startStop");

        /**
         * Run UI bindings from feature
         */
        scope.bind(ConnectionKt.using(new Pair<>(interactor.feature, view), StateToViewModelMapper.INSTANCE));

        /**
         * Send action from UI to feature
         */
        scope.bind(ConnectionKt.using(new Pair<>(view, interactor.feature), EventToActionMapper.INSTANCE));

        /**
         * Send effect from UI to the payload sink
         */
        scope.bind(ConnectionKt.using(new Pair<>(view, DefaultPayload.INSTANCE), EventToEffectMapper.INSTANCE));

        /**
         * Send outside input to the interactor's relay
         */
        scope.bind(new Pair<>(interactor.input, interactor.outputRelay));
        return Unit.INSTANCE;
    }

    public ViewBindingsAttacher(AddPromoCodeInteractor interactor, AddPromoCodeView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}

/*
 * Binds the verification view for its start–stop lifecycle with three connections. Feature state
 * reaches the view through StateToContentMapper. Every wish from the view goes into the feature.
 * View wishes also reach the parent's output through VerificationResultMapper. The view is both a
 * wish source and a UiModel consumer, so it appears on both ends of the connections.
 */
package app.verification.rib;

import app.verification.PhoneVerificationStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mappers.StateToContentMapper;

public final class VerificationStreamBinder extends Lambda<Unit> implements Function1<com.badoo.mvicore.binder.Binder, Unit> {
    public final VerificationInteractor interactor;
    public final ConsentViewContract view;

    public VerificationStreamBinder(VerificationInteractor interactor, ConsentViewContract view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Unit invoke(com.badoo.mvicore.binder.Binder lifecycleScope) {
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        PhoneVerificationStore feature = this.interactor.feature;
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature, this.view), StateToContentMapper.instance));
        Pair<ConsentViewContract, PhoneVerificationStore> deps = new Pair<>(this.view, this.interactor.feature);
        // Bound without a transformer, so each wish the view emits reaches the feature unchanged,
        // including CancelWish and IdleWish, which also go to the output.
        lifecycleScope.bind(deps);

        io.reactivex.functions.Consumer<SaveFilterEffect> outputRelay = this.interactor.output;
        ConsentViewContract viewContract = this.view;
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(viewContract, outputRelay), VerificationResultMapper.instance));
        return Unit.INSTANCE;
    }

}

/*
 * Wires the verification feature to its parent for the interactor. Feature news is mapped by
 * NewsToEventMapper into the output consumer, and values from the input source are mapped by
 * InputToStateMapper into the feature. The interactor passes this block to createDestroy on the
 * RIB lifecycle, so both bindings follow that lifecycle.
 */
package app.verification.rib;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mappers.InputToStateMapper;
import mappers.NewsToEventMapper;

public final class CreateDestroyBinder extends Lambda<Unit> implements Function1<com.badoo.mvicore.binder.Binder, Unit> {
    public final VerificationInteractor interactor;

    public CreateDestroyBinder(VerificationInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public Unit invoke(com.badoo.mvicore.binder.Binder binder) {
        // The parameter is the receiver of the createDestroy block, which is why the null check
        // carries that name.
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature.getNews(), this.interactor.output), NewsToEventMapper.instance));
        binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.input, this.interactor.feature), InputToStateMapper.instance));
        return Unit.INSTANCE;
    }
}

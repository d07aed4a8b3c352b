/*
 * Dependencies handed to the RaldaFen child builder: the shared sub-scope, an input that never
 * emits, and outcomes routed to the interactor's tipOutput.
 */
package signinflow;

import raldafen.RaldaFenBase;
import raldafen.RaldaFenDependency;
import raldafen.RaldaFenOutcome;
import kotlin.jvm.internal.Intrinsics;
import toothpick.Scope;

public final class EmptyStreamBridge implements RaldaFenDependency {

    public final Scope scope;
    public final SignInFlowInteractor interactor;

    public EmptyStreamBridge(Scope scope, SignInFlowInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public io.reactivex.ObservableSource<RaldaFenBase> input() {
        // The empty observable completes on subscribe without emitting, so this child never
        // receives actions from the flow.
        io.reactivex.Observable empty = io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public io.reactivex.functions.Consumer<RaldaFenOutcome> output() {
        return interactor.tipOutput;
    }
}

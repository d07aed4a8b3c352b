/*
 * Start–stop binding block for the sign-in view. Feature states reach the view through
 * StateToRouteMapper, and the view's wishes go straight into the feature. onViewCreated installs
 * it, so both links exist only while the view is started.
 */
package signinflow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.addtip.nulls.StateToRouteMapper;

public final class StartStopAttach extends Lambda implements Function1 {
    public final SignInFlowInteractor interactor;
    public final SignInFlowView view;

    @Override
    public Object invoke(Object p1) {
        com.badoo.mvicore.binder.Binder $this$startStop = (com.badoo.mvicore.binder.Binder)p1;
        Intrinsics.checkNotNullParameter($this$startStop, "$this$startStop");
        $this$startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), StateToRouteMapper.INSTANCE));
        // Both bindings use the interactor's single feature, closing the loop between view and
        // feature.
        $this$startStop.bind(new Pair<>(this.view, this.interactor.feature));
        return Unit.INSTANCE;
    }

    public StartStopAttach(SignInFlowInteractor interactor, SignInFlowView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}

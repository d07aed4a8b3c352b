package app.recurring;

import bindings.LifecycleScope;
import connect.Binder2;
import kotlin.jvm.functions.Function1;
import lang.AlertsAndErrorsDeps;
import kotlin.Unit;
import booking.recurring.StateToViewStateMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds feature and view both ways for the start/stop window of the view lifecycle.
 */
public final class StartStopBinder extends Lambda implements Function1 {
    public final RecurringSelectionInteractor interactor;
    public final RecurringSelectionView view;

    @Override
    public Object invoke(Object o) {
        LifecycleScope scope = (LifecycleScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$startStop");
        // Feature state is mapped to a view model before it reaches the view.
        scope.bind(Binder2.using(new AlertsAndErrorsDeps(interactor.feature, view), StateToViewStateMapper.INSTANCE));
        // The view's wishes go straight into the feature without mapping.
        scope.bindPair(new AlertsAndErrorsDeps(view, interactor.feature));
        return Unit.INSTANCE;
    }

    public StartStopBinder(RecurringSelectionInteractor interactor, RecurringSelectionView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}

/*
 * Creates the view-side bindings of the recurring-selection screen for the interactor's
 * start-to-stop span. Feature state goes to the view after StateToViewStateMapper converts it to a
 * ViewModel. The view's wishes go straight into the feature with no transformer, so both sides
 * must share the Wish type.
 */
package app.recurring;

import com.badoo.mvicore.binder.Binder;
import com.badoo.mvicore.binder.ConnectionKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import booking.recurring.StateToViewStateMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopBinder extends Lambda implements Function1 {
    public final RecurringSelectionInteractor interactor;
    public final RecurringSelectionView view;

    @Override
    public Object invoke(Object o) {
        Binder scope = (Binder) o;
        Intrinsics.checkNotNullParameter(scope, "$this$startStop");
        scope.bind(ConnectionKt.using(new Pair(interactor.feature, view), StateToViewStateMapper.INSTANCE));
        scope.bind(new Pair(view, interactor.feature));
        return Unit.INSTANCE;
    }

    public StartStopBinder(RecurringSelectionInteractor interactor, RecurringSelectionView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}

/*
 * Binds the add-card view to the feature, to routing and to parent effects for one start-to-stop
 * span of the view lifecycle. startStop calls invoke with a fresh Binder on each start.
 */
package addnewcard;

import com.badoo.mvicore.binder.Binder;
import com.badoo.mvicore.binder.ConnectionKt;
import booking.events.ViewEventHandler;
import kotlin.jvm.functions.Function1;
import addnewcard2.EventToNewsMapper;
import addnewcard2.EventToRouteMapper;
import addnewcard2.StateToViewStateMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class AddNewCardStartStopAction extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final AddNewCardInteractor interactor;

    public final AddCardContract view;

    public AddNewCardStartStopAction(AddNewCardInteractor interactor, AddCardContract view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Unit invoke(Binder lifecycleScope) {
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // Feature state is mapped by StateToViewStateMapper and delivered to the view, whose
        // accept renders it.
        lifecycleScope.bind(ConnectionKt.using(new Pair<>(interactor.feature, view), StateToViewStateMapper.INSTANCE));
        // View actions are mapped by EventToNewsMapper and delivered to the feature.
        lifecycleScope.bind(ConnectionKt.using(new Pair<>(view, interactor.feature), EventToNewsMapper.INSTANCE));
        // The same view actions also go through EventToRouteMapper to ViewEventHandler.INSTANCE,
        // so each action can reach both the feature and routing.
        lifecycleScope.bind(ConnectionKt.using(new Pair<>(view, ViewEventHandler.INSTANCE), EventToRouteMapper.INSTANCE));
        // With no mapper, parent effects go straight to the interactor's feedbackAction.
        lifecycleScope.bind(new Pair<>(interactor.input, interactor.feedbackAction));
        return Unit.INSTANCE;
    }
}

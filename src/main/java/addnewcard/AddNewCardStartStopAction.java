package addnewcard;

import binder.LifecycleScope;
import binderext.Binder2;
import booking.events.ViewEventHandler;
import functions.Function1;
import addnewcard2.EventToNewsMapper;
import addnewcard2.EventToRouteMapper;
import addnewcard2.StateToViewStateMapper;
import runtime.Intrinsics;
import runtime.Lambda;
import stdlib.Pair;
import stdlib.Unit;

/**
 * Bindings between the view and the feature that run only between start and stop, so no UI updates
 * happen while the view is stopped.
 */
public final class AddNewCardStartStopAction extends Lambda implements Function1<LifecycleScope, Unit> {
    public final AddNewCardInteractor interactor;

    public final AddCardContract view;

    public AddNewCardStartStopAction(AddNewCardInteractor interactor, AddCardContract view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Unit invoke(LifecycleScope lifecycleScope) {
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // The feature state drives the rendered view state.
        lifecycleScope.subscribe(Binder2.bind(new Pair<>(interactor.feature, view), StateToViewStateMapper.INSTANCE));
        // View actions go into the feature as wishes.
        lifecycleScope.subscribe(Binder2.bind(new Pair<>(view, interactor.feature), EventToNewsMapper.INSTANCE));
        // The same view actions also pass through the route mapper to the shared event handler.
        lifecycleScope.subscribe(Binder2.bind(new Pair<>(view, ViewEventHandler.INSTANCE), EventToRouteMapper.INSTANCE));
        lifecycleScope.connect(new Pair<>(interactor.input, interactor.feedbackAction));
        return Unit.INSTANCE;
    }
}

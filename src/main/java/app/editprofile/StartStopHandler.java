/*
 * Holds the container view's bindings for each start-to-stop span of the view lifecycle. Store
 * states become ViewModels for the view, view wishes go both to the store and to the interactor's
 * actionRelay, and keyboard enabled flags become UpdateKeyboardState wishes for the store. Run
 * through startStop, these connections are set up on each start and released on stop.
 */
package app.editprofile;

import com.badoo.mvicore.binder.ConnectionKt;
import com.badoo.mvicore.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.mapping.StateToViewStateMapper;

public final class StartStopHandler extends Lambda
        implements Function1 {
    public final EditProfileContainerInteractor interactor;
    public final EditProfileContainerView view;

    public StartStopHandler(EditProfileContainerInteractor editProfileContainerInteractor,
                            EditProfileContainerView editProfileContainerView) {
        super(1);
        this.interactor = editProfileContainerInteractor;
        this.view = editProfileContainerView;
    }

    @Override
    public Object invoke(Object object) {
        Binder lifecycleScope = (Binder) object;

        // StateToViewStateMapper turns each store state into the ViewModel the view renders.
        lifecycleScope.bind(ConnectionKt.using(
                new Pair<>(interactor.feature, view),
                StateToViewStateMapper.instance
                )
        );
        // Each view wish goes directly to the store.
        lifecycleScope.bind(
                new Pair<>(view, interactor.feature)
        );
        // The same wishes also reach the interactor's actionRelay, so each wish is delivered to
        // both consumers.
        lifecycleScope.bind(
                new Pair<>(view, interactor.actionRelay)
        );

        // Each keyboard-enabled value from the BooleanSource is mapped by ToggleEventMapper into a
        // wish and fed to the store.
        lifecycleScope.bind(ConnectionKt.using(
                new Pair<>(
                        interactor.keyboardUpdatesProvider.observeEnabled(),
                        interactor.feature
                ),
                ToggleEventMapper.INSTANCE
                )
        );
        return Unit.INSTANCE;
    }
}

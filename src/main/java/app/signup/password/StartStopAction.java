package app.signup.password;

import app.password.mappers.PasswordStateMapper;

/**
 * The start/stop bindings between one view and the interactor's feature.
 */
public final class StartStopAction implements sy.l_2<w8.b_2, hy.r_2> {
    public final InputPasswordInteractor interactor;
    public final InputPasswordView view;

    public StartStopAction(InputPasswordInteractor interactor, InputPasswordView view) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override public hy.r_2 invoke(w8.b_2 lifecycleScope) {
        w8.b_2 $this$startStop = lifecycleScope;

        // Feature state is mapped to view models; the view then renders them in d.
        $this$startStop.c(ev.a_2.r(new hy.k_2<>(interactor.passwordFeature, view), PasswordStateMapper.INSTANCE));

        // View wishes go straight to the feature.
        $this$startStop.b(new hy.k_2<>(view, interactor.passwordFeature));

        // bind view event to the presenter
        $this$startStop.b(new hy.k_2<>(view, interactor.uiEvents));

        return hy.r_2.a;
    }
}

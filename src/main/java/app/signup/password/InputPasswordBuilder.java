package app.signup.password;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

/**
 * Builds the signup password rib; showNewPasswordTitle is passed through to the view factory and
 * decides whether the new-password title is shown.
 */
public final class InputPasswordBuilder extends i9.d_2<InputPasswordContract.PresenterDependencies, InputPasswordRouter> {

    public final boolean showNewPasswordTitle;

    public InputPasswordBuilder(
            InputPasswordContract.PresenterDependencies dependency,
            boolean showNewPasswordTitle
    ) {
        super(new InputPasswordContract() {});
        this.dependency = dependency;
        this.showNewPasswordTitle = showNewPasswordTitle;
    }

    public final InputPasswordContract.PresenterDependencies dependency;

    @Override
    public InputPasswordRouter a(i9.b_2 buildParams) {
        // A fresh module per build, so the view factory it supplies is invoked once per router.
        InputPasswordContract.InputPasswordModule module = new InputPasswordContract.InputPasswordModule(null, 1, null);
        // The feature is taken from a sub-scope keyed by the contract class, so it comes from that
        // scope rather than being created here.
        InputPasswordFeature feature = dependency.getScope().openSubScope(InputPasswordContract.class).getInstance(InputPasswordFeature.class);
        ax.m_2<InputPasswordContract.UiEvent> input = dependency.getInputs();
        ex.e_2<InputPasswordContract.OutputEvent> output = dependency.getOutputs();
        InputPasswordInteractor interactor = new InputPasswordInteractor(buildParams, input, output, feature);
        // The factory result is cast to a function from parent to view; the router calls it later
        // when it needs the view.
        return new InputPasswordRouter(buildParams, (sy.l_2) module.viewFactory.invoke(showNewPasswordTitle), interactor);
    }

}

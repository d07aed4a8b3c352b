/*
 * Builds the password-input node from presenter dependencies and a flag that says whether to show
 * the new-password title. It gets the password feature from a sub-scope of the dependency scope
 * and wires the dependency's UI event source and output consumer into an interactor. It then pairs
 * that interactor with a view factory chosen by the flag.
 */
package app.signup.password;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

public final class InputPasswordBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<InputPasswordContract.PresenterDependencies, InputPasswordNode> {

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
    public InputPasswordNode build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        InputPasswordContract.InputPasswordModule module = new InputPasswordContract.InputPasswordModule();
        // The feature is looked up in a sub-scope opened under the contract class rather than
        // created here.
        InputPasswordFeature feature = dependency.getScope().openSubScope(InputPasswordContract.class).getInstance(InputPasswordFeature.class);
        io.reactivex.ObservableSource<InputPasswordContract.UiEvent> input = dependency.events();
        io.reactivex.functions.Consumer<InputPasswordContract.OutputEvent> output = dependency.outputs();
        InputPasswordInteractor interactor = new InputPasswordInteractor(buildParams, input, output, feature);
        // The title flag reaches the view only through this call, which returns the inflater
        // function the node uses to create its view.
        return new InputPasswordNode(buildParams, (kotlin.jvm.functions.Function1) module.getViewFactory().invoke(showNewPasswordTitle), interactor);
    }

}

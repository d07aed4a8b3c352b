/*
 * Builds the signup set-photo rib. Each build makes default params, a new template feature, an
 * interactor wired to the dependency's input stream and output consumer, and a router from the
 * params' configuration. It then joins these with the params' view factory into a node.
 */
package app.signup;

import com.badoo.ribs.core.builder.Builder;
import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.Node;

import feature.template.TemplateFeature;

public final class SignupSetPhotoBuilder extends Builder<SignupSetPhotoDependencies, SignupSetPhotoNode> {
    public final SignupSetPhotoDependencies dependency;

    public SignupSetPhotoBuilder(SignupSetPhotoDependencies signupSetPhotoDependencies) {
        super(new Rib() {
        });
        Intrinsics.checkNotNullParameter(signupSetPhotoDependencies, "dependency");
        this.dependency = signupSetPhotoDependencies;
    }

    @Override
    public SignupSetPhotoNode build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        SignupSetPhotoParams signupSetPhotoParams = new SignupSetPhotoParams(null, null, 3, null);
        TemplateFeature templateFeature = new TemplateFeature();
        // Input and output are read from the dependency on every build, so each node gets whatever
        // those getters return at that moment.
        SignupSetPhotoInteractor signupSetPhotoInteractor = new SignupSetPhotoInteractor(buildParams, this.dependency.getInput(), this.dependency.getOutput(), templateFeature);
        SignupSetPhotoRouter signupSetPhotoRouter = new SignupSetPhotoRouter(buildParams, signupSetPhotoParams.configuration);
        // The view factory comes from invoking the params' factory with null.
        return new SignupSetPhotoNode(buildParams, (Function1) signupSetPhotoParams.viewFactory.invoke(null), signupSetPhotoRouter, signupSetPhotoInteractor);
    }
}

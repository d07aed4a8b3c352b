/*
 * Fills the Toothpick module for the e-mail sign-in scope. It binds the build params payload as
 * AuthEmailBuildParams and a String qualified by FlowName, so objects created in that scope can be
 * injected with them.
 */
package app.authemail;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class BuildParamsModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.badoo.ribs.core.builder.BuildParams<AuthEmailBuildParams> buildParams;

    public BuildParamsModule(com.badoo.ribs.core.builder.BuildParams<AuthEmailBuildParams> buildParams) {
        super(1);
        this.buildParams = buildParams;
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        module.bind(AuthEmailBuildParams.class).toInstance(this.buildParams.getPayload());
        // The FlowName-qualified string is always "auth_flow" for this scope, whatever the
        // payload.
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return kotlin.Unit.INSTANCE;
    }
}

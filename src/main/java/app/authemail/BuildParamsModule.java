package app.authemail;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import toothpick.config.Module;

import ty.i_2;

/**
 * Module body binding the build params and flow name into the sub-scope.
 */
public final class BuildParamsModule extends ty.k_2 implements sy.l_2 {
    public final i9.b_2<AuthEmailBuildParams> buildParams;

    public BuildParamsModule(i9.b_2<AuthEmailBuildParams> buildParams) {
        super(1);
        this.buildParams = buildParams;
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        i_2.e(module, "$this$module");
        module.bind(AuthEmailBuildParams.class).toInstance(this.buildParams.a);
        // Instances asking for a String named by FlowName receive "auth_flow".
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return hy.r_2.a;
    }
}

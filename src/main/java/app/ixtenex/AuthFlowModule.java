/*
 * Supplies Toothpick bindings for the auth home scope. Applied to a Module, it binds a String
 * qualified by FlowName to "auth_flow". IxteNexBuilder2 installs it through the single INSTANCE.
 */
package app.ixtenex;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthFlowModule extends Lambda implements Function1 {
    public static final AuthFlowModule INSTANCE = new AuthFlowModule();

    public AuthFlowModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        toothpick.config.Module module = (toothpick.config.Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Anything resolved in that scope that injects a FlowName-named String receives this
        // constant.
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return Unit.INSTANCE;
    }
}

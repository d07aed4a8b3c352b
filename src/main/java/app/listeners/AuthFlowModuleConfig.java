/*
 * Stateless module-configuration function that the sign-in phone builder turns into a Toothpick
 * module before installing it in its scope.
 */
package app.listeners;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import toothpick.config.Module;

/**
 * Binds the flow name as a String named by FlowName.
 */
public final class AuthFlowModuleConfig extends Lambda implements Function1 {
    public static final AuthFlowModuleConfig INSTANCE = new AuthFlowModuleConfig();

    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if the argument is not a Toothpick Module.
        Module module = (Module) o;
        module.bind(String.class)
                .withName(FlowName.class)
                .toInstance("auth_flow");
        return Unit.INSTANCE;
    }

    public AuthFlowModuleConfig() {
        // Arity 1 matches the single module argument.
        super(1);
    }
}

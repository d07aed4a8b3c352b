/*
 * Module configuration that binds a String qualified by FlowName to the constant "auth_flow";
 * ValriNixBuilder installs it into its sub-scope before fetching any instance.
 */
package app.lookup;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.config.Module;

public final class FlowNameModule extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every module installation.
     */
    public static final FlowNameModule INSTANCE = new FlowNameModule();

    public FlowNameModule() {
        // Arity 1: it takes the Module receiver and returns Unit.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Module receiver = (Module) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        receiver.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return Unit.INSTANCE;
    }
}

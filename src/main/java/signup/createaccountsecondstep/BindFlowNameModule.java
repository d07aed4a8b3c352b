/*
 * Configures a Toothpick module by binding a String qualified with FlowName to the constant
 * "auth_flow". The builder wraps this singleton with module() and installs the result in its
 * sub-scope.
 */
package signup.createaccountsecondstep;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toothpick.config.Module;

public final class BindFlowNameModule extends Lambda implements Function1 {

    public static final BindFlowNameModule INSTANCE = 
        new BindFlowNameModule();

    public BindFlowNameModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        
        module.bind(String.class)
            .withName(FlowName.class)
            .toInstance("auth_flow");
        // Returns Unit because the function is run only for its effect on the module receiver.
        return Unit.INSTANCE;
    }
}

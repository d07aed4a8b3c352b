/*
 * Module body that CreateAccountBuilder runs through BindingExtensionKt.module when it opens the
 * create-account subscope.
 */
package app.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.config.Module;

/**
 * Binds the flow name used inside the create-account scope.
 */
public final class FlowModule extends Lambda implements Function1 {

	public static final FlowModule INSTANCE = new FlowModule();

	public FlowModule() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		Module module = (Module) obj;
		Intrinsics.checkNotNullParameter(module, "$this$module");
		// The binding is to one instance, so every injection of this named String in the scope
		// gets the same value, and the binding goes away when the scope closes.
		module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
		return Unit.INSTANCE;
	}
}

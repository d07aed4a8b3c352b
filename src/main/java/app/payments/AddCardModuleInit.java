/*
 * Supplies the body of a Toothpick module that binds Flag, qualified by the RibAddNewCardParam
 * class, to a new Flag built with false. CardsBuilder wraps the shared INSTANCE with
 * BindingExtensionKt.module and installs it into its sub-scope.
 */
package app.payments;

import app.flags2.Flag;

import com.privovik.squire.ribs.booking_flow.add_new_card.feature.RibAddNewCardParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.config.Module;

public final class AddCardModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AddCardModuleInit INSTANCE = new AddCardModuleInit();

    public AddCardModuleInit() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // A lookup only gets this instance if it asks for Flag with the same class qualifier.
        module.bind(Flag.class).withName(RibAddNewCardParam.class).toInstance(new Flag(false));
        return Unit.INSTANCE;
    }
}

/*
 * Singleton function that turns a qualifier class into a Toothpick Module whose bindings
 * NavigatorBindingModule sets up; a null qualifier gives unnamed bindings.
 */
package flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import toothpick.ktp.binding.BindingExtensionKt;

public final class ModuleProvider extends Lambda implements Function1{

    /**
     * The shared instance held by NavigatorDelegates.moduleProvider.
     */
    public static final ModuleProvider INSTANCE = new ModuleProvider();

    public ModuleProvider(){
        super(1);
    }

    @Override
    public Object invoke(Object qualifierObject){
        Class qualifier = (Class)qualifierObject;
        return BindingExtensionKt.module(new NavigatorBindingModule(qualifier));
    }
}

/*
 * Configuration block run by Toothpick's module builder. It creates one Cicerone around a new
 * Router and binds that Router and its NavigatorHolder into the module under the qualifier's
 * canonical name. Because both come from the same Cicerone, commands sent through the bound Router
 * reach whatever navigator is set on the bound holder.
 */
package flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.config.Module;

public final class NavigatorBindingModule extends Lambda implements Function1{
    public final Class<?> qualifier;

    public NavigatorBindingModule(Class<?> cls){
        super(1);
        this.qualifier = cls;
    }

    @Override
    public Object invoke(Object moduleObject){
        Module module = (Module)moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        com.github.terrakok.cicerone.Router router = new com.github.terrakok.cicerone.Router();
        // Each invoke makes a new Cicerone, so two modules built for the same qualifier hold
        // separate routers.
        com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router> navigation = com.github.terrakok.cicerone.Cicerone.create(router);
        // A null qualifier gives a null name, so both bindings are unnamed; ScopeInstanceProvider
        // reads the holder back using the same rule.
        String str = qualifier != null ? qualifier.getCanonicalName() : null;
        module.bind(com.github.terrakok.cicerone.Router.class).withName(
                str).toInstance(navigation.getRouter());
        module.bind(com.github.terrakok.cicerone.NavigatorHolder.class).withName(
                str).toInstance(navigation.getNavigatorHolder());
        return Unit.INSTANCE;
    }
}

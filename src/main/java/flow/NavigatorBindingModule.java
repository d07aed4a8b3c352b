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
        // Throws if com.github.terrakok.cicerone.Cicerone.b is null, before any router is built.
        Objects.requireNonNull(com.github.terrakok.cicerone.Cicerone.b);
        com.github.terrakok.cicerone.Router router = new com.github.terrakok.cicerone.Router();
        com.github.terrakok.cicerone.Cicerone navigation = new com.github.terrakok.cicerone.Cicerone<>(router, null);
        // The canonical class name is the binding name; a null qualifier binds unnamed, matching
        // ScopeInstanceProvider's lookup.
        String str = qualifier != null ? qualifier.getCanonicalName() : null;
        // Both bindings come from the same navigation instance.
        module.bind(com.github.terrakok.cicerone.Router.class).withName(
                str).toInstance(navigation.a);
        module.bind(com.github.terrakok.cicerone.NavigatorHolder.class).withName(
                str).toInstance(navigation.a.a);
        return Unit.INSTANCE;
    }
}

package flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;

public final class ScopeInstanceProvider extends Lambda implements Function2{

    public static final ScopeInstanceProvider INSTANCE = new ScopeInstanceProvider();

    public ScopeInstanceProvider(){
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object qualifierObject){
        Scope scope = (Scope)scopeObject;
        Class qualifier = (Class)qualifierObject;
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Fetches the com.github.terrakok.cicerone.NavigatorHolder bound under the qualifier's canonical name, or the unnamed binding
        // for a null qualifier, as NavigatorBindingModule binds it.
        return scope.getInstance(com.github.terrakok.cicerone.NavigatorHolder.class, qualifier != null ? qualifier.getCanonicalName() : null);
    }
}

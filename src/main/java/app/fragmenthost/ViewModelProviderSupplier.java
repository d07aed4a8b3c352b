/*
 * Builds a ViewModelProvider over an activity, with a factory that gets its Toothpick scope from
 * scopeProvider. Each invoke creates a new provider and factory and reads the scope at that
 * moment.
 */
package app.fragmenthost;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.mvi.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import toothpick.Scope;

public final class ViewModelProviderSupplier extends Lambda implements Function0 {
    public final AppCompatActivity fragment;
    public final Function0<Scope> scopeProvider;

    @Override
    public Object invoke() {
        // The new provider still returns view models already stored in the activity's
        // ViewModelStore; only missing ones go through the factory.
        return new ViewModelProvider(this.fragment, new ViewModelFactory(this.scopeProvider.invoke(), this.fragment));
    }

    public ViewModelProviderSupplier(AppCompatActivity fragment, Function0<? extends Scope> scopeProvider) {
        super(0);
        this.fragment = fragment;
        this.scopeProvider = (Function0<Scope>) scopeProvider;
    }
}

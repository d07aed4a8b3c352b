/*
 * Node that owns the password view and interactor, passing only the build params, view factory and
 * interactor to the base node and leaving the other reference arguments null.
 */
package app.signup.password;

import android.view.ViewGroup;

import com.badoo.ribs.core.Rib;

/**
 * Node of the signup-flow-input-password rib.
 */
public final class InputPasswordNode
        extends com.badoo.ribs.core.Node<InputPasswordView> implements Rib {

    public InputPasswordNode(
            com.badoo.ribs.core.builder.BuildParams buildParams,
            kotlin.jvm.functions.Function1<? super ViewGroup, ? extends InputPasswordView> viewFactory,
            InputPasswordInteractor interactor
    ) {
        super(buildParams, viewFactory, null, interactor, null, 16, null);
    }
}

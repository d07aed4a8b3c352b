package app.signup.password;

import android.view.ViewGroup;

import ribs.Attachable;

/**
 * Router for signup-flow-input-password rib.
 */
public final class InputPasswordRouter
        extends h9.f_2<InputPasswordView> implements Attachable {

    public InputPasswordRouter(
            i9.b_2 buildParams,
            sy.l_2<? super ViewGroup, ? extends InputPasswordView> viewFactory,
            InputPasswordInteractor interactor
    ) {
        // Only the view factory and interactor are supplied; 16 is the flag mask for the remaining
        // defaulted arguments.
        super(buildParams, viewFactory, null, interactor, null, 16, null);
    }
}

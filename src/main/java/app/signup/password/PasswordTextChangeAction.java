/*
 * Passed to the labeled input's text observer, it turns each text value it receives into a
 * SetPassword wish on the view's event relay.
 */
package app.signup.password;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

public final class PasswordTextChangeAction implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final PasswordView view;

    public PasswordTextChangeAction(PasswordView view) {
        this.view = view;
    }

    @Override public kotlin.Unit invoke(String it) {
        String str = it;

        view.events.accept(new InputPasswordFeature.Wish.SetPassword(str));

        return kotlin.Unit.INSTANCE;
    }
}

package app.signup.password;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

public final class PasswordTextChangeAction implements sy.l_2<String, hy.r_2> {
    public final PasswordView view;

    public PasswordTextChangeAction(PasswordView view) {
        this.view = view;
    }

    /**
     * Sends every text change, including an empty string, as SetPassword.
     */
    @Override public hy.r_2 invoke(String it) {
        String str = it;

        view.events.d(new InputPasswordFeature.Wish.SetPassword(str));

        return hy.r_2.a;
    }
}

/*
 * Touch listener for the password edit text that emits a Dismiss wish on each touch event. It
 * returns false so the edit text still receives and handles the touch itself.
 */
package app.signup.password;

import android.view.MotionEvent;
import android.view.View;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

public final class PasswordTouchListener implements View.OnTouchListener {
    public final PasswordView view;

    public PasswordTouchListener(PasswordView view) {
        this.view = view;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        PasswordView this$0 = view;

        this$0.events.accept(InputPasswordFeature.Wish.Dismiss.INSTANCE);

        return false;
    }
}

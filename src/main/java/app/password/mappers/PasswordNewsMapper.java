/*
 * Converts password feature events into the contract's output events. PasswordUpdated keeps both
 * the password and its strength flag, NoEvent becomes the ReadyOutput singleton, and anything else
 * throws NoWhenBranchMatchedException.
 */
package app.password.mappers;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.signup.password.InputPasswordContract;

public final class PasswordNewsMapper implements Function1 {
    public static final PasswordNewsMapper INSTANCE = new PasswordNewsMapper();

    @Override
    public Object invoke(Object o) {
        InputPasswordFeature.Event news = (InputPasswordFeature.Event) o;
        Intrinsics.checkNotNullParameter(news, "news");
        InputPasswordContract.OutputEvent output;
        if (news instanceof InputPasswordFeature.Event.PasswordUpdated) {
            // The news object is cast twice to read its two fields; both values come from the same
            // event.
            output = new InputPasswordContract.OutputEvent.PasswordUpdated(((InputPasswordFeature.Event.PasswordUpdated) news).getPassword(), ((InputPasswordFeature.Event.PasswordUpdated) news).isStrong());
        } else if (news instanceof InputPasswordFeature.Event.NoEvent) {
            // NoEvent is still forwarded as an output, so listeners receive a ready signal instead
            // of nothing.
            output = InputPasswordContract.OutputEvent.ReadyOutput.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return output;
    }
}

package app.input;

import app.signup.password.InputPasswordContract;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the password held by the form's state relay into the password screen's UI event.
 */
public final class InputMappers implements Function<String, InputPasswordContract.UiEvent> {
    public static final InputMappers zipState = new InputMappers();

    @Override
    public InputPasswordContract.UiEvent apply(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return new InputPasswordContract.UiEvent.SetCurrentPassword(password);
    }
}

package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends each edit of an input to {@code onChange}, as the message that {@code message} makes of the
 * new text.
 */
public final class TextChangeWatcher<T> implements TextWatcher {
    public final Function1<String, T> message;
    public final Function1<? super T, Unit> onChange;

    public TextChangeWatcher(Function1<String, T> message, Function1<? super T, Unit> onChange) {
        this.message = message;
        this.onChange = onChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.onChange.invoke(this.message.invoke(String.valueOf(s)));
    }
}

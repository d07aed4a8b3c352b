/*
 * Text-change callback for the password input. Each new string becomes an UpdatePassword wish
 * pushed into the owning view's events relay, where subscribers of that view receive it.
 */
package app.viewmodel;

import app.password.ChangePasswordStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangedListener extends Lambda implements Function1 {
    public final EditPasswordViewImpl view;

    public PasswordChangedListener(EditPasswordViewImpl editPasswordViewImpl) {
        super(1);
        this.view = editPasswordViewImpl;
    }

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "it");
        this.view.events.accept(new ChangePasswordStore.Wish.UpdatePassword(text));
        return Unit.INSTANCE;
    }
}

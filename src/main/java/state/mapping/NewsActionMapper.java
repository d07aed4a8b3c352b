/*
 * Maps ChangePasswordStore.News.PasswordUpdated to a CredentialEvent.PasswordUpdated that carries
 * the same password.
 */
package state.mapping;

import app.password.ChangePasswordStore;
import app.viewmodel.CredentialEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsActionMapper implements Function1 {

    public static final NewsActionMapper INSTANCE = new NewsActionMapper();

    @Override
    public Object invoke(Object news) {

        ChangePasswordStore.News news2 =
                (ChangePasswordStore.News) news;

        Intrinsics.checkNotNullParameter(news2, "news");

        if (news2 instanceof ChangePasswordStore.News.PasswordUpdated)
            return new
                    CredentialEvent.PasswordUpdated(
                    ((ChangePasswordStore.News.PasswordUpdated) news2).getPassword()
            );

        // Any other News subtype throws NoWhenBranchMatchedException, so a new subtype needs its
        // own branch above.
        throw new NoWhenBranchMatchedException();
    }
}

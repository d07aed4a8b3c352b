package app.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the password child from the router's password builder with the build parameters given.
 */
public final class RouterViewProvider extends Lambda implements Function1 {
	public final CreateAccountRouter router;

	public RouterViewProvider(CreateAccountRouter createAccountRouter) {
		super(1);
		this.router = createAccountRouter;
	}

	@Override
	public Object invoke(Object o) {
		i9.a_2 childBuildParams = (i9.a_2) o;
		Intrinsics.checkNotNullParameter(childBuildParams, "it");
		return this.router.passwordBuilder.c(childBuildParams);
	}
}

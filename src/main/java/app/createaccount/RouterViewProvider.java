/*
 * Builds the password child node from the build context it receives, using the router's password
 * builder. The argument must be a non-null BuildContext, or the cast or the check fails.
 */
package app.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouterViewProvider extends Lambda implements Function1 {
	public final CreateAccountRouter router;

	public RouterViewProvider(CreateAccountRouter createAccountRouter) {
		super(1);
		this.router = createAccountRouter;
	}

	@Override
	public Object invoke(Object o) {
		com.badoo.ribs.core.builder.BuildContext childBuildParams = (com.badoo.ribs.core.builder.BuildContext) o;
		Intrinsics.checkNotNullParameter(childBuildParams, "it");
		return this.router.passwordBuilder.build(childBuildParams);
	}
}

/*
 * Ties the create-account view factory, router and interactor into one node, adding nothing but
 * parameter checks.
 */
package app.createaccount;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountNode extends com.badoo.ribs.core.Node<CreateAccountView> {
	public CreateAccountNode(com.badoo.ribs.core.builder.BuildParams buildParams, Function1<? super ViewGroup, ? extends CreateAccountView> viewFactory, CreateAccountRouter createAccountRouter, CreateAccountInteractor createAccountInteractor) {
		super(buildParams, viewFactory, createAccountRouter, createAccountInteractor, null, 16, null);
		// These checks run after the super call, so a null router or interactor is only reported
		// after the base constructor has already received it.
		Intrinsics.checkNotNullParameter(buildParams, "buildParams");
		Intrinsics.checkNotNullParameter(createAccountRouter, "router");
		Intrinsics.checkNotNullParameter(createAccountInteractor, "interactor");
	}
}

/*
 * Callback for email text changes. Each new text, which must be non-null, is wrapped in a SetEmail
 * wish and pushed into the view's relay, so it reaches whoever subscribed to the view.
 */
package app.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailChangeListener extends Lambda<Unit> implements Function1<String, Unit> {

	public final CreateAccountViewImpl view;

	public EmailChangeListener(CreateAccountViewImpl createAccountViewImpl) {
		super(1);
		this.view = createAccountViewImpl;
	}

	@Override
	public Unit invoke(String text) {
		Intrinsics.checkNotNullParameter(text, "it");
		this.view.relay.accept(new CreateAccountFeature.Wish.SetEmail(text));
		return Unit.INSTANCE;
	}
}

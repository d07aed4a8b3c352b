/*
 * Inflates the create-account layout under the given parent without attaching it. It then binds
 * the required child views into a SwitchableFormBinding for a new CreateAccountViewImpl. The
 * children are looked up one by one, and the first one not found aborts with a
 * NullPointerException naming that id's resource.
 */
package app.createaccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.SwitchableFormBinding;

public final class CreateAccountViewFactory extends Lambda<CreateAccountView> implements Function1<ViewGroup, CreateAccountView> {

	/**
	 * Stateless singleton, returned by CreateAccountViewImpl.ViewModelFactory.
	 */
	public static final CreateAccountViewFactory INSTANCE = new CreateAccountViewFactory();

	public CreateAccountViewFactory() {
		super(1);
	}

	@Override
	public CreateAccountView invoke(ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(viewGroup, "it");
		View inflateView = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_create_account, viewGroup, false);
		// Holds the id currently looked up, so a missing view can be reported by name.
		int missingId = R.id.close;
		CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflateView, R.id.close);
		if (closeButton != null) {
			// Updated before each lookup, so if emailInput is missing the message names emailInput
			// rather than continueButton.
			missingId = R.id.continueButton;
			PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(inflateView, R.id.continueButton);
			if (primaryButton != null) {
				missingId = R.id.emailInput;
				LabeledInput labeledInput = (LabeledInput) ViewBindings.findChildViewById(inflateView, R.id.emailInput);
				if (labeledInput != null) {
					missingId = R.id.labelSignIn;
					MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflateView, R.id.labelSignIn);
					if (materialTextView != null) {
						missingId = R.id.passwordContainer;
						FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.passwordContainer);
						if (frameLayout != null) {
							missingId = R.id.processingIndicator;
							ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(inflateView, R.id.processingIndicator);
							if (processingIndicator != null) {
								// The layout root is cast to ScrollView and used twice in the
								// binding. A root of any other type would throw ClassCastException
								// here.
								ScrollView scrollView = (ScrollView) inflateView;
								missingId = R.id.textSignIn;
								MaterialTextView signInText = (MaterialTextView) ViewBindings.findChildViewById(inflateView, R.id.textSignIn);
								if (signInText != null) {
									// A null relay with flag 2 makes the view create its own
									// PublishRelay.
									return new CreateAccountViewImpl(new SwitchableFormBinding(scrollView, closeButton, primaryButton, labeledInput, materialTextView, frameLayout, processingIndicator, scrollView, signInText), null, 2);
								}
							}
						}
					}
				}
			}
		}
		// Reached by falling out of any failed nested check. missingId then holds the id whose
		// lookup returned null.
		throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
	}
}

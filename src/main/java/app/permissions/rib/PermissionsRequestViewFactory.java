/*
 * Inflates the permissions request layout against a given parent and looks up each required child
 * view. It wraps them in a PaymentSheetBinding for a new PermissionsRequestView2. The lookups are
 * nested in a fixed order and stop at the first missing view. A shared instance is exposed as
 * INSTANCE.
 */
package app.permissions.rib;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.PaymentSheetBinding;

public final class PermissionsRequestViewFactory extends Lambda implements Function1 {
	@Override
	public Object invoke(Object o) {
		ViewGroup it = (ViewGroup)o;
		Intrinsics.checkNotNullParameter( it, "it");
		View root = ViewInflateUtils.inflateView(it, R.layout.rib_permissions_request, it, false);
		// id always holds the resource being looked up. When a lookup returns null, control falls
		// past all branches with id still naming that view.
		int id = R.id.background;
		FrameLayout background = (FrameLayout) ViewBindings.findChildViewById(root, R.id.background);
		if (background != null) {
			id = R.id.close_button;
			CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(root, R.id.close_button);
			if (closeButton != null) {
				// The content, continue button and title ids come from other modules' R classes,
				// so the layout's children must carry those exact ids or the lookup fails.
				id = com.stripe.android.R.id.content;
				CardView content = (CardView) ViewBindings.findChildViewById(root, com.stripe.android.R.id.content);
				if (content != null) {
					id = com.privovik.entities.R.id.continue_button;
					PrimaryButton continueButton = (PrimaryButton) ViewBindings.findChildViewById(root, com.privovik.entities.R.id.continue_button);
					if (continueButton != null) {
						id = R.id.description_view;
						MaterialTextView descriptionView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.description_view);
						if (descriptionView != null) {
							id = R.id.end_guideline;
							Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.end_guideline);
							if (endGuideline != null) {
								id = R.id.permission_icon;
								AppCompatImageView permissionIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.permission_icon);
								if (permissionIcon != null) {
									id = R.id.rib_location_permissions;
									ConstraintLayout ribLocationPermissions = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.rib_location_permissions);
									if (ribLocationPermissions != null) {
										id = R.id.start_guideline;
										Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.start_guideline);
										if (startGuideline != null) {
											id = com.stripe.android.R.id.title;
											MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, com.stripe.android.R.id.title);
											if (title != null) {
												id = R.id.touchOutside;
												View touchOutside = ViewBindings.findChildViewById(root, R.id.touchOutside);
												if (touchOutside != null) {
													// The root is cast to ConstraintLayout, so the
													// layout's root must be one.
													ConstraintLayout rootLayout = (ConstraintLayout) root;
													// Null events with mask 2 make the view create its
													// own relay.
													return new PermissionsRequestView2(new PaymentSheetBinding(rootLayout, background, closeButton, content, continueButton, descriptionView, endGuideline, permissionIcon, ribLocationPermissions, startGuideline, title, touchOutside), null, 2);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// For example, if close_button is absent, id was set to R.id.close_button just before the
		// failing lookup, so the message names close_button's full resource name.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	public static final PermissionsRequestViewFactory INSTANCE = new PermissionsRequestViewFactory();
	
	public PermissionsRequestViewFactory() {
		// Arity 1: the lambda takes the parent ViewGroup.
		super(1);
	}
}

/*
 * Creates the auth home view for a parent ViewGroup. It inflates the layout without attaching it,
 * looks up each required child by id, and wraps them in a RibAuthHomeBinding handed to
 * IxteNexViewImpl. The lookups are nested, so the first missing child ends the chain, and its id,
 * already stored in resId, is named in the thrown exception. The object holds no state and is used
 * through INSTANCE.
 */
package app.ixtenex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textview.MaterialTextView;

import databinding.RibAuthHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

/**
 * Inflates rib_auth_home and binds its child views into an IxteNexViewImpl.
 */
public final class IxteNexViewInflater extends Lambda implements Function1 {
    public static final IxteNexViewInflater INSTANCE = new IxteNexViewInflater();

    public IxteNexViewInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(parent, "it");
        // attachToRoot is false, so the view is returned unattached and the parent only supplies
        // its layout params.
        View group = LayoutInflater.from(parent.getContext()).inflate(R.layout.rib_auth_home, parent, false);
        // resId tracks the view being looked up so a missing one can be named in the error.
        int resId = R.id.close;
        // findChildViewById searches the inflated tree. A null result means the layout has no view
        // with that id.
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(group, R.id.close);
        if (closeButton != null) {
            resId = R.id.googleSignInButton;
            SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(group, R.id.googleSignInButton);
            if (signInButton != null) {
                resId = R.id.googleSignInDivider;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(group, R.id.googleSignInDivider);
                if (linearLayout != null) {
                    resId = R.id.iconSignUp;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(group, R.id.iconSignUp);
                    if (appCompatImageView != null) {
                        resId = R.id.labelSignIn;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(group, R.id.labelSignIn);
                        if (materialTextView != null) {
                            resId = R.id.processingIndicator;
                            ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(group, R.id.processingIndicator);
                            if (processingIndicator != null) {
                                // The root itself is cast to ScrollView, so a layout with another
                                // root type fails here with ClassCastException rather than with
                                // the missing-view error. The same ScrollView is later passed to
                                // the binding twice.
                                ScrollView scrollView = (ScrollView) group;
                                resId = R.id.signInButton;
                                PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(group, R.id.signInButton);
                                if (primaryButton != null) {
                                    resId = R.id.signUpButton;
                                    PrimaryButton primaryButton2 = (PrimaryButton) ViewBindings.findChildViewById(group, R.id.signUpButton);
                                    if (primaryButton2 != null) {
                                        resId = R.id.textSignIn;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(group, R.id.textSignIn);
                                        if (materialTextView2 != null) {
                                            // The trailing 2 sets the default-argument bit, so
                                            // IxteNexViewImpl creates its own relay.
                                            return new IxteNexViewImpl(new RibAuthHomeBinding(scrollView, closeButton, signInButton, linearLayout, appCompatImageView, materialTextView, processingIndicator, scrollView, primaryButton, primaryButton2, materialTextView2), null, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if labelSignIn is absent, resId still holds R.id.labelSignIn and the
        // message carries that id's full resource name.
        String string = group.getResources().getResourceName(resId);
        // Inflation fails outright with NullPointerException instead of returning a partly bound
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}

/*
 * Inflates the second create-account layout against a parent ViewGroup and builds the view from
 * it. The required child views are looked up one after another, and missingId always holds the ID
 * of the view currently being looked up. When all of them are found, they are packed into a
 * FormScrollBinding and a new CreateAccountSecondStepViewImpl is returned. The first missing view
 * ends the chain, and a NullPointerException naming that ID's resource is thrown.
 */
package signup.createaccountsecondstep;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.FormScrollBinding;

public final class CreateAccountSecondStepViewInflater extends Lambda implements Function1 {
    
    /**
     * Holds no state, so the view factory returns this single instance and it is reused for every
     * inflation.
     */
    public static final CreateAccountSecondStepViewInflater INSTANCE = 
        new CreateAccountSecondStepViewInflater();
    
    public CreateAccountSecondStepViewInflater() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        
        // The Function1 argument is the parent that the layout is inflated against.
        final ViewGroup it = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        // The root of the inflated layout; it must be a ScrollView, because it is cast to one both
        // for the binding root and for its scroll view.
        final View rootView = ViewInflateUtils.inflateView(
            it,
            R.layout.rib_create_account_second_step,
            it,
            false
        );

        // Starts at the first ID checked, so if the back icon is missing, the error names
        // R.id.back.
        int missingId = R.id.back;
        
        // ViewBindings.findChildViewById returns null when the ID is not found, and each lookup runs only if the one before
        // it succeeded.
        final AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(
            rootView, 
            R.id.back
        );

        if (iconImage != null) {

            // Each step sets missingId before its lookup. For example, if the continue button is
            // absent, the chain stops here and the message names R.id.continueButton.
            missingId = R.id.continueButton;
            
            final PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(
                rootView, 
                R.id.continueButton
            );

            if (primaryButton != null) {

                // The description and label IDs come from a different R class than this layout's
                // other lookups.
                missingId = com.privovik.entities.R.id.description;
                
                final MaterialTextView descriptionView = (MaterialTextView) ViewBindings.findChildViewById(
                    rootView, 
                    com.privovik.entities.R.id.description
                );

                if (descriptionView != null) {
                    
                    missingId = R.id.firstNameInput;
                    
                    final LabeledInput firstNameLabeledInput = (LabeledInput) ViewBindings.findChildViewById(
                        rootView, 
                        R.id.firstNameInput
                    );

                    if (firstNameLabeledInput != null) {
                        
                        missingId = com.privovik.entities.R.id.label;

                        final MaterialTextView labelView = (MaterialTextView) ViewBindings.findChildViewById(
                            rootView, 
                            com.privovik.entities.R.id.label
                        );

                        if (labelView != null) {
                            
                            missingId = R.id.lastNameInput;
                            
                            final LabeledInput secondLabeledInput = (LabeledInput) ViewBindings.findChildViewById(
                                rootView, 
                                R.id.lastNameInput
                            );
                
                            if (secondLabeledInput != null) {
                                
                                // The root itself serves as the binding's scroll view; a root of
                                // any other type fails here with ClassCastException.
                                final ScrollView scrollView = (ScrollView) rootView;
                                
                                missingId = R.id.phone;

                                final PhoneInput phoneInput = (PhoneInput) ViewBindings.findChildViewById(
                                    rootView, 
                                    R.id.phone
                                );

                                if (phoneInput != null) {
                                    
                                    missingId = R.id.phoneTouchView;

                                    // phoneTouchView is checked only for presence as a plain View;
                                    // no narrower type is required.
                                    final View phoneTouchView = ViewBindings.findChildViewById(
                                        rootView, 
                                        R.id.phoneTouchView
                                    );
                                    
                                    if (phoneTouchView != null) {
                                        
                                        missingId = R.id.rib_sign_up_second;

                                        final ConstraintLayout secondRibContainer = (ConstraintLayout) ViewBindings.findChildViewById(
                                            rootView, 
                                            R.id.rib_sign_up_second
                                        );

                                        if (secondRibContainer != null) {
                                            
                                            // The title ID is taken from a library's R class, so
                                            // the layout's top label must carry that same ID to be
                                            // found.
                                            missingId = com.stripe.android.R.id.title;
                
                                            final MaterialTextView topLabelView = (MaterialTextView) ViewBindings.findChildViewById(
                                                rootView, 
                                                com.stripe.android.R.id.title
                                            );

                                            if (topLabelView != null) {
                                                
                                                // Argument order matters: the root appears twice,
                                                // first as the binding root and again as the scroll
                                                // view, and it is followed by the phone views, the
                                                // container and the top label.
                                                final FormScrollBinding binding = new FormScrollBinding(
                                                    (ScrollView) rootView, 
                                                    iconImage, 
                                                    primaryButton, 
                                                    descriptionView, 
                                                    firstNameLabeledInput, 
                                                    labelView, 
                                                    secondLabeledInput, 
                                                    scrollView, 
                                                    phoneInput, 
                                                    phoneTouchView, 
                                                    secondRibContainer, 
                                                    topLabelView
                                                );

                                                // Passing a null relay with mask 2 makes the
                                                // constructor create a fresh PublishRelay, so each
                                                // inflation gets its own wish stream.
                                                return new CreateAccountSecondStepViewImpl(binding, null, 2);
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

        // Reached only when a lookup returned null. getResourceName turns missingId into the
        // resource's full name, which follows "Missing required view with ID: " in the message.
        final String missingIdName = rootView.getResources().getResourceName(missingId);
        final String errorMessage = "Missing required view with ID: ".concat(missingIdName);

        // The exception is thrown rather than a null being returned, so the view factory never
        // yields a partial view.
        final NullPointerException exception = new NullPointerException(errorMessage);
        throw exception;
    }
}

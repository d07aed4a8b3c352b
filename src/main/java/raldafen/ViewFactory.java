/*
 * Inflates this screen's layout into a parent and returns a RaldaFenViewImpl bound to it. One
 * shared instance is created in the static block and handed out by ViewFactoryProvider. Child
 * views are looked up by id in a fixed order, and the first one that is absent stops the build
 * with a NullPointerException naming it.
 */
package raldafen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.OutlineActionBinding;

public final class ViewFactory extends Lambda<RaldaFenView> implements Function1<ViewGroup, RaldaFenView> {
    /**
     * Shared instance returned by ViewFactoryProvider; the class keeps no per-call state, so one
     * instance serves every parent.
     */
    public static final ViewFactory INSTANCE;
    
    @Override
    public RaldaFenView invoke(ViewGroup it) {
       Intrinsics.checkNotNullParameter(it, "it");
       View view = ViewInflateUtils.inflateView(it, R.layout.rib_auth_choice, it, false);
       // Holds the id of the view being looked up, reported if it is missing.
       int id = R.id.buttonClose;
            // The nesting means each later lookup runs only after all earlier ones have succeeded;
            // twelve views are required, from buttonClose through topGuideline.
            CloseButton closeButton = (CloseButton)ViewBindings.findChildViewById(view, id);
            if (closeButton != null) {
               id = R.id.buttonContinueWithEmail;
               OutlineButton emailButton = (OutlineButton)ViewBindings.findChildViewById(view, id);
               if (emailButton != null) {
                  id = R.id.buttonContinueWithPhone;
                  OutlineButton phoneButton = (OutlineButton)ViewBindings.findChildViewById(view, id);
                  if (phoneButton != null) {
                     id = R.id.footerTips;
                     TextView footerTips = (TextView)ViewBindings.findChildViewById(view, id);
                     if (footerTips != null) {
                        id = R.id.hintVerification;
                        TextView hintVerification = (TextView)ViewBindings.findChildViewById(view, id);
                        if (hintVerification != null) {
                           id = R.id.iconSignIn;
                           AppCompatImageView iconSignIn = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                           if (iconSignIn != null) {
                              id = R.id.labelSignIn;
                              MaterialTextView labelSignIn = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                              if (labelSignIn != null) {
                                 id = R.id.missingInfoIcon;
                                 ImageView missingInfoIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                 if (missingInfoIcon != null) {
                                    id = R.id.missingInfoLayout;
                                    LinearLayout missingInfoLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (missingInfoLayout != null) {
                                       id = R.id.missingInfoText;
                                       TextView missingInfoText = (TextView)ViewBindings.findChildViewById(view, id);
                                       if (missingInfoText != null) {
                                          // The root cast needs no lookup, so id is not changed
                                          // here; the layout's root must be a FrameLayout or the
                                          // cast throws.
                                          FrameLayout root = (FrameLayout)view;
                                          id = R.id.textSignIn;
                                          MaterialTextView textSignIn = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                          if (textSignIn != null) {
                                             id = R.id.topGuideline;
                                             Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                             if (topGuideline != null) {
                                                // The root frame appears twice in the argument list,
                                                // first and twelfth; the other twelve arguments are
                                                // the views found above, in lookup order.
                                                OutlineActionBinding binding = new OutlineActionBinding(root, closeButton, emailButton, phoneButton, footerTips, hintVerification, iconSignIn, labelSignIn, missingInfoIcon, missingInfoLayout, missingInfoText, root, textSignIn, topGuideline);
                                                // Flag 2 tells RaldaFenViewImpl to create its own
                                                // event relay; the null argument is ignored in that
                                                // case.
                                                return new RaldaFenViewImpl(binding, null, 2);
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
            }

            // Reached only when some lookup returned null. Example: if the layout lacks
            // hintVerification, the first four lookups succeed, id is set to
            // R.id.hintVerification, that test fails, and the exception message carries that
            // resource's name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    static {
       // Built once when the class loads, so INSTANCE is set before any caller can read it.
       ViewFactory factory = new ViewFactory();
       INSTANCE = factory;
    }

    public ViewFactory() {
       // The arity passed to Lambda is 1, matching the single ViewGroup parameter of invoke.
       super(1);
    }
}

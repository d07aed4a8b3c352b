/*
 * Inflates the booking layout for a given parent, looks up each required child view and wraps them
 * in a PaymentSheetBinding that feeds a new PaymentStatusScreen. The lookups run in a fixed chain.
 * The first missing view stops the chain and the method throws, so a screen is built only when
 * every view is present.
 */
package app.booking2;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;

import app.alerts.ViewInflateUtils;

import ui.bindings2.PaymentSheetBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument function object; the super(1) call records its arity of one.
 */
public final class BookingViewFactory extends Lambda implements Function1 {
   /**
    * Shared instance, created once in the static initializer.
    */
   public static final BookingViewFactory INSTANCE;

   public BookingViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      // The argument must be the ViewGroup parent; any other type fails here with
      // ClassCastException.
      ViewGroup it = (ViewGroup) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Every later lookup searches this inflated root, not the parent.
      View rootView = ViewInflateUtils.inflateView(it, com.privovik.SquireDapper.R.layout.rib_booking, it, false);
      // Each lookup records its id first so the failure message names the missing view
      int missingId = com.privovik.SquireDapper.R.id.bottomSpace;
      Space bottomSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.privovik.SquireDapper.R.id.bottomSpace);
      // Each nested check guards the next lookup, and missingId is set to a view's id before that
      // view is looked up. Falling out at any level therefore leaves missingId naming the view
      // that was not found. For example, if button_try_again is absent, missingId holds its id
      // when control reaches the throw.
      if (bottomSpace != null) {
         missingId = com.privovik.SquireDapper.R.id.button_abort;
         SecondaryButton abortButton = (SecondaryButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
               com.privovik.SquireDapper.R.id.button_abort);
         if (abortButton != null) {
            missingId = com.privovik.SquireDapper.R.id.buttonClose;
            CloseButton closeButton = (CloseButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                  com.privovik.SquireDapper.R.id.buttonClose);
            if (closeButton != null) {
               missingId = com.privovik.SquireDapper.R.id.button_try_again;
               PrimaryButton tryAgainButton = (PrimaryButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                     com.privovik.SquireDapper.R.id.button_try_again);
               if (tryAgainButton != null) {
                  missingId = com.privovik.SquireDapper.R.id.container_booking;
                  FrameLayout bookingContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                        com.privovik.SquireDapper.R.id.container_booking);
                  if (bookingContainer != null) {
                     missingId = com.privovik.SquireDapper.R.id.loading_screen;
                     ConstraintLayout loadingScreen = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                           com.privovik.SquireDapper.R.id.loading_screen);
                     if (loadingScreen != null) {
                        // This id comes from a different resource class than the others, so the
                        // layout must use that shared id for its progress bar.
                        missingId = com.privovik.entities.R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                              com.privovik.entities.R.id.progress_bar);
                        if (progressBar != null) {
                           // The root is cast only at this point; a root that is not a FrameLayout
                           // fails with ClassCastException rather than the missing-view message.
                           FrameLayout rootLayout = (FrameLayout) rootView;
                           missingId = com.privovik.SquireDapper.R.id.status_image;
                           ImageView statusImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                 com.privovik.SquireDapper.R.id.status_image);
                           if (statusImage != null) {
                              missingId = com.privovik.SquireDapper.R.id.status_text;
                              TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                    com.privovik.SquireDapper.R.id.status_text);
                              if (statusText != null) {
                                 missingId = com.privovik.SquireDapper.R.id.topSpace;
                                 Space topSpace = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                       com.privovik.SquireDapper.R.id.topSpace);
                                 if (topSpace != null) {
                                    // The root layout is passed twice, once as the binding's root
                                    // and once as a named view.
                                    PaymentSheetBinding binding = new PaymentSheetBinding(rootLayout, bottomSpace, abortButton,
                                          closeButton, tryAgainButton, bookingContainer, loadingScreen, progressBar, rootLayout,
                                          statusImage, statusText, topSpace);
                                    return new PaymentStatusScreen(binding, null, 2);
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
      // Reached only when some lookup returned null; getResourceName turns the recorded id into
      // its resource name for the message, and the NullPointerException propagates to the caller
      // of invoke.
      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   static {
      BookingViewFactory instance = new BookingViewFactory();
      INSTANCE = instance;
   }
}

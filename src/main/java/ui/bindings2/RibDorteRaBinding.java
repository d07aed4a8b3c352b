/*
 * Inflates an agreement-prompts overlay and binds eight required child views, among them an active
 * prompt container, an agreed-prompts list, a card, a close button and an agree button. inflate
 * passes the new tree to bind, which looks up each ID in order and throws on the first absent one.
 * Several fields are second names for the same views: the constructor copies root, dismissButton,
 * scrim, promptsContainer and contentFrame from other arguments, and bind passes the root itself
 * as frameLayout3.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

public final class RibDorteRaBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout activePromptContainer;
  public final LinearLayout agreedPrompts;
  public final FrameLayout background;
  public final LinearLayout cardContent;
  public final CloseButton close;
  public final CardView overlayCard;
  public final PrimaryButton promptAgree;
  public final FrameLayout frameLayout3;
  public final LinearLayout toolbarBig;
  /**
   * The five fields from here down have no constructor parameters of their own; each repeats a
   * reference given under another name, so both names point to one view.
   */
  public final FrameLayout root;
  public final PrimaryButton dismissButton;
  public final CloseButton scrim;
  public final LinearLayout promptsContainer;
  public final FrameLayout contentFrame;

  /**
   * Ten arguments fill fifteen fields; the five extra fields are derived from arguments in the
   * body.
   */
  public RibDorteRaBinding(FrameLayout rootView, FrameLayout activePromptContainer, LinearLayout agreedPrompts, FrameLayout background, LinearLayout cardContent, CloseButton close, CardView overlayCard, PrimaryButton promptAgree, FrameLayout frameLayout3, LinearLayout toolbarBig) {
    this.rootView = rootView;
    this.activePromptContainer = activePromptContainer;
    this.agreedPrompts = agreedPrompts;
    this.background = background;
    this.cardContent = cardContent;
    this.close = close;
    this.overlayCard = overlayCard;
    this.promptAgree = promptAgree;
    this.frameLayout3 = frameLayout3;
    this.toolbarBig = toolbarBig;
    this.root = rootView;
    this.dismissButton = promptAgree;
    this.scrim = close;
    this.promptsContainer = agreedPrompts;
    this.contentFrame = activePromptContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibDorteRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibDorteRaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only lends layout parameters; it is attached below only on
    // request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.rib_agreement_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibDorteRaBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path reports the first ID not found; e.g. with
    // close absent, the four lookups before it pass, id becomes R.id.close, and the message ends
    // with that ID's resource name.
    int id;
    missingId: {
      id = R.id.activePromptContainer;
      FrameLayout activePromptContainer = ViewBindings.findChildViewById(rootView, id);
      if (activePromptContainer == null) {
        break missingId;
      }

      id = R.id.agreedPrompts;
      LinearLayout agreedPrompts = ViewBindings.findChildViewById(rootView, id);
      if (agreedPrompts == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cardContent;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.overlayCard;
      CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.promptAgree;
      PrimaryButton promptAgree = ViewBindings.findChildViewById(rootView, id);
      if (promptAgree == null) {
        break missingId;
      }

      id = R.id.toolbar_big;
      LinearLayout toolbarBig = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBig == null) {
        break missingId;
      }

      // The root, cast to FrameLayout, fills both rootView and frameLayout3, and by aliasing also
      // root; a root of another type throws ClassCastException.
      return new RibDorteRaBinding((FrameLayout) rootView, activePromptContainer, agreedPrompts, background, cardContent, close, overlayCard, promptAgree, (FrameLayout) rootView, toolbarBig);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

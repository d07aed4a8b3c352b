/*
 * Inflates a marketing-consent overlay and binds nine required child views: a background, a card
 * and its content, a large close button, a ViewPager2 with an indicator row, skip and yes buttons,
 * and a text view. inflate passes the tree to bind, which tries the IDs in order and throws on the
 * first one not found. The root is exposed as rootView and, when built through bind, also as
 * frameLayout2.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;

public final class RibMarketingConsentBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout background;
  public final ConstraintLayout cardContent;
  public final CloseButton closeBig;
  public final LinearLayout indicators;
  public final ViewPager2 list;
  public final CardView overlayCard;
  public final SecondaryButton promptSkip;
  public final PrimaryButton promptYes;
  /**
   * Has its own constructor parameter, but bind fills it with the root, so after bind it is the
   * same object as rootView.
   */
  public final FrameLayout frameLayout2;
  public final MaterialTextView materialTextView;

  /**
   * Stores each argument without checks; only bind verifies that each view exists.
   */
  public RibMarketingConsentBinding(FrameLayout rootView, FrameLayout background, ConstraintLayout cardContent, CloseButton closeBig, LinearLayout indicators, ViewPager2 list, CardView overlayCard, SecondaryButton promptSkip, PrimaryButton promptYes, FrameLayout frameLayout2, MaterialTextView materialTextView) {
    this.rootView = rootView;
    this.background = background;
    this.cardContent = cardContent;
    this.closeBig = closeBig;
    this.indicators = indicators;
    this.list = list;
    this.overlayCard = overlayCard;
    this.promptSkip = promptSkip;
    this.promptYes = promptYes;
    this.frameLayout2 = frameLayout2;
    this.materialTextView = materialTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibMarketingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibMarketingConsentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only lends layout parameters; it is added below only on
    // request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.rib_marketing_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibMarketingConsentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error reports the first ID not found; e.g. with
    // promptYes absent, the seven lookups before it pass, id becomes R.id.promptYes, and the
    // message ends with that resource name.
    int id;
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.closeBig;
      CloseButton closeBig = ViewBindings.findChildViewById(rootView, id);
      if (closeBig == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.list;
      ViewPager2 list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.overlayCard;
      CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.promptSkip;
      SecondaryButton promptSkip = ViewBindings.findChildViewById(rootView, id);
      if (promptSkip == null) {
        break missingId;
      }

      id = R.id.promptYes;
      PrimaryButton promptYes = ViewBindings.findChildViewById(rootView, id);
      if (promptYes == null) {
        break missingId;
      }

      // Checked last although frameLayout2 comes before it in the constructor, since frameLayout2
      // is the root itself and needs no lookup.
      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      // The root is cast and passed twice, as rootView and as frameLayout2; a root that is not a
      // FrameLayout throws ClassCastException.
      return new RibMarketingConsentBinding((FrameLayout) rootView, background, cardContent, closeBig, indicators, list, overlayCard, promptSkip, promptYes, (FrameLayout) rootView, materialTextView);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

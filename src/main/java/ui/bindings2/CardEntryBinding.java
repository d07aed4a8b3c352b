/*
 * Gives the card entry and payment form typed, final references to seventeen required child views
 * plus its root. inflate creates the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child by ID in a fixed order and calls the constructor only
 * after every lookup succeeds. The constructor only stores references, filling two extra fields
 * from arguments it already has. The first child that is not found ends binding with a
 * NullPointerException carrying that ID's resource name.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.LabeledInputCard;
import com.privovik.squireui.inputs.PhoneInput;

public final class CardEntryBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout. The frameLayout field refers to the same object.
   */
  public final FrameLayout rootView;
  public final LabeledInputCard cardInput;
  public final CloseButton close;
  public final LabeledInput emailInput;
  public final LabeledInput firstNameInput;
  public final MaterialTextView label;
  public final LabeledInput lastNameInput;
  public final ConstraintLayout linearLayout;
  /**
   * Alias of linearLayout, because the constructor stores the one ConstraintLayout under both
   * names.
   */
  public final ConstraintLayout container;
  public final PrimaryButton pay;
  public final PhoneInput phone;
  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  public final View phoneTouchView;
  public final ProcessingIndicator progressIndicator;
  public final MaterialTextView welteMexTerms;
  /**
   * Not looked up by ID. bind passes rootView here, so after bind it equals rootView.
   */
  public final FrameLayout frameLayout;
  public final ScrollView scrollView;
  public final MaterialTextView showMoreTerms;
  public final View space;
  public final TextView terms;
  public final TextView title;

  public CardEntryBinding(FrameLayout rootView, LabeledInputCard cardInput, CloseButton close, LabeledInput emailInput, LabeledInput firstNameInput, MaterialTextView label, LabeledInput lastNameInput, ConstraintLayout linearLayout, PrimaryButton pay, PhoneInput phone, View phoneTouchView, ProcessingIndicator progressIndicator, MaterialTextView welteMexTerms, FrameLayout frameLayout, ScrollView scrollView, MaterialTextView showMoreTerms, View space, TextView terms, TextView title) {
    this.rootView = rootView;
    this.cardInput = cardInput;
    this.close = close;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.label = label;
    this.lastNameInput = lastNameInput;
    this.linearLayout = linearLayout;
    this.container = linearLayout;
    this.pay = pay;
    this.phone = phone;
    this.phoneTouchView = phoneTouchView;
    this.progressIndicator = progressIndicator;
    this.welteMexTerms = welteMexTerms;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.showMoreTerms = showMoreTerms;
    this.space = space;
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEntryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater apply the parent's layout
    // params, and addView below attaches only on request. attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.rib_reserve_and_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEntryBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so after a break it names the first missing
    // child. Example: if the phone input is absent, the eight lookups before it succeed, id is
    // R.id.phone, and the remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.cardInput;
      LabeledInputCard cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emailInput;
      LabeledInput emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      LabeledInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      LabeledInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pay;
      PrimaryButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.phone;
      PhoneInput phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneTouchView;
      View phoneTouchView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTouchView == null) {
        break missingId;
      }

      // The snake_case ID progress_indicator fills the camelCase field progressIndicator, so the
      // layout must use exactly this spelling.
      id = R.id.progress_indicator;
      ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.welteMexTerms;
      MaterialTextView welteMexTerms = ViewBindings.findChildViewById(rootView, id);
      if (welteMexTerms == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showMoreTerms;
      MaterialTextView showMoreTerms = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTerms == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout twice, filling both rootView and frameLayout. A root of
      // another type throws ClassCastException only after every child was found.
      return new CardEntryBinding((FrameLayout) rootView, cardInput, close, emailInput, firstNameInput, label, lastNameInput, linearLayout, pay, phone, phoneTouchView, progressIndicator, welteMexTerms, (FrameLayout) rootView, scrollView, showMoreTerms, space, terms, title);
    }
    // Reached only through a break, with id naming the missing child.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

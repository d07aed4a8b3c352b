/*
 * Binds the rib_add_tip layout, whose root is a FrameLayout, to typed fields for seventeen
 * required children: six SelectButtons, a text input, buttons, guidelines, a card and a nested
 * ConstraintLayout. bind looks them up in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. Otherwise it calls the constructor, which sets each primary field
 * and copies nine references into alias fields. Both inflate overloads only inflate, optionally
 * attach, and then rely on bind, so every path leads to the same lookups.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SelectButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class TipSelectBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final MaterialTextView addTip;
  public final PrimaryButton applyButton;
  public final FrameLayout background;
  public final CloseButton closeButton;
  public final CardView content;
  public final AppCompatEditText customTipInput;
  public final MaterialTextView detailedTip;
  public final Guideline endGuideline;
  public final ProcessingIndicator processing;
  /**
   * Not found by ID: bind passes the root view here, so it is the same object as rootView and
   * root.
   */
  public final FrameLayout frameLayout2;
  /**
   * A ConstraintLayout found by the rib_root ID among the root's children. It is separate from the
   * FrameLayout root.
   */
  public final ConstraintLayout ribRoot;
  public final Guideline startGuideline;
  public final SelectButton tip1;
  public final SelectButton tip2;
  public final SelectButton tip3;
  public final SelectButton tip4;
  public final SelectButton tipCustom;
  public final SelectButton tipNone;
  /**
   * The fields from here down are aliases set in the constructor. root is rootView, and firstTip
   * through forthTip are tip1 through tip4. noTip is tipNone and customTip is tipCustom.
   * confirmButton is applyButton and tipAmount is detailedTip.
   */
  public final FrameLayout root;
  public final SelectButton firstTip;
  public final SelectButton secondTip;
  public final SelectButton thirdTip;
  public final SelectButton forthTip;
  public final SelectButton noTip;
  public final SelectButton customTip;
  public final PrimaryButton confirmButton;
  public final MaterialTextView tipAmount;

  /**
   * The constructor takes only primary views. The nine aliases are derived inside it and cannot be
   * supplied separately.
   */
  public TipSelectBinding(FrameLayout rootView, MaterialTextView addTip, PrimaryButton applyButton, FrameLayout background, CloseButton closeButton, CardView content, AppCompatEditText customTipInput, MaterialTextView detailedTip, Guideline endGuideline, ProcessingIndicator processing, FrameLayout frameLayout2, ConstraintLayout ribRoot, Guideline startGuideline, SelectButton tip1, SelectButton tip2, SelectButton tip3, SelectButton tip4, SelectButton tipCustom, SelectButton tipNone) {
    this.rootView = rootView;
    this.addTip = addTip;
    this.applyButton = applyButton;
    this.background = background;
    this.closeButton = closeButton;
    this.content = content;
    this.customTipInput = customTipInput;
    this.detailedTip = detailedTip;
    this.endGuideline = endGuideline;
    this.processing = processing;
    this.frameLayout2 = frameLayout2;
    this.ribRoot = ribRoot;
    this.startGuideline = startGuideline;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tipCustom = tipCustom;
    this.tipNone = tipNone;
    // Each alias copies a reference, so a listener or state set through firstTip is set on tip1,
    // since both fields hold one object.
    this.root = rootView;
    this.firstTip = tip1;
    this.secondTip = tip2;
    this.thirdTip = tip3;
    this.forthTip = tip4;
    this.noTip = tipNone;
    this.customTip = tipCustom;
    this.confirmButton = applyButton;
    this.tipAmount = detailedTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The explicit addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.rib_add_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the ID of the first missing
    // view.
    missingId: {
      id = R.id.addTip;
      MaterialTextView addTip = ViewBindings.findChildViewById(rootView, id);
      if (addTip == null) {
        break missingId;
      }

      // Layout IDs mix styles, for example apply_button, detailedTip and tip_1. Each constant must
      // match the layout exactly, while the field names are camel case.
      id = R.id.apply_button;
      PrimaryButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_tip_input;
      AppCompatEditText customTipInput = ViewBindings.findChildViewById(rootView, id);
      if (customTipInput == null) {
        break missingId;
      }

      id = R.id.detailedTip;
      MaterialTextView detailedTip = ViewBindings.findChildViewById(rootView, id);
      if (detailedTip == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.processing;
      ProcessingIndicator processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.rib_root;
      ConstraintLayout ribRoot = ViewBindings.findChildViewById(rootView, id);
      if (ribRoot == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The four numbered tip buttons are looked up in ascending order. When several are missing,
      // the error names the lowest-numbered one.
      id = R.id.tip_1;
      SelectButton tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      SelectButton tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip_3;
      SelectButton tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip_4;
      SelectButton tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tipCustom;
      SelectButton tipCustom = ViewBindings.findChildViewById(rootView, id);
      if (tipCustom == null) {
        break missingId;
      }

      id = R.id.tipNone;
      SelectButton tipNone = ViewBindings.findChildViewById(rootView, id);
      if (tipNone == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as frameLayout2. Both casts need the layout root
      // to be a FrameLayout, or ClassCastException is thrown before the constructor runs.
      return new TipSelectBinding((FrameLayout) rootView, addTip, applyButton, background, closeButton, content, customTipInput, detailedTip, endGuideline, processing, (FrameLayout) rootView, ribRoot, startGuideline, tip1, tip2, tip3, tip4, tipCustom, tipNone);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full name for
    // the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

/*
 * Binds the small choose-card screen, whose root is a ScrollView. bind looks up twelve child views
 * by id in a fixed order and throws on the first one missing. root and scrollView are not looked
 * up at all; both point to the root view. The two inflate overloads differ only in whether the new
 * root gets added to a parent.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

public final class RibChooseCardSmallBinding implements ViewBinding {
  public final ScrollView rootView;
  /**
   * Another name for rootView, set from the same constructor argument.
   */
  public final ScrollView root;
  public final FrameLayout addCardContainer;
  public final MaterialTextView addNewCard;
  public final FrameLayout background;
  public final MaterialTextView cardTitle;
  public final RecyclerView cardsList;
  public final CloseButton close;
  public final View dividerAddPayment;
  public final Guideline endGuideline;
  public final CardView overlayCard;
  /**
   * A ConstraintLayout found by its own id among the root's descendants. It is a separate view
   * from the root.
   */
  public final ConstraintLayout ribChooseCardSmall;
  /**
   * Filled from the root view by bind rather than by an id lookup, so it is the same object as
   * rootView and root.
   */
  public final ScrollView scrollView;
  public final PrimaryButton select;
  public final Guideline startGuideline;

  /**
   * Takes fourteen views but sets fifteen fields, because root is copied from rootView.
   */
  public RibChooseCardSmallBinding(ScrollView rootView, FrameLayout addCardContainer, MaterialTextView addNewCard, FrameLayout background, MaterialTextView cardTitle, RecyclerView cardsList, CloseButton close, View dividerAddPayment, Guideline endGuideline, CardView overlayCard, ConstraintLayout ribChooseCardSmall, ScrollView scrollView, PrimaryButton select, Guideline startGuideline) {
    this.rootView = rootView;
    this.root = rootView;
    this.addCardContainer = addCardContainer;
    this.addNewCard = addNewCard;
    this.background = background;
    this.cardTitle = cardTitle;
    this.cardsList = cardsList;
    this.close = close;
    this.dividerAddPayment = dividerAddPayment;
    this.endGuideline = endGuideline;
    this.overlayCard = overlayCard;
    this.ribChooseCardSmall = ribChooseCardSmall;
    this.scrollView = scrollView;
    this.select = select;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibChooseCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibChooseCardSmallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. The parent only gets the view in the step
    // below, so the binding wraps the inflated ScrollView itself.
    View root = inflater.inflate(R.layout.rib_choose_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibChooseCardSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break carries the id of the view that was not found
    // to the error message below.
    missingId: {
      id = R.id.addCardContainer;
      FrameLayout addCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardContainer == null) {
        break missingId;
      }

      id = R.id.addNewCard;
      MaterialTextView addNewCard = ViewBindings.findChildViewById(rootView, id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardsList;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dividerAddPayment;
      View dividerAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddPayment == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.overlayCard;
      CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.ribChooseCardSmall;
      ConstraintLayout ribChooseCardSmall = ViewBindings.findChildViewById(rootView, id);
      if (ribChooseCardSmall == null) {
        break missingId;
      }

      id = R.id.select;
      PrimaryButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as scrollView. The cast fails if the
      // layout root is not a ScrollView.
      return new RibChooseCardSmallBinding((ScrollView) rootView, addCardContainer, addNewCard, background, cardTitle, cardsList, close, dividerAddPayment, endGuideline, overlayCard, ribChooseCardSmall, (ScrollView) rootView, select, startGuideline);
    }
    // Fails fast with the resource name of the first missing view, for example package:id/select.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

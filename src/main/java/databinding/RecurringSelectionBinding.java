/*
 * Binds the rib_recurring_selection layout. Its FrameLayout root holds an alpha mask, a close
 * button, a progress indicator, a title, a height-limited list of repeat items, a save button and
 * two LinearLayout containers. bind finds eight children in a fixed order. The constructor stores
 * them and adds alias names for the root, the save button, the close button and the list. A
 * missing child ends bind with a NullPointerException naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.ConstrainedHeightRecyclerView;

public final class RecurringSelectionBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final View alphaMask;
  public final CloseButton close;
  public final ProcessingIndicator progressIndicator;
  public final MaterialTextView promptTitle;
  /**
   * frame is not searched for; bind passes the root again, so frame, root and rootView are one
   * object.
   */
  public final FrameLayout frame;
  public final ConstrainedHeightRecyclerView repeatItems;
  public final PrimaryButton repeatSave;
  public final LinearLayout ribAgreementPrompts;
  public final LinearLayout toolbarSmall;
  /**
   * These four fields only alias views stored above: root is rootView, primaryButton is
   * repeatSave, closeButton is close and recyclerView is repeatItems. They are set in the
   * constructor, not looked up in bind.
   */
  public final FrameLayout root;
  public final PrimaryButton primaryButton;
  public final CloseButton closeButton;
  public final ConstrainedHeightRecyclerView recyclerView;

  /**
   * The constructor takes ten views but assigns fourteen fields. The last four assignments reuse
   * its parameters rather than taking new arguments.
   */
  public RecurringSelectionBinding(FrameLayout rootView, View alphaMask, CloseButton close, ProcessingIndicator progressIndicator, MaterialTextView promptTitle, FrameLayout frame, ConstrainedHeightRecyclerView repeatItems, PrimaryButton repeatSave, LinearLayout ribAgreementPrompts, LinearLayout toolbarSmall) {
    this.rootView = rootView;
    this.alphaMask = alphaMask;
    this.close = close;
    this.progressIndicator = progressIndicator;
    this.promptTitle = promptTitle;
    this.frame = frame;
    this.repeatItems = repeatItems;
    this.repeatSave = repeatSave;
    this.ribAgreementPrompts = ribAgreementPrompts;
    this.toolbarSmall = toolbarSmall;
    this.root = rootView;
    this.primaryButton = repeatSave;
    this.closeButton = close;
    this.recyclerView = repeatItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root returned is the selection layout. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.rib_recurring_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception reports the first absent view. For example,
    // if repeatItems is missing, the first four lookups succeed, the message names repeatItems,
    // and the last three are never searched.
    missingId: {
      id = R.id.alphaMask;
      View alphaMask = ViewBindings.findChildViewById(rootView, id);
      if (alphaMask == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.promptTitle;
      MaterialTextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.repeatItems;
      ConstrainedHeightRecyclerView repeatItems = ViewBindings.findChildViewById(rootView, id);
      if (repeatItems == null) {
        break missingId;
      }

      id = R.id.repeatSave;
      PrimaryButton repeatSave = ViewBindings.findChildViewById(rootView, id);
      if (repeatSave == null) {
        break missingId;
      }

      // These two IDs are snake_case while their fields are camelCase.
      id = R.id.rib_agreement_prompts;
      LinearLayout ribAgreementPrompts = ViewBindings.findChildViewById(rootView, id);
      if (ribAgreementPrompts == null) {
        break missingId;
      }

      id = R.id.toolbar_small;
      LinearLayout toolbarSmall = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSmall == null) {
        break missingId;
      }

      // The sixth argument repeats rootView to fill frame. Both casts need a FrameLayout root.
      return new RecurringSelectionBinding((FrameLayout) rootView, alphaMask, close, progressIndicator, promptTitle, (FrameLayout) rootView, repeatItems, repeatSave, ribAgreementPrompts, toolbarSmall);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

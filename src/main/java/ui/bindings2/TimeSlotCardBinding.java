/*
 * Wraps the item_booking_choose_time_times_item_working layout, whose root is a CardBorderLayout,
 * together with three required children: a LinearLayout, an ImageView and a TextView. inflate
 * inflates without attaching, adds the root to the parent if asked, and then calls bind. bind
 * finds the children in order and throws a NullPointerException naming the first one missing.
 * Unlike the other bindings here, there is no inflate overload taking only an inflater.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.widgets.CardBorderLayout;

public final class TimeSlotCardBinding implements ViewBinding {
  public final CardBorderLayout root;
  /**
   * Holds the same object as root, since bind passes the root view for both.
   */
  public final CardBorderLayout border;
  public final LinearLayout container;
  public final ImageView icon;
  public final TextView label;

  public TimeSlotCardBinding(CardBorderLayout root, CardBorderLayout border, LinearLayout container, ImageView icon, TextView label) {
    this.root = root;
    this.border = border;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public CardBorderLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimeSlotCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The caller must always choose a parent and attach flag. A null parent works only with
    // attachToParent false, because addView would otherwise throw.
    View root = inflater.inflate(R.layout.item_booking_choose_time_times_item_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The view's ID is text but it is stored in the field label. The constant, not the field
      // name, must match the layout.
      id = R.id.text;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast twice, as root and as border. Both casts need the layout root to be a
      // CardBorderLayout.
      return new TimeSlotCardBinding((CardBorderLayout) rootView, (CardBorderLayout) rootView, container, icon, label);
    }
    // Reached only through a break. id holds the missing view's ID, which becomes its resource
    // name in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

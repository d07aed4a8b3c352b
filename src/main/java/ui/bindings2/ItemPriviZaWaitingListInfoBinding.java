/*
 * Binds the four child views of the item_booking_thank_you_waiting_list_info layout to typed
 * fields next to its ConstraintLayout root. Both inflate methods inflate the layout without
 * attaching it, optionally add it to the parent, and then delegate to bind. Bind resolves
 * barberInfo, positionInfo, positionNumber and positionNumberBg in that order and builds the
 * binding only when all four are present. Otherwise it throws an exception that names the first
 * missing id.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class ItemPriviZaWaitingListInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView barberInfo;
  public final TextView positionInfo;
  public final TextView positionNumber;
  /**
   * Typed as a plain View, so the lookup's generic result accepts whatever widget the layout uses
   * for this id.
   */
  public final View positionNumberBg;

  public ItemPriviZaWaitingListInfoBinding(ConstraintLayout rootView, TextView barberInfo, TextView positionInfo, TextView positionNumber, View positionNumberBg) {
    this.rootView = rootView;
    this.barberInfo = barberInfo;
    this.positionInfo = positionInfo;
    this.positionNumber = positionNumber;
    this.positionNumberBg = positionNumberBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriviZaWaitingListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriviZaWaitingListInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_thank_you_waiting_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriviZaWaitingListInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. Because id always
    // holds the last id tried, the code after the block can name exactly which of the four views
    // was absent.
    missingId: {
      id = R.id.barberInfo;
      TextView barberInfo = ViewBindings.findChildViewById(rootView, id);
      if (barberInfo == null) {
        break missingId;
      }

      id = R.id.positionInfo;
      TextView positionInfo = ViewBindings.findChildViewById(rootView, id);
      if (positionInfo == null) {
        break missingId;
      }

      id = R.id.positionNumber;
      TextView positionNumber = ViewBindings.findChildViewById(rootView, id);
      if (positionNumber == null) {
        break missingId;
      }

      id = R.id.positionNumberBg;
      View positionNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (positionNumberBg == null) {
        break missingId;
      }

      return new ItemPriviZaWaitingListInfoBinding((ConstraintLayout) rootView, barberInfo, positionInfo, positionNumber, positionNumberBg);
    }
    // getResourceName returns the full package:type/entry name, so a missing positionNumber gives
    // a message ending in id/positionNumber.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

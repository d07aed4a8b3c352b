/*
 * Binds the views of the barber choice layout: two recycler views, two close buttons, a confirm
 * button, two name text views, a scrim view and several containers. inflate creates the layout and
 * hands its root to bind. bind requires twelve children found by ID in a fixed order before the
 * constructor copies them into final fields. If any child is absent, binding stops at that child
 * and throws a NullPointerException naming its resource, so callers never receive a partly filled
 * binding.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class ChooseBarberBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  /**
   * buttonClose and buttonCloseCard are both CloseButton instances, each found under its own ID
   * and held in its own field.
   */
  public final CloseButton buttonClose;
  public final CloseButton buttonCloseCard;
  public final ConstraintLayout cardBarberDetails;
  /**
   * Typed as a plain View, so bind accepts any view class under this ID.
   */
  public final View cardBarberDetailsScrim;
  public final SquareButton confirmButton;
  public final TextView detailFirstName;
  public final TextView detailLastName;
  public final RecyclerView detailsPhotos;
  public final LinearLayout emptyPlaceholder;
  public final RecyclerView listBarbers;
  public final ProcessingIndicator progressIndicator;
  /**
   * The same CoordinatorLayout as rootView, because bind passes the root for both.
   */
  public final CoordinatorLayout root2;
  /**
   * A LinearLayout here, unlike the AppBarLayout title in the appointments list binding.
   */
  public final LinearLayout title;

  public ChooseBarberBinding(CoordinatorLayout rootView, CloseButton buttonClose, CloseButton buttonCloseCard, ConstraintLayout cardBarberDetails, View cardBarberDetailsScrim, SquareButton confirmButton, TextView detailFirstName, TextView detailLastName, RecyclerView detailsPhotos, LinearLayout emptyPlaceholder, RecyclerView listBarbers, ProcessingIndicator progressIndicator, CoordinatorLayout root2, LinearLayout title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCloseCard = buttonCloseCard;
    this.cardBarberDetails = cardBarberDetails;
    this.cardBarberDetailsScrim = cardBarberDetailsScrim;
    this.confirmButton = confirmButton;
    this.detailFirstName = detailFirstName;
    this.detailLastName = detailLastName;
    this.detailsPhotos = detailsPhotos;
    this.emptyPlaceholder = emptyPlaceholder;
    this.listBarbers = listBarbers;
    this.progressIndicator = progressIndicator;
    this.root2 = root2;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBarberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBarberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under attachToParent's control while
    // still letting a non-null parent supply layout params. A true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.rib_choose_barber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBarberBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the missing ID in it. Example: when
    // detail_last_name is missing, six lookups succeed, id holds R.id.detail_last_name at the
    // break, and details_photos and later children are never searched.
    int id;
    missingId: {
      id = R.id.buttonClose;
      CloseButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The IDs mix camelCase and snake_case, but the fields are camelCase either way, so each ID
      // must match the layout's spelling exactly.
      id = R.id.button_close_card;
      CloseButton buttonCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseCard == null) {
        break missingId;
      }

      id = R.id.card_barber_details;
      ConstraintLayout cardBarberDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBarberDetails == null) {
        break missingId;
      }

      id = R.id.cardBarberDetailsScrim;
      View cardBarberDetailsScrim = ViewBindings.findChildViewById(rootView, id);
      if (cardBarberDetailsScrim == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      SquareButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.detail_first_name;
      TextView detailFirstName = ViewBindings.findChildViewById(rootView, id);
      if (detailFirstName == null) {
        break missingId;
      }

      id = R.id.detail_last_name;
      TextView detailLastName = ViewBindings.findChildViewById(rootView, id);
      if (detailLastName == null) {
        break missingId;
      }

      id = R.id.details_photos;
      RecyclerView detailsPhotos = ViewBindings.findChildViewById(rootView, id);
      if (detailsPhotos == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      LinearLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.list_barbers;
      RecyclerView listBarbers = ViewBindings.findChildViewById(rootView, id);
      if (listBarbers == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView fills both the first parameter and root2. Both casts need a CoordinatorLayout
      // root and run only after all twelve children were found.
      return new ChooseBarberBinding((CoordinatorLayout) rootView, buttonClose, buttonCloseCard, cardBarberDetails, cardBarberDetailsScrim, confirmButton, detailFirstName, detailLastName, detailsPhotos, emptyPlaceholder, listBarbers, progressIndicator, (CoordinatorLayout) rootView, title);
    }
    // Reached only after a break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

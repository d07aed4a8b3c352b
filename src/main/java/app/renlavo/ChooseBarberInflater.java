/*
 * Inflates the choose-barber layout and builds ChooseBarberView2 from it;
 * ChooseBarberView2.ViewFactory hands out this singleton as the view factory. Each required child
 * view is looked up in turn, and a ChooseBarberBinding is created only if every lookup succeeds.
 * When any lookup returns null, the nesting falls through to a single throw that names the missing
 * view.
 */
package app.renlavo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ChooseBarberBinding;

public final class ChooseBarberInflater extends Lambda implements Function1 {
  public static final ChooseBarberInflater INSTANCE = new ChooseBarberInflater();

  @Override
  public Object invoke(Object obj2) {
    ViewGroup it = (ViewGroup) obj2;
    Intrinsics.checkNotNullParameter(it, "it");
    // The view is inflated against the parent for layout params but not attached; the RIB
    // framework attaches the returned view.
    View rootView = ViewInflateUtils.inflateView(it, R.layout.rib_choose_barber, it, false);
    // id is updated before each lookup, so at the throw it still holds the ID that came back null.
    int id = R.id.buttonClose;
    CloseButton buttonClose2 = (CloseButton) ViewBindings.findChildViewById(rootView, R.id.buttonClose);
    if (buttonClose2 != null) {
      id = R.id.button_close_card;
      CloseButton buttonCloseCard2 = (CloseButton) ViewBindings.findChildViewById(rootView, R.id.button_close_card);
      if (buttonCloseCard2 != null) {
        id = R.id.card_barber_details;
        ConstraintLayout cardBarberDetails2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_barber_details);
        if (cardBarberDetails2 != null) {
          id = R.id.cardBarberDetailsScrim;
          View cardBarberDetailsScrim2 = ViewBindings.findChildViewById(rootView, R.id.cardBarberDetailsScrim);
          if (cardBarberDetailsScrim2 != null) {
            id = R.id.confirmButton;
            SquareButton confirmButton2 = (SquareButton) ViewBindings.findChildViewById(rootView, R.id.confirmButton);
            if (confirmButton2 != null) {
              id = R.id.detail_first_name;
              TextView detailFirstName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_first_name);
              if (detailFirstName2 != null) {
                id = R.id.detail_last_name;
                TextView detailLastName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_last_name);
                if (detailLastName2 != null) {
                  id = R.id.details_photos;
                  RecyclerView detailsPhotos2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.details_photos);
                  if (detailsPhotos2 != null) {
                    id = R.id.empty_placeholder;
                    LinearLayout emptyPlaceholder2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.empty_placeholder);
                    if (emptyPlaceholder2 != null) {
                      id = R.id.list_barbers;
                      RecyclerView listBarbers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_barbers);
                      if (listBarbers != null) {
                        id = R.id.progress_indicator;
                        ProcessingIndicator progressIndicator2 = (ProcessingIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
                        if (progressIndicator2 != null) {
                          // The root is cast before the title lookup, so a layout root that is not
                          // a CoordinatorLayout fails with ClassCastException. root2 fills both
                          // the root and the coordinator slot of the binding.
                          CoordinatorLayout root2 = (CoordinatorLayout) rootView;
                          id = com.stripe.android.R.id.title;
                          LinearLayout title2 = (LinearLayout) ViewBindings.findChildViewById(rootView, com.stripe.android.R.id.title);
                          if (title2 != null) {
                            ChooseBarberBinding chooseBarberBinding = new ChooseBarberBinding(root2, buttonClose2, buttonCloseCard2, cardBarberDetails2, cardBarberDetailsScrim2, confirmButton2, detailFirstName2, detailLastName2, detailsPhotos2, emptyPlaceholder2, listBarbers, progressIndicator2, root2, title2);
                            // Mask bit 2 makes the view create its own PublishRelay, which is why
                            // null is passed for the relay.
                            return new ChooseBarberView2(chooseBarberBinding, null, 2);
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
      }
    }

    // Example: if detail_last_name is absent, the earlier lookups succeed, id holds
    // R.id.detail_last_name, and the message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Arity 1, matching the single ViewGroup argument that invoke takes.
   */
  public ChooseBarberInflater() {
    super(1);
  }
}

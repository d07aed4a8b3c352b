package bindings;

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

public final class WorkingTimeBinding implements ViewBinding {
  public final CardBorderLayout rootView;
  public final CardBorderLayout cardBorderLayout;
  public final LinearLayout container;
  public final ImageView icon;
  public final TextView text;

  public WorkingTimeBinding(CardBorderLayout rootView, CardBorderLayout cardBorderLayout, LinearLayout container, ImageView icon, TextView text) {
    this.rootView = rootView;
    this.cardBorderLayout = cardBorderLayout;
    this.container = container;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public CardBorderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_choose_time_times_item_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingTimeBinding bind(@NonNull View rootView) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WorkingTimeBinding((CardBorderLayout) rootView, (CardBorderLayout) rootView, container, icon, text);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class DayItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout container;
  public final TextView monthText;
  public final TextView weekDayNameText;
  public final TextView weekDayNumberText;

  public DayItemBinding(LinearLayout rootView, LinearLayout container, TextView monthText, TextView weekDayNameText, TextView weekDayNumberText) {
    this.rootView = rootView;
    this.container = container;
    this.monthText = monthText;
    this.weekDayNameText = weekDayNameText;
    this.weekDayNumberText = weekDayNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_choose_time_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.weekDayNameText;
      TextView weekDayNameText = ViewBindings.findChildViewById(rootView, id);
      if (weekDayNameText == null) {
        break missingId;
      }

      id = R.id.weekDayNumberText;
      TextView weekDayNumberText = ViewBindings.findChildViewById(rootView, id);
      if (weekDayNumberText == null) {
        break missingId;
      }

      return new DayItemBinding((LinearLayout) rootView, container, monthText, weekDayNameText, weekDayNumberText);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

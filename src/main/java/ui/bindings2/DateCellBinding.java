/*
 * Binds a date cell item whose root is a MaterialCardView holding a guideline and text views for
 * the month name, the weekday name and the weekday number. inflate creates the item and passes it
 * to bind. bind requires all four children by ID before building the binding, and a missing one
 * throws a NullPointerException naming its resource.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.privovik.SquireDapper.R;

public final class DateCellBinding implements ViewBinding {
  public final MaterialCardView rootView;
  /**
   * Guideline is a View subclass used for positioning, so it is bound and held like the text
   * views.
   */
  public final Guideline guidelineForNumberTop;
  public final TextView monthName;
  /**
   * The same card as rootView, because bind passes the root for both.
   */
  public final MaterialCardView materialCardView;
  public final TextView weekDayName;
  public final TextView weekDayNumber;

  public DateCellBinding(MaterialCardView rootView, Guideline guidelineForNumberTop, TextView monthName, MaterialCardView materialCardView, TextView weekDayName, TextView weekDayNumber) {
    this.rootView = rootView;
    this.guidelineForNumberTop = guidelineForNumberTop;
    this.monthName = monthName;
    this.materialCardView = materialCardView;
    this.weekDayName = weekDayName;
    this.weekDayNumber = weekDayNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater can take layout params from a non-null parent, and the
    // cell is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_choose_time_alternative_date_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCellBinding bind(@NonNull View rootView) {
    // Example: if weekDayName is missing, id is R.id.weekDayName at the break and weekDayNumber is
    // never searched.
    int id;
    missingId: {
      id = R.id.guidelineForNumberTop;
      Guideline guidelineForNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForNumberTop == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.weekDayName;
      TextView weekDayName = ViewBindings.findChildViewById(rootView, id);
      if (weekDayName == null) {
        break missingId;
      }

      id = R.id.weekDayNumber;
      TextView weekDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (weekDayNumber == null) {
        break missingId;
      }

      // Both casts need a MaterialCardView root and run only after the four lookups succeed.
      return new DateCellBinding((MaterialCardView) rootView, guidelineForNumberTop, monthName, (MaterialCardView) rootView, weekDayName, weekDayNumber);
    }
    // Reached only after a break, so id names the missing child.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

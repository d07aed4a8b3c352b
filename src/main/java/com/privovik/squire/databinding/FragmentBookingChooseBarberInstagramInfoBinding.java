/*
 * Binds the fragment_booking_choose_barber_instagram_info layout, rooted in a LinearLayout, to
 * four typed views: a close button, a list, a primary button and a title text. Both inflate
 * overloads lead to bind. bind checks the four ids in field order and builds the binding only when
 * all of them resolve. Otherwise it throws, naming the first id it could not find.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentBookingChooseBarberInstagramInfoBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CloseButton closeView;
  public final SquireRecyclerView listView;
  public final PrimaryButton seeMore;
  public final TextView title;

  /**
   * Takes the views by position in the same order bind finds them. Nothing is checked here.
   */
  public FragmentBookingChooseBarberInstagramInfoBinding(LinearLayout rootView, CloseButton closeView, SquireRecyclerView listView, PrimaryButton seeMore, TextView title) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.listView = listView;
    this.seeMore = seeMore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingChooseBarberInstagramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingChooseBarberInstagramInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_booking_choose_barber_instagram_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingChooseBarberInstagramInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. On a break it names the view that failed, for example
    // R.id.seeMore when closeView and listView are present but seeMore is not.
    missingId: {
      id = R.id.closeView;
      CloseButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.listView;
      SquireRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.seeMore;
      PrimaryButton seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed.
      return new FragmentBookingChooseBarberInstagramInfoBinding((LinearLayout) rootView, closeView, listView, seeMore, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable entry such as one ending in id/title.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

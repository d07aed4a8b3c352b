/*
 * Binds the views of the rib_reserve_and_pay_limited layout: three RowInput fields, a header, a
 * pay button, a close button, a progress indicator, two MaterialTextViews, a plain text view and a
 * card. inflate builds the tree and passes its root to bind. bind looks up eleven child views by
 * id in a fixed order and throws NullPointerException naming the first one that is absent. It then
 * hands them to the constructor, which only stores them. The root view is stored twice, as
 * rootView and as ribReserveAndPayLimited.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;

public final class WelteMexBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final CloseButton close;
  public final RowInput email;
  public final RowInput fullName;
  public final LinearLayout header;
  public final PrimaryButton pay;
  public final MaterialTextView paymentType;
  public final RowInput phone;
  public final ProcessingIndicator progressIndicator;
  public final MaterialTextView reserveTerms;
  public final ConstraintLayout ribReserveAndPayLimited;
  public final TextView terms;
  public final CardView userInfo;

  public WelteMexBinding(ConstraintLayout rootView, CloseButton close, RowInput email, RowInput fullName, LinearLayout header, PrimaryButton pay, MaterialTextView paymentType, RowInput phone, ProcessingIndicator progressIndicator, MaterialTextView reserveTerms, ConstraintLayout ribReserveAndPayLimited, TextView terms, CardView userInfo) {
    this.rootView = rootView;
    this.close = close;
    this.email = email;
    this.fullName = fullName;
    this.header = header;
    this.pay = pay;
    this.paymentType = paymentType;
    this.phone = phone;
    this.progressIndicator = progressIndicator;
    this.reserveTerms = reserveTerms;
    this.ribReserveAndPayLimited = ribReserveAndPayLimited;
    this.terms = terms;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelteMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelteMexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent itself if asked, so bind always
    // receives the layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rib_reserve_and_pay_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelteMexBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before it searches, so a break out of this block leaves id holding the
    // missing view's id for the error below.
    missingId: {
      id = R.id.close;
      // The lookups run in field order, so if several views are missing, the message reports only
      // the first, close before email and so on.
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email;
      RowInput email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fullName;
      RowInput fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pay;
      PrimaryButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.paymentType;
      MaterialTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.phone;
      RowInput phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The resource id is progress_indicator, spelled differently from the field name
      // progressIndicator.
      id = R.id.progress_indicator;
      ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.reserveTerms;
      MaterialTextView reserveTerms = ViewBindings.findChildViewById(rootView, id);
      if (reserveTerms == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // userInfo is the last lookup, so reaching the constructor call means all eleven views were
      // found.
      id = R.id.userInfo;
      CardView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root view is cast once for rootView and once for ribReserveAndPayLimited; a root that
      // is not a ConstraintLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new WelteMexBinding((ConstraintLayout) rootView, close, email, fullName, header, pay, paymentType, phone, progressIndicator, reserveTerms, (ConstraintLayout) rootView, terms, userInfo);
    }
    // The error is raised as NullPointerException and carries the full resource name of the id
    // recorded last.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

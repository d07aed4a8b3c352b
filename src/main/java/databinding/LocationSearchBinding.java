/*
 * Binds the rib_location_search layout: a ConstraintLayout holding a search field with its icon, a
 * suggestions list, a result-type label and an error text. bind resolves the five children in
 * order and builds the binding, filling both rootView and root with the same cast root object. A
 * missing child raises a NullPointerException naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;

public final class LocationSearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final MaterialTextView errorView;
  public final MaterialTextView resultType;
  /**
   * This field is not looked up by ID. bind passes rootView again, so it is the same object that
   * getRoot returns.
   */
  public final ConstraintLayout root;
  public final AppCompatImageView searchIcon;
  public final RecyclerView suggestionsList;
  public final AppCompatEditText suggestionsSearch;

  public LocationSearchBinding(ConstraintLayout rootView, MaterialTextView errorView, MaterialTextView resultType, ConstraintLayout root, AppCompatImageView searchIcon, RecyclerView suggestionsList, AppCompatEditText suggestionsSearch) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.resultType = resultType;
    this.root = root;
    this.searchIcon = searchIcon;
    this.suggestionsList = suggestionsList;
    this.suggestionsSearch = suggestionsSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the return value is the search layout's root. When
    // attachToParent is true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.rib_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first child that was not
    // found. For example, with suggestionsList absent, the message names suggestionsList and
    // suggestionsSearch is never searched.
    missingId: {
      id = R.id.errorView;
      MaterialTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.resultType;
      MaterialTextView resultType = ViewBindings.findChildViewById(rootView, id);
      if (resultType == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.suggestionsList;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.suggestionsSearch;
      AppCompatEditText suggestionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsSearch == null) {
        break missingId;
      }

      // The fourth argument repeats the root to fill the root field. Both casts need the layout
      // root to be a ConstraintLayout.
      return new LocationSearchBinding((ConstraintLayout) rootView, errorView, resultType, (ConstraintLayout) rootView, searchIcon, suggestionsList, suggestionsSearch);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

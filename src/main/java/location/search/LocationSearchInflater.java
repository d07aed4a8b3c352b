/*
 * Inflates the location search layout into a given parent and binds its five required children
 * into a LocationSearchBinding, then wraps that binding in the view implementation. Lookups run in
 * a fixed order, each nested inside the success of the one before it. The first missing child
 * aborts the whole build with an exception that names it.
 */
package location.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import databinding.LocationSearchBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.alerts.ViewInflateUtils;

public final class LocationSearchInflater extends Lambda<LocationSearchViewImpl> implements Function1<ViewGroup, LocationSearchViewImpl> {

  public static final LocationSearchInflater INSTANCE = new LocationSearchInflater();

  public LocationSearchInflater() {
    super(1);
  }

  @Override public LocationSearchViewImpl invoke(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "it");
    View rootView = ViewInflateUtils.inflateView(viewGroup,
        com.privovik.SquireDapper.R.layout.rib_location_search,
        viewGroup,
        false);
    // id always holds the child currently being looked up, so when a lookup returns null, control
    // falls out of the nested ifs with id naming that child; for example, if errorView and
    // resultType are found but searchIcon is not, id is searchIcon.
    int id = com.privovik.SquireDapper.R.id.errorView;
    MaterialTextView errorView = (MaterialTextView) ViewBindings.findChildViewById(rootView,
        com.privovik.SquireDapper.R.id.errorView);
    if (errorView != null) {
      id = com.privovik.SquireDapper.R.id.resultType;
      MaterialTextView resultType = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          com.privovik.SquireDapper.R.id.resultType);
      if (resultType != null) {
        // The root is cast to ConstraintLayout, so the layout's root element must be one; it fills
        // two slots of the binding.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = com.privovik.SquireDapper.R.id.searchIcon;
        AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
            com.privovik.SquireDapper.R.id.searchIcon);
        if (searchIcon != null) {
          id = com.privovik.SquireDapper.R.id.suggestionsList;
          RecyclerView suggestionsList = (RecyclerView) ViewBindings.findChildViewById(rootView,
              com.privovik.SquireDapper.R.id.suggestionsList);
          if (suggestionsList != null) {
            id = com.privovik.SquireDapper.R.id.suggestionsSearch;
            AppCompatEditText suggestionsSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView,
                com.privovik.SquireDapper.R.id.suggestionsSearch);
            if (suggestionsSearch != null) {
              // Reached only when all five lookups have succeeded.
              LocationSearchBinding binding = new LocationSearchBinding(root,
                  errorView,
                  resultType,
                  root,
                  searchIcon,
                  suggestionsList,
                  suggestionsSearch);
              // Passing null together with 2 makes the view create its own event relay.
              return new LocationSearchViewImpl(binding, null, 2);
            }
          }
        }
      }
    }

    // The message asks the resources for the full name of the missing ID, and a
    // NullPointerException is thrown instead of returning a partly bound view.
    String missingId = "Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id));
    throw new NullPointerException(missingId);
  }
}

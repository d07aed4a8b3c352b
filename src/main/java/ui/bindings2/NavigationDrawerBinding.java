/*
 * Binds the navigation_drawer layout, whose root is a ScrollView, to its avatar, close and logout
 * buttons, environment label, menu entries, NavigationView, greeting, version text and profile
 * views. Both inflate methods inflate the drawer unattached, attach it on request, and call bind.
 * Bind resolves fourteen child ids in a fixed order and stops at the first one missing, throwing
 * with that id's resource name. When all fourteen are found, it builds the binding and supplies
 * the root for both rootView and scrollView.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.images.SquireAvatarView;

public final class NavigationDrawerBinding implements ViewBinding {
  public final ScrollView rootView;
  public final SquireAvatarView avatar;
  public final CloseButton buttonClose;
  public final MaterialButton buttonLogout;
  public final TextView labelEnv;
  public final TextView menuAppointments;
  public final TextView menuCards;
  public final TextView menuPrivacy;
  public final TextView menuSupport;
  public final TextView menuTerms;
  /**
   * When built by bind, this holds the same ScrollView as rootView, because bind passes the root
   * for both parameters.
   */
  public final ScrollView scrollView;
  /**
   * Found by id below the ScrollView root like the other views, so in this layout the
   * NavigationView is a descendant of the scroll view.
   */
  public final NavigationView navigationView;
  public final MaterialTextView textGreeting;
  public final TextView versionNumber;
  public final TextView viewProfile;
  public final LinearLayout viewProfileHolder;

  /**
   * Parameters follow the field order. A direct caller passing different objects for rootView and
   * scrollView would split two fields that bind always keeps identical.
   */
  public NavigationDrawerBinding(ScrollView rootView, SquireAvatarView avatar, CloseButton buttonClose, MaterialButton buttonLogout, TextView labelEnv, TextView menuAppointments, TextView menuCards, TextView menuPrivacy, TextView menuSupport, TextView menuTerms, ScrollView scrollView, NavigationView navigationView, MaterialTextView textGreeting, TextView versionNumber, TextView viewProfile, LinearLayout viewProfileHolder) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonClose = buttonClose;
    this.buttonLogout = buttonLogout;
    this.labelEnv = labelEnv;
    this.menuAppointments = menuAppointments;
    this.menuCards = menuCards;
    this.menuPrivacy = menuPrivacy;
    this.menuSupport = menuSupport;
    this.menuTerms = menuTerms;
    this.scrollView = scrollView;
    this.navigationView = navigationView;
    this.textGreeting = textGreeting;
    this.versionNumber = versionNumber;
    this.viewProfile = viewProfile;
    this.viewProfileHolder = viewProfileHolder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in field order, skipping scrollView. The first absent id ends the walk
    // and is the one named in the exception.
    missingId: {
      id = R.id.avatar;
      SquireAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      CloseButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Resource ids here mix styles: button_logout, menu_privacy and menu_support are snake_case
      // in resources while their fields are camelCase. Searches in the layout XML must use the
      // resource form.
      id = R.id.button_logout;
      MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.labelEnv;
      TextView labelEnv = ViewBindings.findChildViewById(rootView, id);
      if (labelEnv == null) {
        break missingId;
      }

      id = R.id.menuAppointments;
      TextView menuAppointments = ViewBindings.findChildViewById(rootView, id);
      if (menuAppointments == null) {
        break missingId;
      }

      id = R.id.menuCards;
      TextView menuCards = ViewBindings.findChildViewById(rootView, id);
      if (menuCards == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      TextView menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_support;
      TextView menuSupport = ViewBindings.findChildViewById(rootView, id);
      if (menuSupport == null) {
        break missingId;
      }

      id = R.id.menuTerms;
      TextView menuTerms = ViewBindings.findChildViewById(rootView, id);
      if (menuTerms == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.textGreeting;
      MaterialTextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.versionNumber;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      TextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.viewProfileHolder;
      LinearLayout viewProfileHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileHolder == null) {
        break missingId;
      }

      // The root is cast to ScrollView twice. A layout whose root is another type fails here with
      // ClassCastException, even after all fourteen lookups have succeeded.
      return new NavigationDrawerBinding((ScrollView) rootView, avatar, buttonClose, buttonLogout, labelEnv, menuAppointments, menuCards, menuPrivacy, menuSupport, menuTerms, (ScrollView) rootView, navigationView, textGreeting, versionNumber, viewProfile, viewProfileHolder);
    }
    // The message uses the resource name, not the field name. A missing menu_support gives a
    // message ending in id/menu_support rather than menuSupport.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

/*
 * Builds the main flow view from its layout. It inflates the screen, looks up each required view
 * by id, first in the screen root and then inside the navigation drawer, and packs them into a
 * drawer binding nested inside a screen binding. That binding goes to a new MainFlowView2, which
 * creates its own relay. Before each lookup, the id variable is set to the id being sought, so a
 * failed lookup reports exactly that view. A missing drawer child and a missing top-level view end
 * at two separate throw statements.
 */
package app.mainflow;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.MaterialFeedbackButton;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.NavigationDrawerBinding;
import ui.bindings2.DrawerScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainFlowViewFactory extends Lambda implements Function1 {
  /**
   * Shared stateless instance; VoidMapper in MainFlowView2 returns it.
   */
  public static final MainFlowViewFactory INSTANCE = new MainFlowViewFactory();

  public MainFlowViewFactory() {
    // Arity 1 for the Kotlin Lambda base, matching the one-parameter invoke.
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    ViewGroup parent = (ViewGroup)value;
    // The argument must be a non-null ViewGroup: null throws here, and any other type fails the
    // cast on the line above.
    Intrinsics.checkNotNullParameter(parent, "it");
    // The inflated root must be a DrawerLayout, as the cast near the end requires.
    View view = ViewInflateUtils.inflateView(parent, R.layout.rib_main_flow, parent, false);
    // Each step below overwrites id before its lookup, so id always holds the id of the last
    // lookup tried.
    int id = R.id.appBarLayout;
    AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appBarLayout);
    if (appBarLayout != null) {
      id = R.id.button_menu;
      ImageView buttonMenu = (ImageView)ViewBindings.findChildViewById(view, R.id.button_menu);
      if (buttonMenu != null) {
        id = R.id.buttonSignIn;
        MaterialFeedbackButton buttonSignIn = (MaterialFeedbackButton)ViewBindings.findChildViewById(view, R.id.buttonSignIn);
        if (buttonSignIn != null) {
          // The coordinator id comes from another package's R class, not from the app's own R.
          id = com.stripe.android.R.id.coordinator;
          CoordinatorLayout coordinator = (CoordinatorLayout)ViewBindings.findChildViewById(view, com.stripe.android.R.id.coordinator);
          if (coordinator != null) {
            id = R.id.main_flow_container;
            FrameLayout mainFlowContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.main_flow_container);
            if (mainFlowContainer != null) {
              id = R.id.main_header;
              FrameLayout mainHeader = (FrameLayout)ViewBindings.findChildViewById(view, R.id.main_header);
              if (mainHeader != null) {
                id = R.id.navigationDrawer;
                // The drawer is found in the screen root, but its children are searched only
                // inside drawerView's subtree.
                View drawerView = ViewBindings.findChildViewById(view, R.id.navigationDrawer);
                if (drawerView != null) {
                  id = R.id.avatar;
                  SquireAvatarView avatar = (SquireAvatarView)ViewBindings.findChildViewById(drawerView, R.id.avatar);
                  if (avatar != null) {
                    id = R.id.buttonClose;
                    CloseButton buttonClose = (CloseButton)ViewBindings.findChildViewById(drawerView, R.id.buttonClose);
                    if (buttonClose != null) {
                      id = R.id.button_logout;
                      MaterialButton buttonLogout = (MaterialButton)ViewBindings.findChildViewById(drawerView, R.id.button_logout);
                      if (buttonLogout != null) {
                        id = R.id.labelEnv;
                        TextView labelEnv = (TextView)ViewBindings.findChildViewById(drawerView, R.id.labelEnv);
                        if (labelEnv != null) {
                          id = R.id.menuAppointments;
                          TextView menuAppointments = (TextView)ViewBindings.findChildViewById(drawerView, R.id.menuAppointments);
                          if (menuAppointments != null) {
                            id = R.id.menuCards;
                            TextView menuCards = (TextView)ViewBindings.findChildViewById(drawerView, R.id.menuCards);
                            if (menuCards != null) {
                              id = R.id.menu_privacy;
                              TextView menuPrivacy = (TextView)ViewBindings.findChildViewById(drawerView, R.id.menu_privacy);
                              if (menuPrivacy != null) {
                                id = R.id.menu_support;
                                TextView menuSupport = (TextView)ViewBindings.findChildViewById(drawerView, R.id.menu_support);
                                if (menuSupport != null) {
                                  id = R.id.menuTerms;
                                  TextView menuTerms = (TextView)ViewBindings.findChildViewById(drawerView, R.id.menuTerms);
                                  if (menuTerms != null) {
                                    // The drawer root must be a ScrollView or this cast fails. It
                                    // is passed twice to NavigationDrawerBinding, in the first and
                                    // eleventh positions.
                                    ScrollView scrollView = (ScrollView)drawerView;
                                    id = R.id.navigationView;
                                    NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(drawerView, R.id.navigationView);
                                    if (navigationView != null) {
                                      id = R.id.textGreeting;
                                      MaterialTextView textGreeting = (MaterialTextView)ViewBindings.findChildViewById(drawerView, R.id.textGreeting);
                                      if (textGreeting != null) {
                                        id = R.id.versionNumber;
                                        TextView versionNumber = (TextView)ViewBindings.findChildViewById(drawerView, R.id.versionNumber);
                                        if (versionNumber != null) {
                                          id = R.id.viewProfile;
                                          TextView viewProfile = (TextView)ViewBindings.findChildViewById(drawerView, R.id.viewProfile);
                                          if (viewProfile != null) {
                                            id = R.id.viewProfileHolder;
                                            LinearLayout viewProfileHolder = (LinearLayout)ViewBindings.findChildViewById(drawerView, R.id.viewProfileHolder);
                                            if (viewProfileHolder != null) {
                                              // Argument order must match the
                                              // NavigationDrawerBinding constructor. Swapping any
                                              // of the eight plain TextView arguments would still
                                              // compile, but the views would be bound to the wrong
                                              // names.
                                              NavigationDrawerBinding navigationDrawerBinding = new NavigationDrawerBinding(scrollView, avatar, buttonClose, buttonLogout, labelEnv, menuAppointments, menuCards, menuPrivacy, menuSupport, menuTerms, scrollView, navigationView, textGreeting, versionNumber, viewProfile, viewProfileHolder);
                                              DrawerLayout drawerLayout = (DrawerLayout)view;
                                              // The root DrawerLayout is passed as both the first
                                              // and the last argument, so both of those binding
                                              // fields refer to one view.
                                              DrawerScreenBinding binding = new DrawerScreenBinding(drawerLayout, appBarLayout, buttonMenu, buttonSignIn, coordinator, mainFlowContainer, mainHeader, navigationDrawerBinding, drawerLayout);
                                              // Mask 2 makes the constructor create its own
                                              // PublishRelay, so the null relay is never stored.
                                              return new MainFlowView2(binding, null, 2);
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
                    }
                  }

                  // Reached only when drawerView exists but one of its children is missing. For
                  // example, if menuCards returned null, id still holds R.id.menuCards, and
                  // getResourceName turns it into a package:type/entry name for the message.
                  String message = "Missing required view with ID: ";
                  String resourceName = drawerView.getResources().getResourceName(id);
                  throw new NullPointerException(message.concat(resourceName));
                }
              }
            }
          }
        }
      }
    }

    // Reached when a top-level view or the drawer itself is missing. For example, a null
    // mainHeader leaves id at R.id.main_header. Throwing here instead of returning means callers
    // never receive a partly built view.
    String message = "Missing required view with ID: ";
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(message.concat(resourceName));
  }
}

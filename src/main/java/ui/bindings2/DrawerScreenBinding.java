/*
 * Holds view references for either of two screens in one type, and the constructor overload chosen
 * decides which screen. There is no inflate or bind here, so the caller finds the views and passes
 * them in. Each overload fills its own group of fields and sets the other group to null, and
 * several fields are second names for a single argument. getRoot returns whichever root argument
 * was passed, typed only as View, so code using a field must know which overload built the
 * instance or check for null.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.privovik.squireui.buttons.MaterialFeedbackButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.SelectItemWidget;

/**
 * Binds a screen with a title bar and a content container: the main flow with its navigation
 * drawer, or the service list with its category selector. Views of the other screen stay null.
 */
public final class DrawerScreenBinding implements ViewBinding {

    /**
     * Typed as View because it holds a DrawerLayout from the first overload or a ConstraintLayout
     * from the second. Cast it only after knowing which overload ran.
     */
    public final View rootView;

    /**
     * Main flow group: set from the first overload's arguments and null after the second.
     */
    public final DrawerLayout rootDrawerLayout;
    public final AppBarLayout appBarLayout;
    public final ImageView menuButton;
    public final MaterialFeedbackButton signInButton;
    public final CoordinatorLayout coordinator;
    public final FrameLayout mainFlowContainer;
    public final FrameLayout container;
    /**
     * bottomSheet, drawerLayout and drawer all receive the drawerLayout argument, while
     * rootDrawerLayout receives rootView. The two match only if the caller passes the same layout
     * for both.
     */
    public final DrawerLayout bottomSheet;
    public final FrameLayout mainHeader;
    public final NavigationDrawerBinding navigationDrawer;
    public final DrawerLayout drawerLayout;

    /**
     * Service list group: set from the second overload's arguments and null after the first.
     */
    public final ConstraintLayout root;
    public final SquareButton confirmButton;
    public final LinearLayout emptyPlaceholder;
    public final ProcessingIndicator processingIndicator;
    public final SelectItemWidget selectCategory;
    public final RecyclerView servicesList;
    /**
     * servicesList and serviceList both hold the serviceList argument.
     */
    public final RecyclerView serviceList;
    public final AppBarLayout title;
    public final Toolbar toolbar;
    public final DrawerLayout drawer;
    /**
     * Null after the first overload. The second sets it to confirmButton, so it is the same
     * SquareButton as confirmButton.
     */
    public final SquareButton closeButton;

    /**
     * The main flow (rib_main_flow): the drawer layout is the root and also the drawer.
     */
    public DrawerScreenBinding(DrawerLayout rootView, AppBarLayout appBarLayout, ImageView buttonMenu,
             MaterialFeedbackButton buttonSignIn, CoordinatorLayout coordinator, FrameLayout mainFlowContainer,
             FrameLayout mainHeader, NavigationDrawerBinding navigationDrawer, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.rootDrawerLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.menuButton = buttonMenu;
        this.signInButton = buttonSignIn;
        this.coordinator = coordinator;
        this.mainFlowContainer = mainFlowContainer;
        this.container = mainFlowContainer;
        this.bottomSheet = drawerLayout;
        this.mainHeader = mainHeader;
        this.navigationDrawer = navigationDrawer;
        this.drawerLayout = drawerLayout;
        this.drawer = drawerLayout;
        this.closeButton = null;
        this.root = null;
        this.confirmButton = null;
        this.emptyPlaceholder = null;
        this.processingIndicator = null;
        this.selectCategory = null;
        this.servicesList = null;
        this.serviceList = null;
        this.title = null;
        this.toolbar = null;
    }

    /**
     * The service list (rib_choose_service): the constraint layout is the root.
     */
    public DrawerScreenBinding(ConstraintLayout rootView, SquareButton confirmButton, LinearLayout emptyPlaceholder,
             ProcessingIndicator progressIndicator, ConstraintLayout rootLayout, SelectItemWidget selectCategory,
             RecyclerView serviceList, AppBarLayout title, Toolbar toolbar) {
        this.rootView = rootView;
        // root comes from rootLayout, an argument separate from rootView, so the two are the same
        // object only if the caller passes one layout twice.
        this.root = rootLayout;
        this.confirmButton = confirmButton;
        this.emptyPlaceholder = emptyPlaceholder;
        this.processingIndicator = progressIndicator;
        this.selectCategory = selectCategory;
        this.servicesList = serviceList;
        this.serviceList = serviceList;
        this.title = title;
        this.toolbar = toolbar;
        this.rootDrawerLayout = null;
        this.appBarLayout = null;
        this.menuButton = null;
        this.signInButton = null;
        this.coordinator = null;
        this.mainFlowContainer = null;
        this.container = null;
        this.bottomSheet = null;
        this.mainHeader = null;
        this.navigationDrawer = null;
        this.drawerLayout = null;
        this.drawer = null;
        this.closeButton = confirmButton;
    }

    @Override
    public View getRoot() {
        // Returns the first argument of whichever overload ran, never one of the alias fields.
        return rootView;
    }
}

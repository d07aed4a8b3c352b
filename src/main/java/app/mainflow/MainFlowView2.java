/*
 * Binds a navigation-drawer screen to a view model and turns its clicks into actions. The
 * constructor wires click listeners on the drawer and header views and sets up one output relay,
 * which subscribe hands to observers. accept then redraws the greeting and avatar, and uses the
 * mode's ordinal to set the drawer lock and the sign-in and menu buttons. getContainer returns the
 * drawer root, getChildContainer returns the inner FrameLayout for every child node, and effects
 * returns a consumer built once in the constructor.
 */
package app.mainflow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.MaterialFeedbackButton;
import com.privovik.squireui.images.SquireAvatarView;

import ui.bindings2.DrawerScreenBinding;
import ui.bindings2.NavigationDrawerBinding;

import app.appointment.details.ClickDispatcher;
import app.authemail.ViewClickHandler;
import app.ixtenex.ClickHandler;
import app.bookingcode.BookingCodeClickListener;
import promo.appointment.DispatchingClickListener;
import actions.ActionHandler;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxrelay2.PublishRelay;
import com.badoo.ribs.core.Node;

import kotlin.jvm.internal.Intrinsics;

public final class MainFlowView2 implements MainFlowView {
  public final DrawerScreenBinding binding;
  /**
   * outputRelay and events are set to the same relay instance in the constructor, so both fields
   * refer to one stream.
   */
  public final PublishRelay<MainFlowView.Action> outputRelay;
  public final PublishRelay<MainFlowView.Action> events;
  public final ViewGroup root;
  public final Consumer<MainFlowView.Event2> uiEvents;

  /**
   * mask follows the default-argument convention: a set bit 2 replaces relay with a new
   * PublishRelay.
   */
  public MainFlowView2(DrawerScreenBinding binding, PublishRelay relay, int mask) {
    // Bit 2 of the mask means no relay was given and a new one is created
    PublishRelay outputRelay = (mask & 2) != 0 ? PublishRelay.create() : relay;
    this.binding = binding;
    // With mask 2 and a null relay, as the factory passes, the constructor creates a new relay
    // here, so neither field ends up null on that path.
    this.outputRelay = outputRelay;
    this.events = outputRelay;
    // getContainer returns this DrawerLayout.
    this.root = (DrawerLayout)binding.drawerLayout;
    ((NavigationDrawerBinding)binding.navigationDrawer).buttonClose.setOnClickListener(new ClickDispatcher(binding, 9));
    ((NavigationDrawerBinding)binding.navigationDrawer).avatar.setOnClickListener(new ViewClickHandler(binding, this, 4));
    // The close and menu buttons get only the binding and sign-in gets only this view; every other
    // listener gets both. The integer each takes is passed through as given.
    binding.navigationDrawer.viewProfileHolder.setOnClickListener(new app.chooselocation2.ClickHandler(binding, this, 2));
    ((NavigationDrawerBinding)binding.navigationDrawer).viewProfile.setOnClickListener(new DispatchingClickListener(binding, this, 4));
    binding.menuButton.setOnClickListener(new app.listeners.ClickDispatcher(binding, 7));
    binding.signInButton.setOnClickListener(new ClickHandler(this, 8));
    ((NavigationDrawerBinding)binding.navigationDrawer).buttonLogout.setOnClickListener(new BookingCodeClickListener(binding, this, 3));
    // Privacy and cards share one listener class, and appointments and support share another; each
    // pair differs only in its integer argument.
    binding.navigationDrawer.menuPrivacy.setOnClickListener(new PrivacyDrawerClickListener(binding, this, 0));
    binding.navigationDrawer.menuCards.setOnClickListener(new PrivacyDrawerClickListener(binding, this, 1));
    binding.navigationDrawer.menuTerms.setOnClickListener(new addtip.ClickHandler(binding, this, 7));
    binding.navigationDrawer.menuAppointments.setOnClickListener(new DrawerItemClickListener(binding, this, 1));
    ((NavigationDrawerBinding)binding.navigationDrawer).menuSupport.setOnClickListener(new DrawerItemClickListener(binding, this, 0));
    TextView labelEnv = ((NavigationDrawerBinding)binding.navigationDrawer).labelEnv;
    Intrinsics.checkNotNullExpressionValue(labelEnv, "navigationDrawer.labelEnv");
    // The two constant strings are equal, so the visibility flag is false and the environment
    // label stays hidden, even though its text is still set on the next line.
    ViewExtensionsKt.setVisible(labelEnv, !Intrinsics.areEqual("release", "release"));
    ((NavigationDrawerBinding)binding.navigationDrawer).labelEnv.setText("release");
    ((NavigationDrawerBinding)binding.navigationDrawer).navigationView.setOnApplyWindowInsetsListener(WindowInsetsListener.INSTANCE);
    // Built once here, so effects returns the same consumer on every call.
    this.uiEvents = new ActionHandler(this, 12);
  }

  @Override
  public void accept(MainFlowView.ViewModel value) {
    MainFlowView.ViewModel state = value;
    // A null view model throws here, before any view is touched.
    Intrinsics.checkNotNullParameter(state, "vm");
    DrawerScreenBinding binding = this.binding;
    ((NavigationDrawerBinding)binding.navigationDrawer).textGreeting.setText(ViewExtensionsKt.getStringFormatted(binding, R.string.greeting, state.userName));
    ((NavigationDrawerBinding)binding.navigationDrawer).avatar.setState(new SquireAvatarView.AvatarState.Load(state.initials, state.url));
    // Ordinal 3 unlocks the drawer (lock mode 0), shows the menu button and makes sign-in
    // invisible (4 keeps its space). Ordinals 1, 2 and 0 lock the drawer closed (1), show sign-in
    // with a different label each and make the menu button invisible. Every handled case shows the
    // header. An ordinal above 3 hits default and leaves these views as the previous call left
    // them.
    switch (state.mode.ordinal()) {
      case 3:
        ((DrawerLayout)binding.rootDrawerLayout).setDrawerLockMode(0);
        ((FrameLayout)binding.mainHeader).setVisibility(0);
        ((MaterialFeedbackButton)binding.signInButton).setVisibility(4);
        ((ImageView)binding.menuButton).setVisibility(0);
        break;
      case 1:
        ((DrawerLayout)binding.rootDrawerLayout).setDrawerLockMode(1);
        ((FrameLayout)binding.mainHeader).setVisibility(0);
        ((MaterialFeedbackButton)binding.signInButton).setVisibility(0);
        // The context comes from the binding through the extension helper; the cases below reuse
        // these locals.
        Context context = ViewExtensionsKt.getContext2(binding);
        MaterialFeedbackButton button = (MaterialFeedbackButton)binding.signInButton;
        String text = context.getString(R.string.main_flow_button_sign_up_sign_in);
        button.setText(text);
        ((ImageView)binding.menuButton).setVisibility(4);
        break;
      case 2:
        ((DrawerLayout)binding.rootDrawerLayout).setDrawerLockMode(1);
        ((FrameLayout)binding.mainHeader).setVisibility(0);
        ((MaterialFeedbackButton)binding.signInButton).setVisibility(0);
        // These locals were declared in the previous case; they share one switch scope, and each
        // case assigns them before reading.
        context = ViewExtensionsKt.getContext2(binding);
        button = (MaterialFeedbackButton)binding.signInButton;
        text = context.getString(R.string.sign_in);
        button.setText(text);
        ((ImageView)binding.menuButton).setVisibility(4);
        break;
      // Ordinal 0 ends in the same view state as ordinals 1 and 2, apart from the button label;
      // only the order of its calls differs.
      case 0:
        ((MaterialFeedbackButton)binding.signInButton).setVisibility(0);
        context = ViewExtensionsKt.getContext2(binding);
        button = (MaterialFeedbackButton)binding.signInButton;
        text = context.getString(R.string.lookup);
        button.setText(text);
        ((DrawerLayout)binding.rootDrawerLayout).setDrawerLockMode(1);
        ((DrawerLayout)binding.rootDrawerLayout).setDrawerLockMode(1);
        ((FrameLayout)binding.mainHeader).setVisibility(0);
        ((ImageView)binding.menuButton).setVisibility(4);
        break;
      default:
        break;
    }

  }

  @Override
  public ViewGroup getContainer() {
    return this.root;
  }

  @Override
  public Consumer<MainFlowView.Event2> effects() {
    return this.uiEvents;
  }

  /**
   * Every child node gets the same main flow container. The child is only checked for null and is
   * otherwise ignored.
   */
  @Override
  public ViewGroup getChildContainer(Node child) {
    Intrinsics.checkNotNullParameter(child, "child");
    FrameLayout container = (FrameLayout)this.binding.mainFlowContainer;
    Intrinsics.checkNotNullExpressionValue(container, "binding.mainFlowContainer");
    return container;
  }

  /**
   * Observers attach straight to the output relay. As a PublishRelay, it passes on only actions
   * emitted after the observer subscribes, and it never sends an error or completion.
   */
  @Override
  public void subscribe(Observer<? super MainFlowView.Action> observer) {
    Intrinsics.checkNotNullParameter(observer, "p0");
    this.outputRelay.subscribe(observer);
  }

  /**
   * Maps any input to the factory singleton. The input must be null or a Void; any other type
   * fails the cast.
   */
  public static final class VoidMapper implements MainFlowView.Listener {
    @Override
    public Object invoke(Object value) {
      Void ignored = (Void)value;
      return MainFlowViewFactory.INSTANCE;
    }
  }
}

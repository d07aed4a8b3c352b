/*
 * Renders the appointments screen and is the source of its view actions. The constructor wires the
 * list adapter, pull-to-refresh and the action button to one PublishRelay, which subscribe hands
 * to observers. accept draws each ViewModel: it replaces the adapter's items and sets the status
 * text, refresh state and footer label, then shows either the title or the smart reminder.
 * ContentViewFactory, returned by ViewFactory.invoke, inflates the layout and calls the
 * constructor.
 */
package appointments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import com.badoo.mvicore.binder.ConnectionKt;

import com.jakewharton.rxbinding2.view.RxView;
import app.lookup.EventConsumer;
import ui.bindings2.LottieAnimationBinding;
import ui.bindings2.ReminderListBinding;
import app.country.SpaceItemDecoration;
import app.booking.formatting.BookingUtilsKt;
import app.booking.formatting.SessionFlags;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import com.badoo.ribs.core.Node;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AppointmentsView2 implements AppointmentsView, ObservableSource<AppointmentsView.ViewAction>, Consumer<AppointmentsView.ViewModel> {
    public final ReminderListBinding binding;
    public final PublishRelay<AppointmentsView.ViewAction> eventsStream;
    public final ViewGroup rootView;
    public final AppointmentsAdapter adapter;

    public AppointmentsView2(ReminderListBinding reminderListBinding, PublishRelay eventRelay, SessionFlags sessionFlags,
                             int flags) {
        // bit 2 of flags: create the relay; otherwise the passed relay is kept
        eventRelay = (flags & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.binding = reminderListBinding;
        this.eventsStream = eventRelay;
        this.rootView = (SwipeRefreshLayout) reminderListBinding.refreshLayout;
        // The adapter shares the relay, so card and footer clicks reach subscribe's observers
        // along with the view's own events.
        this.adapter = new AppointmentsAdapter(new ArrayList<>(),
                this.eventsStream, sessionFlags);
        ((SwipeRefreshLayout) reminderListBinding.closeButton).setOnRefreshListener(() -> this.eventsStream.accept(AppointmentsView.ViewAction.Back.INSTANCE));
        reminderListBinding.recyclerView.setNestedScrollingEnabled(false);
        reminderListBinding.recyclerView.setLayoutManager(new LinearLayoutManager
                (((SwipeRefreshLayout) reminderListBinding.refreshLayout).getContext()));
        reminderListBinding.recyclerView.addItemDecoration(new SpaceItemDecoration((int)
                ((SwipeRefreshLayout) reminderListBinding.refreshLayout).getResources().getDimension(R.dimen.grid_1),
                false, false, 6, null));
        reminderListBinding.recyclerView.setAdapter(this.adapter);
        TextView actionButton = (TextView) reminderListBinding.actionButton;
        io.reactivex.Observable<Object> clicks = RxView.clicks(actionButton);
        com.jakewharton.rxbinding2.internal.AnyToUnit clickMapper = com.jakewharton.rxbinding2.internal.AnyToUnit.INSTANCE;
        // Clicks are mapped to Unit and passed to debounceMillis with one second, 1000 ms, before
        // EventConsumer gets them; errors go to ON_ERROR_MISSING, which forwards them to
        // RxJavaPlugins.
        BookingUtilsKt.debounceMillis(new ObservableMap<>(clicks, clickMapper), TimeUnit.SECONDS.toMillis(1L))
                .subscribe(new EventConsumer(this, 6), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    @Override
    public void accept(AppointmentsView.ViewModel p0) {
        AppointmentsView.ViewModel viewState = p0;
        AppointmentsAdapter adapter = this.adapter;
        List<Appointment> list = viewState.appointments;
        // The list is refilled in place and fully redrawn, so the adapter keeps the same list
        // instance it was built with.
        adapter.appointments.clear();
        adapter.appointments.addAll(list);
        adapter.notifyDataSetChanged();

        TextView statusText = (TextView) this.binding.progressIndicator;
        Context context = statusText.getContext();
        statusText.setText(viewState.statusMessage.buildText(context));
        // The spinner is only switched off here; with processing true it stays in whatever state
        // the gesture left it.
        if (!viewState.processing) {
            ((SwipeRefreshLayout) this.binding.closeButton).setRefreshing(false);
        }

        String str;
        // State "rebook" labels the footer book_again; any other value, null included, gives
        // view_more.
        if ("rebook".equals(viewState.state)) {
            str = ViewExtensionsKt.getStringRes(
                    this.binding, R.string.book_again);
        } else {
            str = ViewExtensionsKt.getStringRes(
                    this.binding, R.string.view_more);
        }
        AppointmentsAdapter adapter2 = this.adapter;
        adapter2.viewMoreText = str;
        // Only state "show" hides the title and shows the smart reminder (8 is View.GONE, 0 is
        // View.VISIBLE); every other state puts stateMessage in the title and resets the hidden
        // reminder.
        if ("show".equals(viewState.state)) {
            ((TextView) this.binding.titleText).setVisibility(8);
            ((SmartReminderView) this.binding.reminderView).setVisibility(0);
            SmartReminderView smartReminderView = (SmartReminderView) this.binding.reminderView;
            String str2 = viewState.stateMessage;
            boolean z = viewState.viewVisible;
            LottieAnimationBinding lottieAnimationBinding = smartReminderView.binding;
            lottieAnimationBinding.label.setText(str2);
            // With viewVisible false the label text is still updated, but a running animation is
            // cancelled so the reminder stays still.
            if (!z) {
                if (smartReminderView.binding.animation.isAnimating()) {
                    smartReminderView.binding.animation.cancelAnimation();
                }
            } else {
                View textView = lottieAnimationBinding.label;
                boolean z2 = false;
                // The intro runs only while the label is visible and has no view Animation
                // attached; otherwise, for example once an earlier intro has hidden the label, the
                // animation simply plays again.
                if ((textView.getVisibility() == 0) && lottieAnimationBinding.label.getAnimation() == null) {
                    z2 = true;
                }
                if (z2) {
                    View view = lottieAnimationBinding.content;
                    view.setVisibility(0);
                    Animation animation = lottieAnimationBinding.label.getAnimation();
                    if (animation != null) {
                        animation.cancel();
                    }
                    // fade the message out and slide it up before the end action runs
                    ViewPropertyAnimator duration = lottieAnimationBinding.label.animate().setStartDelay(1500L).alpha(0.0f)
                            .translationY(-smartReminderView.slideOffset).setDuration(400L);
                    // Runs when the fade ends, 1500 ms of delay plus 400 ms of fade after this
                    // call: the label leaves the layout, and the Lottie animation becomes opaque
                    // and plays only after the message is gone.
                    duration.withEndAction(() -> {
                        lottieAnimationBinding.label.setVisibility(View.GONE);
                        lottieAnimationBinding.animation.setAlpha(1f);
                        lottieAnimationBinding.animation.playAnimation();
                    });
                } else {
                    LottieAnimationView lottieAnimationView = smartReminderView.binding.animation;
                    lottieAnimationView.playAnimation();
                }
            }
        } else {
            ((TextView) this.binding.titleText).setVisibility(0);
            ((TextView) this.binding.titleText).setText(viewState.stateMessage);
            ((SmartReminderView) this.binding.reminderView).setVisibility(8);
            ((SmartReminderView) this.binding.reminderView).reset();
        }
    }

    public ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public ViewGroup getContainer() {
        return getRootView();
    }

    @Override
    public ViewGroup getChildContainer(Node<?> optionalValue) {
        return getRootView();
    }

    @Override
    public void subscribe(Observer<? super AppointmentsView.ViewAction> observer) {
        // Observers attach directly to the relay, and since PublishRelay does not replay, they get
        // only actions emitted after subscribing.
        this.eventsStream.subscribe(observer);
    }

    public static final class ViewFactory implements AppointmentsView.ViewFactory {
        public final SessionFlags shopNameHelper;

        public ViewFactory(SessionFlags sessionFlags) {
            this.shopNameHelper = sessionFlags;
        }

        @Override
        public Object invoke(Object obj) {
            return new ContentViewFactory(this);
        }
    }
}

/*
 * Renders the reschedule screen and is both its action source and its view model consumer. Taps
 * and bottom sheet changes are pushed as actions into one PublishRelay, which subscribers reach
 * through subscribe. accept maps each view model onto the progress indicator, the button, the
 * status text and the sheet state. Choose-time children are placed inside the bottom sheet card.
 */
package app.reschedule.flow;

import app.splash2.ClickDispatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import app.booking.calendar.ChooseTimeContract;
import app.splash2.ClickDispatcher;


import com.privovik.common.utils.ViewExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Lazy;

import com.badoo.ribs.core.Node;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.RibRescheduleBinding;

public final class RescheduleView implements RescheduleScreen, ObservableSource<RescheduleScreen.Action>, Consumer<RescheduleScreen.ViewModel> {
    public final RibRescheduleBinding binding;
    public final PublishRelay<RescheduleScreen.Action> actionRelay;
    public final ViewGroup rootView;
    /**
     * Resolved in the constructor, so BottomSheetBehavior.from runs on containerTime when the view
     * is created.
     */
    public final Lazy sheetBehavior;

    public static final class StubInflaterFactory implements RescheduleScreen.Effects {
        public StubInflaterFactory() {
        }

        /**
         * Ignores its argument and returns the single shared inflater.
         */
        public Object invoke(Object obj) {
            Void voidR = (Void) obj;
            return RescheduleBindingInflater.INSTANCE;
        }
    }

    public RescheduleView(RibRescheduleBinding ribRescheduleBinding, PublishRelay eventRelay, int i) {
        // bit 2 of the mask selects a fresh relay instead of the passed one
        PublishRelay eventRelay2 = (i & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.binding = ribRescheduleBinding;
        this.actionRelay = eventRelay2;
        this.rootView = ribRescheduleBinding.root;
        this.sheetBehavior = LazyKt.lazy(new SheetBehaviorProvider(this));
        // Forcing the lazy here attaches the callback at once. from throws
        // IllegalArgumentException if containerTime does not carry a BottomSheetBehavior in
        // CoordinatorLayout params.
        BottomSheetBehavior sheetBehavior2 = (BottomSheetBehavior) this.sheetBehavior.getValue();
        ButtonVisibilityCallback buttonVisibilityCallback = new ButtonVisibilityCallback(this);
        sheetBehavior2.addBottomSheetCallback(buttonVisibilityCallback);
        ribRescheduleBinding.buttonReschedule.setOnClickListener(new ClickDispatcher(this, 2));
        // A tap on the root layout emits Back.
        ribRescheduleBinding.rescheduleLayout.setOnClickListener(v -> this.actionRelay.accept(RescheduleScreen.Action.Back.INSTANCE));
    }

    public ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public ViewGroup getContainer() {
        return getRootView();
    }

    public ViewGroup getParentViewGroup(Node<?> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "child");
        // Choose-time children are hosted in the containerTime card, which is the bottom sheet;
        // all other children go into the root.
        if (optionalValue instanceof app.booking.calendar.ChooseTimeNode) {
            return this.binding.containerTime;
        }
        return getRootView();
    }

    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        return getParentViewGroup(child);
    }

    @Override
    public void subscribe(Observer<? super RescheduleScreen.Action> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        this.actionRelay.subscribe(eventObserver);
    }

    @Override
    public void accept(RescheduleScreen.ViewModel viewModel) {
        RescheduleScreen.ViewModel viewModel2 = viewModel;
        Intrinsics.checkNotNullParameter(viewModel2, "vm");
        RibRescheduleBinding ribRescheduleBinding = this.binding;
        ribRescheduleBinding.progress.setLoading(viewModel2.processing);
        // The button is enabled only when the screen is idle with a time chosen: processing false
        // and dateTime set gives enabled, and either condition missing gives disabled.
        ribRescheduleBinding.buttonReschedule.setEnabled(!viewModel2.processing && viewModel2.dateTime != null);
        boolean z = true;
        // The status shows only when there is a result and no work in progress. For example,
        // failMessage "x" with processing false gives visible, and the same message with
        // processing true gives invisible.
        boolean z2 = viewModel2.failMessage != null || viewModel2.success;
        TextView textView = ribRescheduleBinding.statusReschedule;
        Intrinsics.checkNotNullExpressionValue(textView, "statusReschedule");
        if (!z2 || viewModel2.processing) {
            z = false;
        }
        ViewExtensionsKt.setVisibleOrInvisible(textView, z);
        TextView textView2 = ribRescheduleBinding.statusReschedule;
        String str = viewModel2.failMessage;
        // The fail text takes precedence over success; with neither, the text is cleared to an
        // empty string.
        if (str == null) {
            str = viewModel2.success ? ViewExtensionsKt.getStringRes(ribRescheduleBinding, com.privovik.SquireDapper.R.string.appointment_rescheduled) : "";
        }
        textView2.setText(str);
        // The sheet state is set to 3 and Dismiss is emitted only when expansion is asked for and
        // not yet handled.
        if (viewModel2.shouldExpand && !viewModel2.expandHandled) {
            ((BottomSheetBehavior) this.sheetBehavior.getValue()).setState(3);
            this.actionRelay.accept(RescheduleScreen.Action.Dismiss.INSTANCE);
        }
        if (viewModel2.success) {
            // Each view model with success set posts its own Back after 500 ms, so repeated
            // success models post repeated runnables.
            this.rootView.postDelayed(new DelayedDismissRunnable(this), 500);
        }
    }
}

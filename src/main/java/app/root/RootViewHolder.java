/*
 * Root screen view. It exposes the inflated root as its container and gives every child the same
 * inner content frame as its parent. It passes subscribers through to an event relay and shows or
 * hides a frame according to each view model. RootViewFactoryProvider ignores its insets
 * dependency and always returns the shared RootViewFactory. The constructor applies edge-to-edge
 * insets to the content frame once, with default spacing and alignment.
 */
package app.root;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.auth.WindowInsetsHolder;
import app.ui.insets.Alignment;
import app.ui.insets.EdgeToEdge;
import app.ui.insets.InsetsConfig;
import app.ui.insets.Spacing;
import java.util.Objects;
import ui.bindings2.SwitchableInputBinding;

public final class RootViewHolder implements ViewContract, io.reactivex.ObservableSource<ViewContract.ViewEvent>, io.reactivex.functions.Consumer<ViewContract.ViewModel> {

    public static final class RootViewFactoryProvider implements ViewContract.Builder {

        @Override
        public kotlin.jvm.functions.Function1<? super ViewGroup, ? extends ViewContract> invoke(WindowInsetsHolder deps) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deps, "deps");
            return RootViewFactory.INSTANCE;
        }

        public RootViewFactoryProvider() {
        }
    }

    /**
     * Source of every view this holder uses: the container, the child frame and the frame whose
     * visibility follows the view model.
     */
    public final SwitchableInputBinding binding;
    /**
     * Subscribers are attached to this relay, so they see only events pushed into it after they
     * subscribe.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<ViewContract.ViewEvent> contentSubject;
    public final ViewGroup ribRoot;

    public ViewGroup e() {
        return this.ribRoot;
    }

    /**
     * The child argument is only null-checked; every child node gets the same content frame.
     */
    public ViewGroup i(com.badoo.ribs.core.Node<?> child) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "child");
        FrameLayout frameLayout = (FrameLayout) this.binding.innerGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.rootContent");
        return frameLayout;
    }

    public void f(io.reactivex.Observer<? super ViewContract.ViewEvent> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "p0");
        this.contentSubject.subscribe(observer);
    }

    @Override
    public final void accept(ViewContract.ViewModel input) {
        ViewContract.ViewModel vm = (ViewContract.ViewModel) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        FrameLayout frameLayout = (FrameLayout) this.binding.overlayView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.ribRoot");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view model takes the frame out of
        // layout rather than just making it transparent.
        frameLayout.setVisibility(vm.getViewVisible() ? 0 : 8);
    }

    public RootViewHolder(SwitchableInputBinding switchableInputBinding, com.jakewharton.rxrelay2.PublishRelay eventRelay, int defaults) {
        com.jakewharton.rxrelay2.PublishRelay relay;
        // bit 2 of the defaults mask requests a fresh relay
        if ((defaults & 2) != 0) {
            // RootViewFactory passes 2, so this path runs and the holder gets a new relay.
            relay = com.jakewharton.rxrelay2.PublishRelay.create();
        } else {
            relay = null;
        }
        this.binding = switchableInputBinding;
        this.contentSubject = relay;
        this.ribRoot = (FrameLayout) switchableInputBinding.primaryView;
        FrameLayout frameLayout = (FrameLayout) switchableInputBinding.innerGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.rootContent");
        Objects.requireNonNull(Spacing.Companion);
        Spacing spacing = Spacing.DEFAULT;
        Objects.requireNonNull(Alignment.Companion);
        Alignment alignment = Alignment.DEFAULT;
        // Insets are applied to the content frame only, not to the root container.
        EdgeToEdge.applyEdgeToEdge(frameLayout, new InsetsConfig(spacing, alignment), null, 2);
    }

    @Override
    public ViewGroup getContainer() {
        return e();
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        return i(child);
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super ViewContract.ViewEvent> observer) {
        f(observer);
    }
}

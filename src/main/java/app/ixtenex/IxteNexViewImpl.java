/*
 * Renders the auth home screen from the inflated binding and turns its four clickable views into
 * Wish values on a PublishRelay. The constructor attaches the click listeners, accept applies each
 * view model to visibility, loading and enabled state, and subscribe exposes the relay so the
 * rib's bindings receive the wishes. The root view serves as the container both for this view and
 * for any child node.
 */
package app.ixtenex;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.gms.common.SignInButton;

import databinding.RibAuthHomeBinding;

import app.appointment.details.ClickDispatcher;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.NavigationClickListener;

import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

/**
 * Auth home screen: renders IxteNexViewModel and emits click Wish values through relay.
 */
public final class IxteNexViewImpl implements IxteNexView, ObservableSource<IxteNexFeature.Wish>, Consumer<IxteNexView.IxteNexViewModel> {
    /**
     * Returns the shared inflater regardless of the argument it is given.
     */
    public static final class ViewInflaterProvider implements IxteNexView.IxteNexParent {
        @Override
        public Object invoke(Object obj) {
            return IxteNexViewInflater.INSTANCE;
        }
    }

    public IxteNexViewImpl(RibAuthHomeBinding viewBinding, PublishRelay eventRelay, int mask) {
        // A fresh relay is created only when the default-argument bit is set.
        eventRelay = (mask & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.binding = viewBinding;
        this.relay = eventRelay;
        this.container = viewBinding.rootView;
        // Each of the four views gets a listener from a shared dispatcher class, given this view
        // and a selector. The sign-in button uses ClickHandler kind 0, which pushes SignInWish
        // into the relay.
        viewBinding.close.setOnClickListener(new NavigationClickListener(viewBinding, this, 1));
        viewBinding.signInButton.setOnClickListener(new ClickHandler(this, 0));
        viewBinding.signUpButton.setOnClickListener(new ClickDispatcher(this, 1));
        viewBinding.googleSignInButton.setOnClickListener(new addtip.ClickDispatcher(this, 2));
    }

    @Override
    public void accept(IxteNexView.IxteNexViewModel obj) {
        IxteNexView.IxteNexViewModel vm = (IxteNexView.IxteNexViewModel) obj;
        Intrinsics.checkNotNullParameter(vm, "vm");
        RibAuthHomeBinding views = this.binding;
        LinearLayout googleSignInDivider = views.googleSignInDivider;
        Intrinsics.checkNotNullExpressionValue(googleSignInDivider, "googleSignInDivider");
        // 0 and 8 are View.VISIBLE and View.GONE. GONE removes the divider and the Google button
        // from layout instead of leaving blank space.
        googleSignInDivider.setVisibility(vm.showGoogleSignIn ? 0 : 8);
        SignInButton googleSignInButton = views.googleSignInButton;
        Intrinsics.checkNotNullExpressionValue(googleSignInButton, "googleSignInButton");
        googleSignInButton.setVisibility(vm.showGoogleSignIn ? 0 : 8);
        ProcessingIndicator processingIndicator = views.processingIndicator;
        processingIndicator.setLoading(vm.processing);
        // Buttons are disabled and dimmed while a request is in progress.
        for (android.view.View frameLayout : new android.view.View[]{views.googleSignInButton, views.signInButton, views.signUpButton}) {
            // For example, processing=true leaves each button disabled at 75% opacity, and false
            // restores it to enabled at full opacity.
            frameLayout.setEnabled(!vm.processing);
            frameLayout.setAlpha(vm.processing ? 0.75f : 1.0f);
        }
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public ViewGroup getChildContainer(Node<?> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "child");
        // Children are placed in the root container no matter which child is passed.
        return getContainer();
    }

    @Override
    public void subscribe(Observer<? super IxteNexFeature.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        // Every subscriber attaches to the same relay. A PublishRelay delivers only wishes emitted
        // after subscription, so clicks made while no binding is active are not replayed.
        relay.subscribe(observer);
    }

    public final RibAuthHomeBinding binding;
    public final ViewGroup container;
    /**
     * Source of every Wish the view emits. The buttons' click listeners push into it.
     */
    public final PublishRelay<IxteNexFeature.Wish> relay;
}

/*
 * Android implementation of the create-account view. Email text changes and button clicks become
 * feature wishes on a PublishRelay that subscribers observe. Each accepted ViewModel updates the
 * email error, the loading indicator and the enabled state of the inputs and submit button. The
 * password child node is placed in the password frame, and every other child goes into the scroll
 * view.
 */
package app.createaccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.privovik.common.utils.ViewExtensionsKt;
import android.widget.ScrollView;
import app.listeners.BindingClickDispatcher;
import app.appointment.details.ClickDispatcher;

import app.signup.password.InputPasswordNode;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.SwitchableFormBinding;

public final class CreateAccountViewImpl implements CreateAccountView, io.reactivex.ObservableSource<CreateAccountFeature.Wish>, io.reactivex.functions.Consumer<CreateAccountView.ViewModel> {

    public final SwitchableFormBinding binding;

    public final ViewGroup container;

    public final com.jakewharton.rxrelay2.PublishRelay<CreateAccountFeature.Wish> relay;

    /**
     * Returns the singleton view factory, whatever argument it is given.
     */
    public static final class ViewModelFactory implements ViewDependencies {
        @Override
        public Object invoke(Object o) {
            return CreateAccountViewFactory.INSTANCE;
        }
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super CreateAccountFeature.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        // A PublishRelay delivers only the wishes emitted after subscription, so earlier text
        // changes are not replayed.
        this.relay.subscribe(observer);
    }

    @Override
    public ViewGroup getContainer() {
        return this.container;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> ribView) {
        Intrinsics.checkNotNullParameter(ribView, "child");
        // Only the password child goes into the password frame; any other child node goes into the
        // main scroll view.
        return ribView instanceof InputPasswordNode ? this.binding.rootFrame : getContainer();
    }

    public CreateAccountViewImpl(SwitchableFormBinding switchableFormBinding, com.jakewharton.rxrelay2.PublishRelay eventRelay, int flags) {
        // Bit 2 of the flags asks for a fresh relay instead of the given one.
        com.jakewharton.rxrelay2.PublishRelay relay = (flags & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : eventRelay;
        this.binding = switchableFormBinding;
        this.relay = relay;
        this.container = (ScrollView) switchableFormBinding.contentView;
        // Every email text change becomes a SetEmail wish on the relay.
        switchableFormBinding.labeledInput.observeText(new EmailChangeListener(this));
        switchableFormBinding.closeButton.setOnClickListener(new BindingClickDispatcher(switchableFormBinding, this, 1));
        switchableFormBinding.submitButton.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public void accept(CreateAccountView.ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        this.binding.labeledInput.setError(viewModel.emailError ? "" : null);
        this.binding.progressIndicator.setLoading(viewModel.processing);
        // The button needs both readiness and no processing, so readyToProceed true with
        // processing true still disables it.
        this.binding.submitButton.setEnabled(viewModel.readyToProceed && !viewModel.processing);
        View[] views = new View[2];
        views[0] = this.binding.labeledInput.getEditText();
        FrameLayout frameLayout = this.binding.rootFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "passwordContainer");
        views[1] = frameLayout;
        // While processing, the email edit text and the password container are disabled, together
        // with the button above.
        for (View view : views) {
            view.setEnabled(!viewModel.processing);
        }
    }
}

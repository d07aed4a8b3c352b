/*
 * Sign-in flow view that draws nothing itself. It accepts only an empty model, hosts child nodes
 * in its root, and gives subscribers a relay of feature wishes.
 */
package signinflow;

import android.view.ViewGroup;

import ui.bindings2.FrameOnlyBinding;
import kotlin.jvm.internal.Intrinsics;
import signin.SignInFlowFeature;

public final class SignInFlowViewImpl implements SignInFlowView, io.reactivex.ObservableSource<SignInFlowFeature.Wish>, io.reactivex.functions.Consumer<SignInFlowView.EmptyViewModel> {
    public final com.jakewharton.rxrelay2.PublishRelay<SignInFlowFeature.Wish> relay;
    public final ViewGroup root;

    public SignInFlowViewImpl(FrameOnlyBinding binding3, com.jakewharton.rxrelay2.PublishRelay relay, int flags) {
        // With bit 2 set a new relay is created; the passed one is not used.
        com.jakewharton.rxrelay2.PublishRelay relay3 = (flags & 2) != 0 ? com.jakewharton.rxrelay2.PublishRelay.create() : relay;

        this.relay = relay3;
        this.root = binding3.root;
    }

    @Override
    public void accept(EmptyViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
    }

    @Override
    public ViewGroup getContainer() {
        return this.root;
    }

    @Override
    public ViewGroup getChildContainer(com.badoo.ribs.core.Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return (this.getContainer());
    }

    @Override
    public void subscribe(io.reactivex.Observer<? super SignInFlowFeature.Wish> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.relay.subscribe(p0);
    }

    public static final class ViewFactoryFunction implements ViewFactory {
        @Override
        public Object invoke(Object o) {
            return SignInFlowViewFactory.INSTANCE;
        }
    }
}

package signinflow;

import android.view.ViewGroup;

import ui.bindings2.FrameOnlyBinding;
import kotlin.jvm.internal.Intrinsics;
import signin.SignInFlowFeature;

/**
 * Host view for the flow. It shows nothing itself and only holds child views in root.
 */
public final class SignInFlowViewImpl implements SignInFlowView, ax.m_2<SignInFlowFeature.Wish>, ex.e_2<SignInFlowView.EmptyViewModel> {
    public final hv.c_2<SignInFlowFeature.Wish> relay;
    public final ViewGroup root;

    public SignInFlowViewImpl(FrameOnlyBinding binding3, hv.c_2 relay, int flags) {
        // With bit 2 set a new relay is created; the passed one is not used.
        hv.c_2 relay3 = (flags & 2) != 0 ? new hv.c_2<>() : null;

        this.relay = relay3;
        this.root = binding3.root;
    }

    @Override
    public void d(EmptyViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
    }

    @Override
    public ViewGroup e() {
        return this.root;
    }

    @Override
    public ViewGroup i(h9.f_2<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return (this.e());
    }

    @Override
    public void f(ax.n_2<? super SignInFlowFeature.Wish> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.relay.f(p0);
    }

    /**
     * This ignores its argument and always returns the shared SignInFlowViewFactory.
     */
    public static final class ViewFactoryFunction implements ViewFactory {
        @Override
        public Object invoke(Object o) {
            return SignInFlowViewFactory.INSTANCE;
        }
    }
}

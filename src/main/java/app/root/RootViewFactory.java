/*
 * Stateless factory, shared through INSTANCE, that inflates the root layout for a given parent and
 * finds its content frame. It wraps the root and the content frame in a SwitchableInputBinding and
 * hands that to a new RootViewHolder. The generic invoke casts its argument to ViewGroup and
 * delegates to the typed overload.
 */
package app.root;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import ui.bindings2.SwitchableInputBinding;

public final class RootViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final RootViewFactory INSTANCE = new RootViewFactory();

    public final RootViewHolder invoke(ViewGroup it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        View rootView = ViewInflateUtils.inflateView(it, R.layout.rib_root, it, false);
        FrameLayout rootLayout = (FrameLayout) rootView;
        FrameLayout contentLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.root_content);
        // A missing content view fails at once, with the resource name in the message, instead of
        // causing a later null dereference.
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.root_content)));
        }
        // Passing null and 2 makes the holder create its own PublishRelay, because 2 & 2 is
        // nonzero in its constructor.
        return new RootViewHolder(new SwitchableInputBinding(rootLayout, rootLayout, contentLayout, 0), null, 2);
    }

    @Override
    public final Object invoke(Object input) {
        return invoke((ViewGroup) input);
    }

    public RootViewFactory() {
        super(1);
    }
}

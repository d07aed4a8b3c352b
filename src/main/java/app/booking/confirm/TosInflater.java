/*
 * Creates the terms row binding from a layout whose root is a single TextView, which TosDelegate
 * then configures for links. A single stateless instance serves every call.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import com.privovik.SquireDapper.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SingleTextBinding;

public final class TosInflater extends Lambda<SingleTextBinding> implements Function2<LayoutInflater, ViewGroup, SingleTextBinding> {
    public static final TosInflater instance;

    public TosInflater() {
        super(2);
    }

    static {
        TosInflater tosInflater;
        tosInflater = new TosInflater();
        instance = tosInflater;
    }

    public final SingleTextBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Inflated with attachToRoot false; the parent only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.item_booking_confirm_tos, root, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast requires the layout's root to be a TextView. That one view fills both
        // constructor arguments of the binding.
        TextView textView = (TextView) inflate;
        return new SingleTextBinding(textView, textView);
    }
}

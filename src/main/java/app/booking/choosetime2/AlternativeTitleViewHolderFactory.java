/*
 * Singleton two-argument factory that inflates the alternative-title row layout into a root and
 * wraps it in a TextPairBinding. The layout's root view must be a TextView; it is passed as both
 * values of the pair.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.bindings2.TextPairBinding;

import com.privovik.SquireDapper.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeTitleViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final static AlternativeTitleViewHolderFactory INSTANCE;
    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater inflater2 = (LayoutInflater)inflater;
        ViewGroup root2 = (ViewGroup)root;
        Intrinsics.checkNotNullParameter(inflater2, "inflater");
        Intrinsics.checkNotNullParameter(root2, "root");
        // With attachToRoot false, inflate returns the layout's own root view rather than the
        // parent, and adding the view is left to the caller.
        View view = inflater2.inflate(R.layout.item_booking_choose_time_alternative_title, root2, false);
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the layout's root is not a TextView.
        TextView textView = (TextView)view;
        // The same TextView fills both slots of the binding, since the layout consists of that
        // single view.
        return new TextPairBinding(textView, textView);
    }
    static {
        INSTANCE = new AlternativeTitleViewHolderFactory();
    }
    public AlternativeTitleViewHolderFactory() {
        super(2);
    }
}

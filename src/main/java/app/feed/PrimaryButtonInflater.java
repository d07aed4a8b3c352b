/*
 * Creates the binding for a primary-button row. It inflates that layout under the parent without
 * attaching it and wraps the root in ComponentItemPrimaryButtonBinding; that root must be a
 * PrimaryButton.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;

import java.util.Objects;

import databinding.ComponentItemPrimaryButtonBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonInflater extends Lambda implements Function2 {
    public static final PrimaryButtonInflater INSTANCE = new PrimaryButtonInflater();

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup root = (ViewGroup) viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both arguments are null-checked before inflation.
        Intrinsics.checkNotNullParameter(root, "root");
        // With false the RecyclerView attaches the view itself; root only supplies layout
        // parameters.
        View inflate = inflater.inflate(R.layout.component_item_primary_button, root, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast throws ClassCastException if the root is not a PrimaryButton.
        return new ComponentItemPrimaryButtonBinding((PrimaryButton) inflate);
    }

    public PrimaryButtonInflater() {
        super(2);
    }
}

/*
 * Creates the binding for a text-block row. It inflates that layout under the parent without
 * attaching it and wraps the root, which must be a TextView, in ComponentItemBlockTextBinding.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovik.SquireDapper.R;

import java.util.Objects;

import databinding.ComponentItemBlockTextBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockTextInflater extends Lambda implements Function2 {
    public static final BlockTextInflater INSTANCE = new BlockTextInflater();

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup root = (ViewGroup) viewGroup;
        // Both arguments are null-checked first, so a null fails before inflation.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // With false the RecyclerView attaches the view itself; root only gives layout parameters.
        View inflate = inflater.inflate(R.layout.component_item_block_text, root, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast throws ClassCastException if the root is not a TextView.
        return new ComponentItemBlockTextBinding((TextView) inflate);
    }

    public BlockTextInflater() {
        super(2);
    }
}

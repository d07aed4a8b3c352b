package app.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the prompts the customer has already agreed to: the prompt's icon and its name.
 */
public final class AgreedPromptView extends LinearLayout {
    public final ImageView iconView;
    public final TextView nameView;

    public AgreedPromptView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.iconView = new ImageView(context);
        this.nameView = new TextView(context);
        addView(this.iconView);
        addView(this.nameView);
    }

    // Bits 2, 4 and 8 of mask stand for the default attrs, defStyleAttr and defStyleRes.
    public AgreedPromptView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public final void setup(AgreedPromptItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.iconView.setImageDrawable(item.icon.toDrawable(getContext()));
        this.nameView.setText(item.name.buildText(getContext()));
    }
}

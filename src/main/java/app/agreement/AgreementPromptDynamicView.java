/*
 * Builds a centred vertical column of icon, title and description in code, then fills it from a
 * DynamicCancellation prompt in setup. The description depends on whether the prompt has a last
 * cancellation time. Without one, a fixed policy string is shown. With one, a policy string takes
 * that time as its single argument, formatted by a pattern resource. The second constructor serves
 * Kotlin default arguments, turning mask bits into null or 0 before delegating.
 */
package app.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;

import java.util.Collections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The active cancellation-policy prompt: its icon, title and the last time the appointment can be
 * cancelled free of charge, when there is one.
 */
public final class AgreementPromptDynamicView extends LinearLayout {
    /**
     * Created in the constructor and added in this order, which sets their top-to-bottom order.
     */
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    public AgreementPromptDynamicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.iconView = new ImageView(context);
        this.titleView = new TextView(context);
        this.descriptionView = new TextView(context);
        addView(this.iconView);
        addView(this.titleView);
        addView(this.descriptionView);
    }

    // Bits 2, 4 and 8 of mask stand for the default attrs, defStyleAttr and defStyleRes.
    public AgreementPromptDynamicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // For mask 6, attrs becomes null and defStyleAttr 0, while defStyleRes is passed through
        // unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    /**
     * Can be called again to rebind; each call replaces the icon and both texts using the view's
     * current context.
     */
    public final void setup(AgreementPrompt.DynamicCancellation prompt) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Context context = getContext();
        this.iconView.setImageDrawable(prompt.getImage().toDrawable(context));
        this.titleView.setText(prompt.getTitle().buildText(context));
        // With no deadline the resource gets no format arguments; otherwise the time is wrapped in
        // a LocalDateText as the sole argument.
        Text description = prompt.getLastCancellationTime() == null
                ? new Text.ResText(R.string.agreement_prompts_cancellation_policy, null)
                : new Text.ResText(R.string.agreement_prompts_cancellation_policy_deadline, Collections.singletonList(new Text.LocalDateText(prompt.getLastCancellationTime(), R.string.agreement_prompts_cancellation_time_pattern, null)));
        this.descriptionView.setText(description.buildText(context));
    }
}

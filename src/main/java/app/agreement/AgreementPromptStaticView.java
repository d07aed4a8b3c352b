/*
 * Lays out icon, name and description in code as a centred vertical column and fills them from a
 * Static prompt in setup. Unlike the dynamic variant, every text comes straight from the prompt,
 * with no branching. The mask constructor turns Kotlin default-argument bits into null or 0 and
 * delegates to the main one.
 */
package app.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The active prompt with fixed content: its icon, name and description.
 */
public final class AgreementPromptStaticView extends LinearLayout {
    /**
     * Children are added in declaration order, so the icon sits on top and the description at the
     * bottom.
     */
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descriptionView;

    public AgreementPromptStaticView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.iconView = new ImageView(context);
        this.nameView = new TextView(context);
        this.descriptionView = new TextView(context);
        addView(this.iconView);
        addView(this.nameView);
        addView(this.descriptionView);
    }

    // Bits 2, 4 and 8 of mask stand for the default attrs, defStyleAttr and defStyleRes.
    public AgreementPromptStaticView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // For mask 8, attrs and defStyleAttr pass through while defStyleRes becomes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    /**
     * Each call rebuilds the drawable and both texts from the prompt, so calling it again simply
     * replaces the content.
     */
    public final void setup(AgreementPrompt.Static prompt) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        this.iconView.setImageDrawable(prompt.getIcon().toDrawable(getContext()));
        this.nameView.setText(prompt.getName().buildText(getContext()));
        this.descriptionView.setText(prompt.getDescription().buildText(getContext()));
    }
}

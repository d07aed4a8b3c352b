/*
 * Keeps references to the views of an avatar profile screen. The constructor fills them once,
 * callers read them directly through public final fields, and getRoot returns the constraint
 * layout passed first.
 */
package ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.images.SquireAvatarView;

public final class AvatarProfileBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public AvatarProfileBinding(ConstraintLayout rootView,
            ConstraintLayout avatarContainer, SquireAvatarView avatarView, TextView textView,
            TextView textView2, TextView textView3, TextView textView4, PrimaryButton nextButton,
            PrimaryButton backButton, LinearLayout overlay, ConstraintLayout hintContent,
            LinearLayout backgroundWrapper) {
        this.rootView = rootView;
        this.avatar = avatarView;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.detailText = textView4;
        // The two button fields follow argument order: firstButton is the nextButton argument and
        // secondButton is the backButton argument.
        this.firstButton = nextButton;
        this.secondButton = backButton;
        // rootBackground holds the view passed as hintContent, which is a constraint layout
        // separate from rootView unless the caller passes the same one.
        this.rootBackground = hintContent;

    }

    public final SquireAvatarView avatar;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView detailText;
    public final PrimaryButton firstButton;
    public final PrimaryButton secondButton;
    public final ConstraintLayout rootBackground;

    @Override
    public View getRoot() {
        return rootView;
    }
}

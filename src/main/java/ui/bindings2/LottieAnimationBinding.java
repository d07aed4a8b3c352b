package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds a root of any view class that holds a Lottie animation, its content layout and a label.
 */
public final class LottieAnimationBinding implements ViewBinding {

    /**
     * Of the four text views, only the last one, label, is stored. The other three are dropped.
     */
    public LottieAnimationBinding(View rootView,
                                 LottieAnimationView animationView,
                                 ConstraintLayout constraintLayout,
                                 TextView textView,
                                 TextView textView2, TextView textView3, TextView label) {
        this.root = rootView;
        this.animation = animationView;
        this.content = constraintLayout;
        this.label = label;
    }

    public final View root;

    public final LottieAnimationView animation;

    public final ConstraintLayout content;

    public final TextView label;

    @Override
    public View getRoot() {
        return root;
    }
}

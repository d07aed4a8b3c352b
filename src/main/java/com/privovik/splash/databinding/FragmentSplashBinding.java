/*
 * A view binding for the fragment_splash layout with typed references to the ConstraintLayout root
 * and sixteen child views: the image halves, logos, Lottie lines, shimmer, retry and update
 * controls, and the version texts. bind looks up each child with findViewById and stores whatever
 * comes back. A child absent from the layout becomes a null field. A child of another type throws
 * ClassCastException when its argument is passed.
 */
package com.privovik.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.privovik.SquireDapper.R;

public final class FragmentSplashBinding implements ViewBinding {
    /**
     * root is the inflated layout itself, which getRoot returns.
     */
    public final ConstraintLayout root;
    public final ImageView bottomHalf;
    public final LinearLayout bottomContainer;
    public final MaterialButton button;
    public final TextView flavor;
    public final TextView message;
    public final LinearLayout retry;
    public final ImageView splashBullet;
    public final ImageView splashedContentView;
    public final LottieAnimationView splashLines;
    public final ImageView splashLinesForeground;
    public final ImageView splashLogo;
    public final ShimmerFrameLayout splashSquireLogo;
    public final ImageView topHalf;
    public final TextView updateLater;
    public final TextView version;
    public final LinearLayout versionContainer;

    /**
     * Private, so bind is the only way to make an instance.
     */
    private FragmentSplashBinding(ConstraintLayout root, ImageView bottomHalf, LinearLayout bottomContainer, MaterialButton button, TextView flavor, TextView message, LinearLayout retry, ImageView splashBullet, ImageView splashedContentView, LottieAnimationView splashLines, ImageView splashLinesForeground, ImageView splashLogo, ShimmerFrameLayout splashSquireLogo, ImageView topHalf, TextView updateLater, TextView version, LinearLayout versionContainer) {
        this.root = root;
        this.bottomHalf = bottomHalf;
        this.bottomContainer = bottomContainer;
        this.button = button;
        this.flavor = flavor;
        this.message = message;
        this.retry = retry;
        this.splashBullet = splashBullet;
        this.splashedContentView = splashedContentView;
        this.splashLines = splashLines;
        this.splashLinesForeground = splashLinesForeground;
        this.splashLogo = splashLogo;
        this.splashSquireLogo = splashSquireLogo;
        this.topHalf = topHalf;
        this.updateLater = updateLater;
        this.version = version;
        this.versionContainer = versionContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * This is the only inflate overload; the parent supplies layout params even when the view is
     * not attached.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned root is always the layout's view and never the
        // parent.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplashBinding bind(View rootView) {
        // The arguments are positional and follow the constructor's parameter order. Swapping two
        // ImageViews would still compile but bind the wrong views.
        return new FragmentSplashBinding(
                (ConstraintLayout) rootView,
                rootView.findViewById(R.id.bottomHalf),
                rootView.findViewById(R.id.bottomContainer),
                rootView.findViewById(R.id.button),
                rootView.findViewById(R.id.flavor),
                rootView.findViewById(R.id.message),
                rootView.findViewById(R.id.retry),
                rootView.findViewById(R.id.splashBullet),
                rootView.findViewById(R.id.splashedContentView),
                rootView.findViewById(R.id.splashLines),
                rootView.findViewById(R.id.splashLinesForeground),
                rootView.findViewById(R.id.splashLogo),
                rootView.findViewById(R.id.splashSquireLogo),
                rootView.findViewById(R.id.topHalf),
                rootView.findViewById(R.id.updateLater),
                rootView.findViewById(R.id.version),
                rootView.findViewById(R.id.versionContainer));
    }
}

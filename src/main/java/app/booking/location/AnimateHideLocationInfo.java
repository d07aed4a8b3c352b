/*
 * Slides the booking map fragment's root view downward by its own measured height over 500 ms,
 * using the fragment's interpolator. It returns Unit, so it fits anywhere a Kotlin function with
 * no arguments is expected.
 */
package app.booking.location;

import android.view.ViewPropertyAnimator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AnimateHideLocationInfo extends Lambda implements Function0 {
    public final BookingMapFragment fragment;

    public AnimateHideLocationInfo(BookingMapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        ViewPropertyAnimator viewPropertyAnimatorAnimate = bookingMapFragment.getBinding().root.animate();
        // The translation equals the view's measured height, so the view ends fully below its
        // laid-out position. If the view has not been measured yet, the height is 0 and the view
        // stays where it is.
        viewPropertyAnimatorAnimate.translationY(bookingMapFragment.getBinding().root.getMeasuredHeight());
        viewPropertyAnimatorAnimate.setDuration(500L);
        viewPropertyAnimatorAnimate.setInterpolator(bookingMapFragment.getInterpolator());
        viewPropertyAnimatorAnimate.start();
        return Unit.INSTANCE;
    }
}

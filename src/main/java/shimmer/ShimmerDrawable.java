/*
 * Paints a gradient band over its bounds and slides it across them as the animator progresses.
 * onBoundsChange sizes clipRect, rebuilds the shader and may start the animator. draw rotates and
 * translates the shader by the animated fraction. The shimmer and animator fields are public and
 * set from outside, and nothing is drawn until both shimmer and a shader exist.
 */
package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.fullstory.instrumentation.FSDraw;

import app.core2.MathUtils;

public final class ShimmerDrawable extends Drawable implements FSDraw {
  /**
   * Once added to an animator, this listener invalidates the drawable on every frame so draw runs
   * again with the new fraction.
   */
  public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      ShimmerDrawable.this.invalidateSelf();
    }
  };

  public final Paint paint = new Paint();
  public final Rect clipRect = new Rect();
  public final Matrix matrix = new Matrix();

  public boolean isAnimating() {
    ValueAnimator animator = this.animator;
    return animator != null && animator.isStarted();
  }

  public void maybeStartAnimator() {
    ValueAnimator animator = this.animator;
    // Starts only when an animator exists and is idle, shimmer is set with its o flag true, and a
    // Callback is attached.
    if(animator != null && !animator.isStarted()) {
      com.facebook.shimmer.a_2 shimmer = this.shimmer;
      if(shimmer != null && shimmer.o && this.getCallback() != null) {
        this.animator.start();
      }
    }
  }

  public ValueAnimator animator;
  public com.facebook.shimmer.a_2 shimmer;

  public ShimmerDrawable() {
    super();
    paint.setAntiAlias(true);
  }

  public final void updateShader() {
    Rect bounds = this.getBounds();
    int boundsWidth = bounds.width();
    int boundsHeight = bounds.height();
    // Zero-width or zero-height bounds leave the current shader untouched.
    if(boundsWidth != 0 && boundsHeight != 0) {
      com.facebook.shimmer.a_2 shimmer = this.shimmer;
      if(shimmer != null) {
        // A positive shimmer.g or shimmer.h is used directly; otherwise the bounds size is scaled
        // by shimmer.i or shimmer.j, so 200 × 0.5 gives 100.
        int width = shimmer.g;
        if(width <= 0) {
          width = Math.round((float)boundsWidth * shimmer.i);
        }

        int height = this.shimmer.h;
        if(height <= 0) {
          height = Math.round((float)boundsHeight * this.shimmer.j);
        }

        Shader shader;
        if(shimmer.f != 1) {
          // Directions 1 and 3 run the gradient vertically, the others horizontally.
          boolean vertical = shimmer.c == 1 || shimmer.c == 3;

          shader = new LinearGradient(0.0F, 0.0F, vertical?0:width, vertical?height:0, this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
        } else {
          // Centers at half the size with radius max(width, height) / √2, so 200 × 100 gives a
          // center of (100, 50) and a radius of about 141.4.
          shader = new RadialGradient((float)width / 2.0F, (float)height / 2.0F,
				  (float)(Math.max(width, height) / Math.sqrt(2.0D)), this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
        }
        this.paint.setShader(shader);
      }
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if(this.shimmer == null || this.paint.getShader() == null) {
      return;
    }

    // Each span adds the tilt's projection of the other side: a 100 × 50 clip at 20 degrees gives
    // tan ≈ 0.364 and translateWidth ≈ 100 + 0.364 × 50 ≈ 118.2.
    float tiltTan = (float)Math.tan(Math.toRadians((double)this.shimmer.m));
    float translateHeight = (float)this.clipRect.height() + tiltTan * (float)this.clipRect.width();
    float translateWidth = (float)this.clipRect.width() + tiltTan * (float)this.clipRect.height();
    ValueAnimator animator = this.animator;
    float dx = 0.0F;
    float dy = 0.0F;
    float animatedValue;
    // Without an animator the fraction stays at 0.
    if(animator != null) {
      animatedValue = animator.getAnimatedFraction();
    } else {
      animatedValue = 0.0F;
    }

    // Case 1 passes dy endpoints from -translateHeight to +translateHeight and case 3 the reverse;
    // case 2 passes dx from +translateWidth to -translateWidth, and any other value the reverse.
    switch (this.shimmer.c) {
      case 1:
        dy = this.interpolate(-translateHeight, translateHeight, animatedValue);
        break;
      case 2:
        dx = this.interpolate(translateWidth, -translateWidth, animatedValue);
        break;
      case 3:
        dy = this.interpolate(translateHeight, -translateHeight, animatedValue);
        break;
      default:
        dx = this.interpolate(-translateWidth, translateWidth, animatedValue);
    }

    // reset drops the previous frame's transform. Rotating about the clip center and then
    // post-translating moves the tilted gradient along screen axes, whereas swapping the two steps
    // would move it along the rotated axes.
    this.matrix.reset();
    this.matrix.setRotate(this.shimmer.m, (float)this.clipRect.width() / 2.0F, (float)this.clipRect.height() / 2.0F);
    this.matrix.postTranslate(dx, dy);
    this.paint.getShader().setLocalMatrix(this.matrix);
    canvas.drawRect(this.clipRect, this.paint);
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    com.facebook.shimmer.a_2 shimmer = this.shimmer;
    // Returns -3 when shimmer.n or shimmer.p is set, otherwise -1, including when shimmer is null.
    return shimmer != null && (shimmer.n || shimmer.p) ? -3 : -1;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    int width = bounds.width();
    int height = bounds.height();
    // clipRect keeps the bounds size but starts at the origin; the shader size and the animator
    // start both depend on that size, so they are refreshed after it.
    this.clipRect.set(0, 0, width, height);
    this.updateShader();
    this.maybeStartAnimator();
  }

  public final float interpolate(float startValue, float endValue, float fraction) {
    return MathUtils.scaleOffset(endValue, startValue, fraction, startValue);
  }

}

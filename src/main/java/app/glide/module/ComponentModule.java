package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * A base class for Glide modules whose {@link #registerComponents(Context, Glide, Registry)} does
 * nothing. Subclasses can override the method.
 */
public abstract class ComponentModule implements ComponentRegistrar {
  /**
   * Empty by default, so subclasses override only when they add components.
   */
  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {}
}

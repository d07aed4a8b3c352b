package app.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * A base class for Glide modules whose {@link #applyOptions(Context, GlideBuilder)} and {@link
 * #registerComponents(Context, com.bumptech.glide.Glide, com.bumptech.glide.Registry)} do nothing.
 * Subclasses can override one or both methods.
 */
public abstract class BaseModule extends ComponentModule implements OptionsModule {
  /**
   * Empty by default, so a subclass that only registers components need not override this.
   */
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {}
}

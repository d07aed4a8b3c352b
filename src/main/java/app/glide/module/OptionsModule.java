package app.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * Applies options to a {@link GlideBuilder}.
 */
@Deprecated
public interface OptionsModule {

  /**
   * Called with the builder before Glide is built, so options set here apply to the instance.
   */
  void applyOptions(Context context, GlideBuilder builder);
}

package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers components with Glide's {@link Registry}.
 *
 * @see LegacyModule
 */
@Deprecated
public interface ComponentRegistrar {

  /**
   * Called with the Registry so implementations can add or replace components.
   */
  void registerComponents(Context context, Glide glide, Registry registry);
}

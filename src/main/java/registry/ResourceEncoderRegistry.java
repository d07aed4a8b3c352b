/*
 * Looks up a ResourceEncoder by data class under the instance lock.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * An ordered collection of
 * {@link com.bumptech.glide.load.ResourceEncoder}s
 */
public class ResourceEncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> dataClass) {
    // The first entry whose dataClass is a supertype wins, so with entries [Object, Bitmap] a
    // Bitmap query returns the Object encoder; when nothing matches, the result is null.
    for (final EncoderEntry<?> entry : entries) {
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}

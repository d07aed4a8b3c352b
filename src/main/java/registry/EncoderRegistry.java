/*
 * Holds an ordered list of data class and Encoder pairs, with no lookup logic of its own.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList<>();

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final com.bumptech.glide.load.Encoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, com.bumptech.glide.load.Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}

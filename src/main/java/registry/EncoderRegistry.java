package registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries keep insertion order. Each pairs a data class with its encoder.
 */
public class EncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList<>();

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final z9.d_2<T> encoder;

    public EncoderEntry(Class<T> dataClass, z9.d_2<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}

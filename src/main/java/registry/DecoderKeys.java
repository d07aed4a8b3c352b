package registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a current key slot plus a map from each key to its class list.
 */
public class DecoderKeys {

  public final AtomicReference<va.j_2>
    currentKey = new AtomicReference<>();

  public final s.a_2<va.j_2, List<Class<?>>>
    decoderTypes = new s.a_2<>();
}

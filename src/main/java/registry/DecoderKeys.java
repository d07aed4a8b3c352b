/*
 * Pairs an atomically swappable MultiClassKey slot with an ArrayMap from such keys to class lists;
 * the ArrayMap itself is not synchronized.
 */
package registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DecoderKeys {

  public final AtomicReference<com.bumptech.glide.util.MultiClassKey>
    currentKey = new AtomicReference<>();

  public final androidx.collection.ArrayMap<com.bumptech.glide.util.MultiClassKey, List<Class<?>>>
    decoderTypes = new androidx.collection.ArrayMap<>();
}

/*
 * Shares one static LoadPath typed entirely as Object, built once at class load, whose lone
 * DecodePath hands the resource to a UnitTranscoder. Each instance also carries an ArrayMap from
 * MultiClassKey to LoadPath and an atomically swappable key slot.
 */
package registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoaderDefaults {
  public static final com.bumptech.glide.load.engine.LoadPath<?, ?, ?> defaultTranscoder;

  public final androidx.collection.ArrayMap<com.bumptech.glide.util.MultiClassKey, com.bumptech.glide.load.engine.LoadPath<?, ?, ?>> loaderMap = new androidx.collection.ArrayMap<>();
  public final AtomicReference<com.bumptech.glide.util.MultiClassKey> currentKey = new AtomicReference<>();

  static {
    // Object-typed path holding a single entry with no decoders.
    com.bumptech.glide.load.engine.DecodePath decodePath = new com.bumptech.glide.load.engine.DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new com.bumptech.glide.load.resource.transcode.UnitTranscoder<>(), null);
    defaultTranscoder = new com.bumptech.glide.load.engine.LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
  }
}

package registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoaderDefaults {
  /**
   * Built once in the static block and shared by every instance.
   */
  public static final ba.v_2<?, ?, ?> defaultTranscoder;

  public final s.a_2<va.j_2, ba.v_2<?, ?, ?>> loaderMap = new s.a_2<>();
  public final AtomicReference<va.j_2> currentKey = new AtomicReference<>();

  static {
    // Object-typed path holding a single entry with no decoders.
    ba.l_2 decodePath = new ba.l_2<>(Object.class, Object.class, Object.class, Collections.emptyList(), new na.g_2<>(), null);
    // Every type slot is Object, so this fallback fits any request.
    defaultTranscoder = new ba.v_2<>(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
  }
}

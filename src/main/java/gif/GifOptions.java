/*
 * Holds Glide in-memory option keys that control GIF decoding.
 */
package gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/** A class to hold options related to gif decoding. */
public final class GifOptions {
  /**
   * Preferred bitmap format, which is ARGB_8888 when not set.
   */
  public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory(
      "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
      DecodeFormat.PREFER_ARGB_8888);

  /**
   * When true, StreamGifDecoder.handles rejects the source. The default is false.
   */
  public static final Option<Boolean> DISABLE_ANIMATION = Option.memory(
      "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}

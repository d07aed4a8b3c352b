package registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered collection of
 * {@link ImageHeaderParser}s
 */
public final class ImageHeaderParserRegistry {
  /**
   * Callers see the parsers in the order they were added.
   */
  public final List<ImageHeaderParser> parsers = new ArrayList<>();
}

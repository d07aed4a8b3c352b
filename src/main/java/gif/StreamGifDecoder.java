/*
 * Decodes an animated GIF from a stream in two steps. First, handles checks that animation is not
 * disabled and that the header parsers report a GIF. Then decode reads the whole stream into
 * memory and passes it as a ByteBuffer to the wrapped buffer decoder, which does the actual GIF
 * work. The array pool is used only by the header check.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.fullstory.instrumentation.InstrumentInjector;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** A simple decoder that converts the given {@link InputStream} into an {@link GifDrawable}. */
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
  public final ArrayPool arrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer,
      GifDrawable> decoder, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.decoder = decoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(InputStream source, Options options)
      throws IOException {
    // Short-circuits: when animation is disabled, the stream is never probed by the parsers.
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils.getType(parsers, source, arrayPool)
            == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(
      InputStream source, int width, int height, Options options)
      throws IOException {
    // The output starts at 16 KiB and grows as needed. The read chunk uses the same size.
    final ByteArrayOutputStream baos = new ByteArrayOutputStream(16*1024);
    byte[] data = null;

    try {
      byte[] buf = new byte[16*1024];
      int n = 0;
      // Only n bytes are copied per read, because a read can fill less than the buffer; -1 marks
      // the end of the stream. Example: a 40000-byte stream could arrive as 16384, 16384 and 7232
      // bytes, giving one 40000-byte array.
      while ((n = source.read(buf)) != -1) {
        baos.write(buf, 0, n);
      }
      baos.flush();
      data = baos.toByteArray();
    } catch (IOException e) {
      // A read failure is swallowed and only logged when WARN is loggable for this tag, which
      // leaves data null.
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
    }

    Resource<GifDrawable> result = null;
    // If reading failed, decode returns null instead of throwing, and the buffer decoder is never
    // called.
    if (data != null) {
      ByteBuffer byteBuffer = ByteBuffer.wrap(data);
      result = decoder.decode(byteBuffer, width, height, options);
    }
    return result;
  }
}

/*
 * Glide decoder that turns a GIF decoder into a pooled bitmap resource by taking the decoder's
 * next frame on each decode.
 */
package gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/**
 * Decodes the next frame of a {@link GifDecoder} as a bitmap resource.
 */
public final class GifDrawableBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
  public final BitmapPool bitmapPool;

  public GifDrawableBitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(
      GifDecoder mySource,
      Options options) throws IOException {
    // Accepts every source, whatever the options, so there is no check before decode.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(GifDecoder mySource, int width, int height, Options options)
      throws IOException {
    // Each call moves the GIF decoder on by one frame. Width, height and options are ignored. The
    // frame is wrapped together with the pool so its bitmap can go back to the pool on release.
    return BitmapResource.obtain(mySource.getNextFrame(), bitmapPool);
  }
}

/*
 * Glide decoder that turns a File source into a resource of the same File and does no reading or
 * conversion.
 */
package file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Nullable
    @Override
    public Resource<File> decode(@NonNull File file,
                                 int width,
                                 int height,
                                 @NonNull Options options) throws IOException {
        // Width, height and options are ignored; the file is wrapped as it is.
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) throws IOException {
        // Accepts every file, so Glide can use this decoder for any File source it is registered
        // for.
        return true;
    }
}

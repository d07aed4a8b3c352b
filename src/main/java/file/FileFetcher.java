/*
 * Wraps a File as a Glide resource that holds that same file.
 */
package file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileFetcher extends SimpleResource<File> {

    public FileFetcher(File model) {
        super(model);
    }
}

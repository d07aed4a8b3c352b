/*
 * Reads JPEG and PNG images from the device's external MediaStore, newest modified first, and
 * turns at most maxCount rows into GalleryRepository.Image values. call() runs the whole query
 * synchronously on whatever thread executes it, using the ContentResolver held by the repository.
 * It returns the list typed as Object; the list may be empty but is not null.
 */
package app.choosepicture;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GalleryImageQuery implements Callable {
    public final GalleryRepository repository;
    /**
     * Upper bound on returned images; zero or a negative value yields an empty list.
     */
    public final int maxCount;

    public GalleryImageQuery(GalleryRepository repository, int maxCount) {
        this.repository = repository;
        this.maxCount = maxCount;
    }

    @Override
    public final Object call() {
        ArrayList<GalleryRepository.Image> images = new ArrayList<>();
        String[] projection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
        };
        // Three OR'ed MIME type placeholders, bound in order to the three strings below; both
        // counts must stay equal or the query fails.
        String selection =
                MediaStore.Images.Media.MIME_TYPE + "=?" + " or " +
                MediaStore.Images.Media.MIME_TYPE + "=?" + " or " +
                MediaStore.Images.Media.MIME_TYPE + "=?";

        String[] selectionSelection = {"image/jpeg", "image/png", "image/jpg"};

        // Sorting by DATE_MODIFIED descending makes the maxCount cut-off keep the most recently
        // modified images.
        Cursor query = repository.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionSelection,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        );
        // ContentResolver.query may return null, for example when the provider is unavailable; the
        // empty list is returned then, and try-with-resources closes the cursor otherwise.
        if (query != null) {
            try (Cursor it = query) {
                // Each column is in the projection above, so these lookups find it; removing one
                // from the projection makes getColumnIndexOrThrow throw IllegalArgumentException.
                int dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                int dateColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                int sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                int typeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);

                int count = 0;
                // The count check runs after moveToNext, so with maxCount 3 the checks 0, 1 and 2
                // pass and 3 ends the loop after three images.
                while (it.moveToNext() && count++ < maxCount) {
                    long id = it.getLong(idColumn);
                    String data = it.getString(dataColumn);
                    String name = it.getString(nameColumn);
                    int dateModified = it.getInt(dateColumn);
                    int size = it.getInt(sizeColumn);
                    String mimeType = it.getString(typeColumn);
                    // The per-image content URI is the collection URI with the row id appended,
                    // e.g. id 42 gives EXTERNAL_CONTENT_URI followed by "/42".
                    Uri contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    );

                    images.add(new GalleryRepository.Image(
                        data,
                        contentUri,
                        name,
                        dateModified,
                        size,
                        mimeType
                    ));
                }
            }
        }
        return images;
    }

}

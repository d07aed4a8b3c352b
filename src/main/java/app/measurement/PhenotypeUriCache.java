/*
 * Caches the phenotype content Uri for the measurement package so it is parsed only once.
 */
package app.measurement;

import android.net.Uri;

import androidx.collection.ArrayMap;

public final class PhenotypeUriCache {
    public static final ArrayMap URI_CACHE = new ArrayMap<>();

    /**
     * The argument is not read: key and Uri come from a fixed package name, so every call returns
     * the same Uri object after the first. The method and the inner block take the same class
     * lock, so check-then-put is atomic.
     */
    public static synchronized Uri getPhenotypeUri(String str) {
        Uri uri;
        synchronized (PhenotypeUriCache.class) {
            ArrayMap cache = URI_CACHE;
            uri = (Uri) cache.getOrDefault("com.google.android.gms.measurement", null);
            if (uri == null) {
                Uri parse = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
                cache.put("com.google.android.gms.measurement", parse);
                uri = parse;
            }
        }
        return uri;
    }
}

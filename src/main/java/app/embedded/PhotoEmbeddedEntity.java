/*
 * Value holding a photo url and its thumbnail url. Both must be non-null, and equality and hashing
 * compare both.
 */
package app.embedded;


import kotlin.jvm.internal.Intrinsics;

public final class PhotoEmbeddedEntity {

    public final String url;

    public final String thumbnailUrl;

    /**
     * A null argument fails its check before anything is stored, which lets hashCode use the
     * fields without null guards.
     */
    public PhotoEmbeddedEntity(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "thumbnailUrl");
        this.url = str;
        this.thumbnailUrl = str2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoEmbeddedEntity)) {
            return false;
        }
        PhotoEmbeddedEntity other2 = (PhotoEmbeddedEntity) other;
        if (!Intrinsics.areEqual(this.url, other2.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnailUrl, other2.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        // The url hash is multiplied by 31 before the thumbnail hash is added, so swapping the two
        // strings usually changes the hash.
        return this.thumbnailUrl.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PhotoEmbeddedEntity(url=" + this.url + ", thumbnailUrl=" + this.thumbnailUrl + ")";
    }
}

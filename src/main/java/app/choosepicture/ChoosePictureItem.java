/*
 * An immutable value that pairs a gallery image with whether it is selected. Equality and the hash
 * cover both fields, so the same image with a different selection flag counts as a different item.
 */
package app.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePictureItem {
    public final GalleryRepository.Image image;
    public final boolean selected;

    public ChoosePictureItem(boolean selected, GalleryRepository.Image image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.selected = selected;
        this.image = image;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoosePictureItem)) {
            return false;
        }
        ChoosePictureItem other = (ChoosePictureItem) obj;
        if (this.selected != other.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a selected item whose image hashes to 10 gives 1 * 31 + 10 = 41, and the same
        // image unselected gives 10.
        return ((this.selected ? 1 : 0) * 31) + this.image.hashCode();
    }

    public String toString() {
        return "ChoosePictureItem(selected=" + this.selected + ", image=" + this.image + ")";
    }
}

/*
 * Contract for the choose-picture view: it emits feature wishes and consumes a view model holding
 * the picture list, the selected image and a loading flag. The view model is a value type whose
 * equality and hash cover all three fields.
 */
package app.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import app.view.RibBuilder;
import app.view.RibView;
import app.util.ConcatUtils;


public interface ChoosePictureView extends RibView, ObservableSource<ChoosePictureFeature.Wish>, Consumer<ChoosePictureView.ChoosePictureViewModel> {

    public interface ChoosePictureListener extends RibBuilder {
    }

    public static final class ChoosePictureViewModel {
        /**
         * Null when no image is chosen; hashCode counts it as 0, and equals compares it with
         * areEqual, which handles null.
         */
        public final GalleryRepository.Image selectedImage;
        public final List<ChoosePictureItem> pictures;
        public final boolean isLoading;

        public int hashCode() {
            // Example: pictures hashing to 2, a null selectedImage and isLoading true give (2 * 31
            // + 0) * 31 + 1 = 1923.
            return (((pictures.hashCode() * 31) + (selectedImage == null ? 0 : selectedImage.hashCode())) * 31) + (isLoading ? 1 : 0);
        }

        public String toString() {
            return ConcatUtils.appendAndBuild(new StringBuilder().append("ViewModel(pictures=").append(pictures).append(", selectedImage=").append(selectedImage).append(", isLoading="), isLoading, ")");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChoosePictureViewModel)) {
                return false;
            }
            ChoosePictureViewModel other = (ChoosePictureViewModel) obj;
            if (!Intrinsics.areEqual(pictures, other.pictures)) {
                return false;
            }
            if (!Intrinsics.areEqual(selectedImage, other.selectedImage)) {
                return false;
            }
            if (isLoading != other.isLoading) {
                return false;
            }
            return true;
        }

        public ChoosePictureViewModel(List<ChoosePictureItem> pictures, GalleryRepository.Image selectedImage, boolean isLoading) {
            // pictures must be non-null, while selectedImage is not checked and may be null.
            Intrinsics.checkNotNullParameter(pictures, "pictures");
            this.pictures = pictures;
            this.selectedImage = selectedImage;
            this.isLoading = isLoading;
        }
    }
}

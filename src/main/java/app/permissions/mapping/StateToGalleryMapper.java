/*
 * Turns the choose-picture feature state into the gallery view model. It builds one
 * ChoosePictureItem per picture, in the same order, and passes the selected picture and loading
 * flag through unchanged.
 */
package app.permissions.mapping;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import app.choosepicture.ChoosePictureItem;
import app.choosepicture.ChoosePictureView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateToGalleryMapper implements Function1 {
	public static final StateToGalleryMapper INSTANCE = new StateToGalleryMapper();

	@Override
	public Object invoke(Object o) {
		ChoosePictureFeature.State state = (ChoosePictureFeature.State)o;

		Intrinsics.checkNotNullParameter( state, "state");
		Iterable pictures = (Iterable)state.pictures;
		// The initial capacity is the pictures' size when they form a Collection, otherwise 10.
		Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(pictures, 10)));
		Iterator iterator = pictures.iterator();

		while(iterator.hasNext()) {
			Object next = iterator.next();
			GalleryRepository.Image picture = (GalleryRepository.Image)next;
			// areEqual is a null-safe equals, so with pictures [a, b, c] and b selected, the flags
			// are false, true, false. With a null selection, no non-null picture is flagged.
			ChoosePictureItem item = new ChoosePictureItem(Intrinsics.areEqual(state.selectedPicture, picture), picture);
			destination.add(item);
		}

		List items = (List)destination;
		return new ChoosePictureView.ChoosePictureViewModel(items, state.selectedPicture, state.isLoading);
	}
}

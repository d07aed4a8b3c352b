/*
 * Converts a choose-picture feature news item into the screen's outgoing event: a confirmed
 * selection becomes ImageSelected carrying the chosen picture, and NoEvent becomes the shared
 * Dismissed instance.
 */
package app.permissions.mapping;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import app.choosepicture.ChoosePictureContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsToViewModelMapper implements Function1 {
	public static final NewsToViewModelMapper INSTANCE = new NewsToViewModelMapper();

	@Override
	public Object invoke(Object o) {
		ChoosePictureFeature.Event2 news = (ChoosePictureFeature.Event2)o;
		Intrinsics.checkNotNullParameter( news, "news");

		if (news instanceof ChoosePictureFeature.Event2.SelectionConfirmed) {
			return new ChoosePictureContract.ChoosePictureEvent.ImageSelected(((ChoosePictureFeature.Event2.SelectionConfirmed)news).getSelectedPicture());
		} else if (news instanceof ChoosePictureFeature.Event2.NoEvent) {
			return ChoosePictureContract.ChoosePictureEvent.Dismissed.INSTANCE;
		} else {
			// Any other Event2 subtype fails here instead of being dropped, so a newly added news
			// type needs its own branch above.
			throw new NoWhenBranchMatchedException();
		}
	}
}

/*
 * Maps choose-picture feature news to the parent's events: a confirmed selection becomes an
 * image-selected event carrying the chosen picture.
 */
package mappers;

import app.choosepicture.ChoosePictureContract;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsToOutputMapper implements Function1<ChoosePictureFeature.Event2, ChoosePictureContract.ChoosePictureEvent> {
    public static final NewsToOutputMapper instance = new NewsToOutputMapper();

    @Override
    public ChoosePictureContract.ChoosePictureEvent invoke(ChoosePictureFeature.Event2 news) {
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ChoosePictureFeature.Event2.SelectionConfirmed) {
            return new ChoosePictureContract.ChoosePictureEvent.ImageSelected(((ChoosePictureFeature.Event2.SelectionConfirmed) news).getSelectedPicture());
        }
        // Every news other than SelectionConfirmed ends here as a dismissal, including kinds not
        // listed above.
        return ChoosePictureContract.ChoosePictureEvent.Dismissed.INSTANCE;
    }
}

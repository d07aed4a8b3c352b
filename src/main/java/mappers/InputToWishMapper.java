/*
 * Maps a choose-picture state to a feature wish; after checking that the state is not null, it
 * returns null for every input.
 */
package mappers;

import app.choosepicture.ChoosePictureContract;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputToWishMapper implements Function1<ChoosePictureContract.ChoosePictureState, ChoosePictureFeature.Wish> {
    public static final InputToWishMapper instance = new InputToWishMapper();

    @Override
    public ChoosePictureFeature.Wish invoke(ChoosePictureContract.ChoosePictureState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return null;
    }
}

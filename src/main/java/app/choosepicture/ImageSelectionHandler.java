/*
 * Turns a tapped gallery image into a SelectImage wish on the view's relay. Every observer
 * subscribed through the view receives it, including the feature bound by bindPair.
 */
package app.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSelectionHandler extends Lambda implements Function1 {
    public final ChoosePictureViewImpl view;

    public ImageSelectionHandler(ChoosePictureViewImpl choosePictureViewImpl) {
        super(1);
        this.view = choosePictureViewImpl;
    }

    @Override
    public Object invoke(Object obj) {
        GalleryRepository.Image it = (GalleryRepository.Image) obj;
        // The image must be non-null; a null throws before anything is emitted.
        Intrinsics.checkNotNullParameter(it, "it");
        this.view.relay.accept(new ChoosePictureFeature.Wish.SelectImage(it));
        return Unit.INSTANCE;
    }
}

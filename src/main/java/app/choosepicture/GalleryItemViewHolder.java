/*
 * Holds one gallery cell: its image view, a click callback that takes a gallery image, a pixel
 * size computed from 12 dp, and the primary colour. The colour is resolved lazily from the cell's
 * context on first read.
 */
package app.choosepicture;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.scroll.DimensionUtils;

public final class GalleryItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final Function1<GalleryRepository.Image, Unit> onItemClick;
    public final AppCompatImageView image;
    public final Lazy primaryColor;

    public final int thumbnailSize;

    public GalleryItemViewHolder(View view, Function1<? super GalleryRepository.Image, Unit> itemClickListener) {
        super(view);
        // The callback is stored as given; the cast only narrows its declared type.
        this.onItemClick = (Function1<GalleryRepository.Image, Unit>) itemClickListener;
        this.thumbnailSize = app.ui.scroll.DimensionUtils.dpToPx(12, itemView.getResources());
        Resources resources = itemView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "itemView.resources");
        DimensionUtils.dpToPx(1, resources);
        final class PrimaryColorProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = GalleryItemViewHolder.this.itemView.getContext();
                return ContextCompat.getColor(context, R.color.primaryColor);
            }

            PrimaryColorProvider() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, runs PrimaryColorProvider once on first read, and
        // then keeps the resolved colour int.
        this.primaryColor = LazyKt.lazy(new PrimaryColorProvider());
        View findViewById = view.findViewById(com.stripe.android.R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.image)");
        // The view must contain a child with this id that is an AppCompatImageView; otherwise the
        // null check or the cast throws during construction.
        this.image = (AppCompatImageView) findViewById;
    }

}

/*
 * Renders the choose-picture screen from a binding: a four-column grid of gallery items, a preview
 * image, an empty label, a loading indicator, and accept and close buttons. Each view model passed
 * to accept refreshes the grid and these widgets. It then scrolls to the first selected item if
 * that item's cell overlaps the accept button. User actions become feature wishes on a
 * PublishRelay that subscribe exposes, so the view is both the feature's consumer and its wish
 * source.
 */
package app.choosepicture;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.environment.ClickHandler;
import app.listeners.ActionClickDispatcher;



import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

import ui.bindings2.ReminderListBinding;

import app.country.SpacingItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

import app.ui.scroll.DimensionUtils;
import app.ui.scroll.FixedSpeedSmoothScroller;

public final class ChoosePictureViewImpl implements ChoosePictureView, ObservableSource<ChoosePictureFeature.Wish>, Consumer<ChoosePictureView.ChoosePictureViewModel> {

    /**
     * Fed by accept; its item clicks come back through ImageSelectionHandler as SelectImage
     * wishes.
     */
    public final GalleryAdapter adapter;
    public final ReminderListBinding binding;
    /**
     * The single source of outgoing wishes. PublishRelay keeps no history, so an observer
     * subscribing later misses earlier wishes.
     */
    public final PublishRelay<ChoosePictureFeature.Wish> relay;
    public final ViewGroup rootView;

    public ChoosePictureViewImpl(ReminderListBinding reminderListBinding, PublishRelay relay, int defaultsMask) {
        // bit 2 of the mask requests a fresh relay instead of the given one
        PublishRelay eventRelay = (defaultsMask & 2) != 0 ? PublishRelay.create() : relay;
        this.binding = reminderListBinding;
        this.relay = eventRelay;
        this.rootView = (ConstraintLayout) reminderListBinding.refreshLayout;
        // relay is assigned above, before the handler that pushes into it is created and handed to
        // the adapter.
        ImageSelectionHandler selectionHandler = new ImageSelectionHandler(this);
        this.adapter = new GalleryAdapter(selectionHandler);
        RecyclerView imagesList = reminderListBinding.recyclerView;
        Context context = ViewExtensionsKt.getContext(reminderListBinding);
        // Four columns per row. GridLayoutManager is a LinearLayoutManager subclass, which decides
        // the scroll branch taken in accept.
        imagesList.setLayoutManager(new GridLayoutManager(context, 4));
        GalleryAdapter galleryAdapter = this.adapter;
        imagesList.setAdapter(galleryAdapter);
        imagesList.setItemAnimator(new DefaultItemAnimator());
        Resources resources = imagesList.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "imagesList.resources");
        // The 4 dp spacing is converted to pixels with the list's own resources.
        imagesList.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(4, resources)));
        SquareButton imageAccept = (SquareButton) reminderListBinding.actionButton;
        imageAccept.setOnClickListener(new ClickHandler(this, 9));
        CloseButton closeButton = (CloseButton) reminderListBinding.closeButton;
        closeButton.setOnClickListener(new ActionClickDispatcher(this, 6));
    }

    @Override
    public void accept(ChoosePictureViewModel o) {
        ChoosePictureViewModel vm = (ChoosePictureViewModel) o;
        Intrinsics.checkNotNullParameter(vm, "vm");
        // The adapter's items are replaced on every view model, even when the list is unchanged.
        this.adapter.setItems(vm.pictures);
        MaterialTextView imageEmpty = (MaterialTextView) this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(imageEmpty, "imageEmpty");
        // The empty label is visible only when the picture list has no items; isLoading does not
        // affect it.
        ViewExtensionsKt.setVisible(imageEmpty, vm.pictures.isEmpty());
        ((ProcessingIndicator) this.binding.progressIndicator).setLoading(vm.isLoading);
        SquareButton imageAccept = (SquareButton) this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(imageAccept, "imageAccept");
        ViewExtensionsKt.setDimmed(imageAccept, !vm.isLoading);
        GalleryRepository.Image selectedImage = vm.selectedImage;
        // With no selected image the Glide request gets a null uri.
        Uri uri = selectedImage != null ? selectedImage.contentUri : null;
        RequestBuilder<Drawable> load = Glide.with((AppCompatImageView) this.binding.avatarImage).load(uri);
        ((RequestBuilder) load.transform(new CenterCrop(), new CircleCrop())).into((AppCompatImageView) this.binding.avatarImage);
        // Finds the index of the first selected item, or -1 if there is none. For [unselected,
        // selected, selected] the loop stops at 1. An empty or all-unselected list ends with -1,
        // and nothing scrolls.
        Iterator<ChoosePictureItem> it = vm.pictures.iterator();
        int selectedIndex = 0;
        while (true) {
            if (it.hasNext()) {
                if (it.next().selected) {
                    break;
                }
                selectedIndex++;
            } else {
                selectedIndex = -1;
                break;
            }
        }
        Number index = selectedIndex;
        if (!(index.intValue() >= 0)) {
            index = null;
        }
        if (index != null) {
            int intValue = index.intValue();
            RecyclerView imagesList = this.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(imagesList, "imagesList");
            List positions = CollectionsKt.listOf(intValue);
            SquareButton actionsView = (SquareButton) this.binding.actionButton;
            Intrinsics.checkNotNullExpressionValue(actionsView, "imageAccept");
            float speedFactor = 0.25F;
            // The list holds a single position, so the reversed iteration runs once.
            Iterator positionIterator = CollectionsKt.reversed(positions).iterator();
            while (positionIterator.hasNext()) {
                int position = ((Number) positionIterator.next()).intValue();
                // This is null when that cell is not currently laid out, in which case nothing
                // scrolls.
                RecyclerView.ViewHolder viewHolder = imagesList.findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                    // A scroll happens only when the selected cell's view overlaps the accept
                    // button, checked with a margin of 0.
                    if (DimensionUtils.overlaps(actionsView, itemView, 0)) {
                        // The grid set in the constructor is a LinearLayoutManager, so this
                        // instant jump runs only if a different layout manager has been installed.
                        if (!(imagesList.getLayoutManager() instanceof LinearLayoutManager)) {
                            imagesList.scrollToPosition(position);
                            return;
                        }
                        // constant mask: the default speed factor of 1.0 always applies
                        if ((4 & 2) != 0) {
                            speedFactor = 1.0F;
                        }
                        RecyclerView.LayoutManager layoutManager = imagesList.getLayoutManager();
                        if (layoutManager != null) {
                            Context context = imagesList.getContext();
                            // The smooth scroller targets the selected position. The null check
                            // above skips scrolling when the list has no layout manager.
                            RecyclerView.SmoothScroller smoothScroller = new FixedSpeedSmoothScroller(null, speedFactor, context);
                            smoothScroller.setTargetPosition(position);
                            layoutManager.startSmoothScroll(smoothScroller);
                        }
                        return;
                    }
                }
            }
            return;
        }
    }

    public ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public ViewGroup getContainer() {
        // The root serves as this view's container and as the parent for every child node,
        // whatever the child.
        return getRootView();
    }

    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return getRootView();
    }

    @Override
    public void subscribe(Observer<? super ChoosePictureFeature.Wish> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        // Observers attach straight to the relay, so each one receives every wish emitted after it
        // subscribes.
        this.relay.subscribe(observer);
    }

    public static final class ChoosePictureViewFactoryListener implements ChoosePictureListener {
        @Override
        public Object invoke(Object o) {
            // Ignores its argument and always returns the shared inflater.
            return ChoosePictureInflater.INSTANCE;
        }
    }
}

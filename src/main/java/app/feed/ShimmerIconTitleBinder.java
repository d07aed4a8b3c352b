/*
 * Bind callback for an icon-and-title row that switches between a shimmer placeholder and real
 * content based on the item's loading flag. It also sets or clears the row's click listener. Click
 * handling and drawing are decided separately, each from the current item read through the holder.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.booking.chooseBarber.ItemActionClickListener;

import com.privovik.resources.Image;

import databinding.ComponentItemIconTitleBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerIconTitleBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<IconTitleListItem, ComponentItemIconTitleBinding> holder;
    /**
     * Handed to ItemActionClickListener together with the holder; the code shown here never
     * invokes it directly.
     */
    public final Function1<String, Unit> onItemClick;

    public ShimmerIconTitleBinder(AdapterDelegateViewBindingViewHolder<IconTitleListItem, ComponentItemIconTitleBinding> holder, Function1<? super String, Unit> onItemClick) {
        super(1);
        this.holder = holder;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        // A row is clickable only when it has an action icon, is not loading and is enabled; for
        // example, an enabled, loaded row without an action icon gets no listener.
        if (holder.getItem().getActionIcon() != null && !holder.getItem().isLoading() && holder.getItem().isEnabled()) {
            View itemView = holder.itemView;
            itemView.setOnClickListener(new ItemActionClickListener(onItemClick, holder, 2));
        } else {
            // Clearing the listener matters because holders are reused: a row recycled from a
            // clickable item would otherwise keep the old listener.
            holder.itemView.setOnClickListener(null);
        }
        ComponentItemIconTitleBinding binding = holder.getBinding();
        // While loading, only the chevron is cleared; the title and icon are not touched, so they
        // keep whatever the reused view last showed.
        if (holder.getItem().isLoading()) {
            binding.shimmer.showShimmer(true);
            binding.chevron.setImageDrawable(null);
        } else {
            binding.shimmer.hideShimmer();
            ImageView imageView = binding.chevron;
            Image actionIcon = holder.getItem().getActionIcon();
            // A null action icon clears the chevron image rather than leaving the previous row's
            // drawable in place.
            imageView.setImageDrawable(actionIcon != null ? actionIcon.toDrawable(holder.getContext()) : null);
            binding.title.setText(holder.getItem().getTitle().buildText(holder.getContext()));
            ImageView imageView2 = binding.icon;
            Image icon = holder.getItem().getIcon();
            imageView2.setImageDrawable(icon != null ? icon.toDrawable(holder.getContext()) : null);
        }
        return Unit.INSTANCE;
    }
}

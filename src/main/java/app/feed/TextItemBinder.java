/*
 * Bind callback for a two-column text row: it fills the left and right texts from the current
 * item, then sets the right text's background and whether that text can be selected. Each of these
 * is written on every bind, so a reused view does not keep values from an earlier item.
 */
package app.feed;

import android.widget.TextView;

import com.privovik.resources.Image;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.LeftRightTextsBinding;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsListItem, LeftRightTextsBinding> holder;

    public TextItemBinder(AdapterDelegateViewBindingViewHolder<LeftRightTextsListItem, LeftRightTextsBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        holder.getBinding().leftText.setText(holder.getItem().getLeft().buildText(holder.getContext()));
        holder.getBinding().rightText.setText(holder.getItem().getRight().buildText(holder.getContext()));
        TextView textView = holder.getBinding().rightText;
        Image rightBg = holder.getItem().getRightBg();
        // A missing right background sets it to null instead of leaving the drawable from the
        // previous item.
        textView.setBackground(rightBg != null ? rightBg.toDrawable(holder.getContext()) : null);
        holder.getBinding().rightText.setTextIsSelectable(holder.getItem().getRightTextSelectable());
        return Unit.INSTANCE;
    }
}

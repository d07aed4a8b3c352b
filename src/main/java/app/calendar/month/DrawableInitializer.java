/*
 * Init step that converts an Image into a Drawable using the Context it receives. It stores the
 * result in a reference shared with the binder, so the conversion happens at init instead of on
 * every bind.
 */
package app.calendar.month;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.privovik.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DrawableInitializer extends Lambda implements Function1 {
    public final Image $image;
    public final ObjectRef<Drawable> $drawableHolder;

    public DrawableInitializer(ObjectRef<Drawable> objectRef, Image image) {
        super(1);
        this.$drawableHolder = objectRef;
        this.$image = image;
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$init");
        // Overwrites any earlier value, so a repeated init replaces the drawable the binder reads.
        this.$drawableHolder.element = this.$image.toDrawable(context);
        return Unit.INSTANCE;
    }
}

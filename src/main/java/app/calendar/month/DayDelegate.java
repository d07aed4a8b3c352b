/*
 * Configures a SquireDayDelegate for one fixed image. It registers an init step that turns the
 * image into a drawable and a bind step that puts that drawable into each cell, with one ObjectRef
 * linking the two.
 */
package app.calendar.month;

import android.graphics.drawable.Drawable;

import com.privovik.resources.Image;

import dayview.SquireDayDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DayDelegate extends Lambda implements Function1 {
    public final Image $image;

    public DayDelegate(Image image) {
        super(1);
        this.$image = image;
    }

    @Override
    public Object invoke(Object obj) {
        SquireDayDelegate squireDayDelegate = (SquireDayDelegate) obj;
        Intrinsics.checkNotNullParameter(squireDayDelegate, "$this$squireDayDelegate");
        // Drawable is resolved once in init and shared by every bind
        ObjectRef<Drawable> objectRef = new ObjectRef<>();
        // The binder only reads the reference, so cells show the image only after init has run
        // with a Context.
        squireDayDelegate.init(new DrawableInitializer(objectRef, this.$image));
        squireDayDelegate.bind(new DayBinder(objectRef));
        return Unit.INSTANCE;
    }
}

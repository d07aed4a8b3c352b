/*
 * Creates the set-photo view for a parent. It inflates the signup photo layout using the parent's
 * context, without attaching it to the parent. It then wraps the resulting constraint layout in a
 * binding and in a new view that has its own fresh relay.
 */
package app.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ConstraintBinding;

public final class SignupSetPhotoViewFactory extends Lambda implements Function1 {
    public static final SignupSetPhotoViewFactory FACTORY = new SignupSetPhotoViewFactory();

    public SignupSetPhotoViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.privovik.SquireDapper.R.layout.rib_signup_set_photo, viewGroup, false);
        // A null inflate result fails here, with a message naming rootView; the root must also be
        // a ConstraintLayout for the casts below.
        Objects.requireNonNull(inflate, "rootView");
        return new SignupSetPhotoView(new ConstraintBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate), null, 2);
    }
}

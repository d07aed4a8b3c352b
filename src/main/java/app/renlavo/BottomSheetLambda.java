/*
 * Zero-argument function that returns the BottomSheetBehavior attached to the host's barber
 * details card. BottomSheetBehavior.from throws if that view's layout params carry no such
 * behavior.
 */
package app.renlavo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetLambda extends Lambda implements Function0 {
    public BottomSheetLambda(ChooseBarberView2 host) {
        super(0);
        this.host = host;
    }

    public final ChooseBarberView2 host;

    @Override
    public final Object invoke() {
        return BottomSheetBehavior.from(host.binding.cardBarberDetails);
    }
}

/*
 * After each layout pass, shows the phone touch view only while the phone input's country selector
 * is visible and hides it otherwise, so the two stay in step without explicit calls.
 */
package app.payment3;

import android.view.View;
import android.view.ViewTreeObserver;

import com.privovik.common.utils.ViewExtensionsKt;

import ui.bindings2.CardEntryBinding;

public final class PhoneTouchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CardEntryBinding binding;

    public PhoneTouchLayoutListener(CardEntryBinding cardEntryBinding) {
        this.binding = cardEntryBinding;
    }

    @Override
    public final void onGlobalLayout() {
        CardEntryBinding hwVar = this.binding;
        View phoneTouchView = hwVar.phoneTouchView;
        ViewExtensionsKt.setVisible(phoneTouchView, hwVar.phone.isCountrySelectorVisible());
    }
}

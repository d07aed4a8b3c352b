/*
 * Sets the binding's fullShopsList to alpha 0, fully transparent, when run; LocationViewBinder
 * registers it to run once before that list is first drawn.
 */
package app.chooselocation;

import android.view.View;

import ui.bindings2.ChooseLocationBinding3;

public final class FadeOutRunnable implements Runnable {
    public final ChooseLocationBinding3 binding;

    public FadeOutRunnable(View view, ChooseLocationBinding3 chooseLocationBinding3) {
        this.binding = chooseLocationBinding3;
    }

    @Override
    public final void run() {
        this.binding.fullShopsList.setAlpha(0.0f);
    }
}

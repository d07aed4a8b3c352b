/*
 * Runnable that resets the host's barber detail card: it clears both name fields and gives the
 * photo adapter an empty list, with no commit callback.
 */
package app.renlavo;

import kotlin.collections.EmptyList;

public final class ClearSearchRunnable implements Runnable {
    public ClearSearchRunnable(ChooseBarberView2 host) {
        this.host = host;
    }

    public final ChooseBarberView2 host;

    @Override
    public final void run() {
        host.binding.detailFirstName.setText(null);
        host.binding.detailLastName.setText(null);
        host.photoAdapter.submitList(EmptyList.INSTANCE, null);
    }
}

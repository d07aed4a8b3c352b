/*
 * Runnable that applies message and button texts, already resolved elsewhere, to the splash
 * binding and makes its container visible, so the work can be posted and run later.
 */
package app.splash2;

import android.view.View;

import app.ui2.SplashBinding;

public final class ResolvedTextUpdater implements Runnable {
    public final SplashBinding binding;
    public final String messageText;
    public final String buttonText;

    public ResolvedTextUpdater(SplashBinding binding, String resolvedMsgText, String resolvedButtonText) {
        this.binding = binding;
        this.messageText = resolvedMsgText;
        this.buttonText = resolvedButtonText;
    }

    @Override
    public final void run() {
        SplashBinding binding = this.binding;
        String resolvedMsgText = this.messageText;
        String resolvedButtonText = this.buttonText;
        // Makes the container visible whatever its earlier state; running the task again just
        // applies the same texts again.
        binding.container.setVisibility(View.VISIBLE);
        binding.message.setText(resolvedMsgText);
        binding.button.setText(resolvedButtonText);
    }
}

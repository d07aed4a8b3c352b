/*
 * Posted action that moves the location list. When mapLifecycleManaged is set, it smooth-scrolls
 * the list one pixel upward; otherwise it jumps straight to position 0.
 */
package app.chooselocation;

import viewbinding.ChooseLocationBinding;

public final class ScrollToStartRunnable implements Runnable {
    public final ChooseLocationView fragment;
    public final ChooseLocationBinding binding;

    public ScrollToStartRunnable(ChooseLocationView fragment, ChooseLocationBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ChooseLocationView view = this.fragment;
        ChooseLocationBinding binding = this.binding;
        if (view.mapLifecycleManaged) {
            binding.recyclerView.smoothScrollBy(0, -1);
        } else {
            binding.recyclerView.scrollToPosition(0);
        }
    }
}

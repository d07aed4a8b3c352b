/*
 * Zero-argument Kotlin function that, when run, scrolls the captured DualListBinding's
 * RecyclerView to position 0, but only if the captured flag was true. Otherwise it does nothing.
 */
package app.booking.chooseTime;

import ui.bindings2.DualListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToTopIfNeeded extends Lambda implements Function0 {
    public final boolean $scrollToTop;
    public final DualListBinding $this_scrollToTopIfNeeded;

    /**
     * The boolean is copied at construction, so later changes to the caller's own variable do not
     * change what invoke does.
     */
    public ScrollToTopIfNeeded(boolean scrollToTop, DualListBinding receiver) {
        super(0);
        this.$scrollToTop = scrollToTop;
        this.$this_scrollToTopIfNeeded = receiver;
    }

    @java.lang.Override
    public java.lang.Object invoke() {
        if ($scrollToTop) {
            $this_scrollToTopIfNeeded.recyclerView.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}

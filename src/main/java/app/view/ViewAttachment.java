package app.view;

import android.view.ViewGroup;

/**
 * Attaches a view to and detaches it from its container.
 * */
public interface ViewAttachment {

    /**
     * @param container the [ViewGroup] of our container for our [RibView]'s [View].
     * */
    void attach(ViewGroup container);

    /**
     * @param container the [ViewGroup] of our container for our [RibView]'s [View].
     * */
    void detach(ViewGroup container);
}

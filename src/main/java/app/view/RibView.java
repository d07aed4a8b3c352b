package app.view;

import android.view.ViewGroup;

import com.badoo.ribs.core.Node;

/**
 * Provides the containers into which views are attached.
 * */
public interface RibView {

    /**
     * @return [ViewGroup] - the container of this view.
     * */
    ViewGroup getContainer();

    /**
     * Gets the [ViewGroup] into which the view of the given child is attached.
     *
     * @param child - the child the container is requested for.
     * @return [ViewGroup] - the container for the child's view.
     * */
    default ViewGroup getChildContainer(Node<?> child) {
        return null;
    }
}

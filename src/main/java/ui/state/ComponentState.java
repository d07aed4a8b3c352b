package ui.state;

import app.ui.list.BaseListItem;

import recyclerview.decoration.DecorationHost;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

/**
 * An object containing properties for a customizable element of a UI component.
 *
 * @param <T> the type of value for this component state
 */
public abstract class ComponentState<T> extends BaseListItem implements DecorationHost {

    /**
     * @return the leading image for this component state
     */
    public abstract Image getImage();

    /**
     * @return title for this component state
     */
    public abstract Text getTitle();

    /**
     * @return subtitle for this component state
     */
    public abstract Text getSubtitle();

    /**
     * @return the description for this component
     */
    public abstract Text getDescription();

    /**
     * The current value to associate with this element.
     *
     * @return the current value of the component
     */
    public abstract T getValue();

    /**
     * @return whether this component is enabled or disabled.
     */
    public abstract boolean isEnabled();

    /**
     * @return whether this component is visible.
     */
    public abstract boolean isVisible();

}

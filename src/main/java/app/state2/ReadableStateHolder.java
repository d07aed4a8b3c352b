package app.state2;

import app.model.ContactModel;

/**
 * Gives read access to the state's current model.
 */
public interface ReadableStateHolder {

    /**
     * May return a new instance on every call.
     */
    ContactModel getModel();
}

package app.state2;

import app.model.ContactModel;

/**
 * State holder that also allows setting the state's value.
 */
public interface MutableStateHolder extends ReadableStateHolder {

    /**
     * Implementations may drop the value, as NoOpStateHolder does.
     */
    void setModel(ContactModel value);
}

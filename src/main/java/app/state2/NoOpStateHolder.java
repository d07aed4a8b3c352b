package app.state2;

import app.model.ContactModel;

/**
 * Holder that keeps no state: it returns an empty model for each call and ignores updates.
 */
public final class NoOpStateHolder implements MutableStateHolder {

    @Override
    public ContactModel getModel() {

        // A fresh instance per call, so edits to it are lost.
        return new ContactModel();
    }

    @Override
    public void setModel(ContactModel value) {
        // ignoring
    }
}

package app.state2;

import app.batch.Collector;

import app.model.ContactModel;

/**
 * Stateful implementation of [MutableStateHolder] that hands every new model to the data writer.
 */
public final class PersistentStateHolder implements MutableStateHolder {

    public final Collector<ContactModel> dataWriter;
    public ContactModel model;

    @Override
    public ContactModel getModel() {
        return this.model;
    }

    @Override
    public void setModel(ContactModel value) {
        // Every set is passed to the writer, including repeated or null values; nothing is
        // filtered.
        model = value;
        dataWriter.add(value);
    }

    public PersistentStateHolder(Collector<ContactModel> collector) {

        dataWriter = collector;
        // Starts from an empty model, which is never handed to the writer.
        model = new ContactModel();
    }
}

/*
 * Supplies the node's ActivationEvent input stream and the consumer for its CredentialEvent
 * output.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

public interface EditPasswordDependencies {
  Consumer<CredentialEvent> getOutput();

  ObservableSource<ActivationEvent> getInput();
}

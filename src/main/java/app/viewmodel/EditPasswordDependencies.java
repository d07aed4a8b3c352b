package app.viewmodel;

import consumers.Consumer;

import streams.InputStream2;

/**
 * What the edit-password node needs from its parent: an event stream in and a consumer for results
 * out.
 */
public interface EditPasswordDependencies {
  Consumer<CredentialEvent> getOutput();

  InputStream2<ActivationEvent> getInput();
}

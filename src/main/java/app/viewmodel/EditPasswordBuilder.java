/*
 * Assembles the edit-password node. Each build creates a new ChangePasswordStore and hands it,
 * with the dependency's input stream and output consumer, to an EditPasswordInteractor. That
 * interactor and a view factory are then passed to EditPasswordNode. The dependency given to the
 * constructor must be non-null and is reused by every later build.
 */
package app.viewmodel;

import app.password.ChangePasswordStore;

import com.badoo.ribs.core.builder.Builder;
import com.badoo.ribs.core.builder.BuildParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.Node;

public final class EditPasswordBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<EditPasswordDependencies, EditPasswordNode> {
  public final EditPasswordDependencies dependency;

  public EditPasswordBuilder(EditPasswordDependencies dependency) {
    // The base builder receives an empty anonymous Rib.
    super(new Rib() {});
    Intrinsics.checkNotNullParameter(dependency, "dependency");
    this.dependency = dependency;
  }

  @Override
  public EditPasswordNode build(BuildParams buildParams) {
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    ViewFactoryHolder viewFactoryHolder = new ViewFactoryHolder();
    // A new store per build means nodes from the same builder share no password state.
    ChangePasswordStore changePasswordStore = new ChangePasswordStore();
    EditPasswordDependencies editPasswordDependencies = this.dependency;
    EditPasswordInteractor editPasswordInteractor = new EditPasswordInteractor(buildParams, editPasswordDependencies.getInput(), editPasswordDependencies.getOutput(), changePasswordStore);
    // The factory from ViewFactoryHolder is invoked with null and its result is cast to Function1
    // before being handed to the node.
    return new EditPasswordNode(buildParams, (Function1) viewFactoryHolder.viewFactory.invoke(null), editPasswordInteractor);
  }
}

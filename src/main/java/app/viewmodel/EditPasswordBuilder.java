package app.viewmodel;

import app.password.ChangePasswordStore;

import builder.BaseBuilder;
import builder.BuildParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import node.Feature2;
import node.OptionalValue;

public final class EditPasswordBuilder extends BaseBuilder<EditPasswordDependencies, EditPasswordRouter> {
  public final EditPasswordDependencies dependency;

  public EditPasswordBuilder(EditPasswordDependencies dependency) {
    // The base builder receives an empty anonymous Feature2.
    super(new Feature2() {});
    Intrinsics.checkNotNullParameter(dependency, "dependency");
    this.dependency = dependency;
  }

  @Override
  public OptionalValue build(BuildParams buildParams) {
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    // The holder is created with its defaults; the view factory comes from it, not from the
    // dependency.
    ViewFactoryHolder viewFactoryHolder = new ViewFactoryHolder(null, 1, null);
    ChangePasswordStore changePasswordStore = new ChangePasswordStore();
    EditPasswordDependencies editPasswordDependencies = this.dependency;
    // Parent input, parent output and a new ChangePasswordStore are wired into one interactor per
    // build.
    EditPasswordInteractor editPasswordInteractor = new EditPasswordInteractor(buildParams, editPasswordDependencies.getInput(), editPasswordDependencies.getOutput(), changePasswordStore);
    // The factory is called with null and its result is used as the ViewGroup-to-view function.
    return new EditPasswordRouter(buildParams, (Function1) viewFactoryHolder.viewFactory.invoke(null), editPasswordInteractor);
  }
}

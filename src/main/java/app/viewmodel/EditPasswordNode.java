/*
 * Combines the edit-password view factory and interactor into a RIBs Node typed to
 * EditPasswordView. The base constructor gets null in two slots, plus the values 16 and null, all
 * passed unchanged.
 */
package app.viewmodel;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Rib;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

public final class EditPasswordNode extends Node<EditPasswordView> implements Rib {
  public EditPasswordNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends EditPasswordView> viewFactory, EditPasswordInteractor editPasswordInteractor) {
    super(buildParams, viewFactory, null, editPasswordInteractor, null, 16, null);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    // Only buildParams and the interactor are checked; the view factory is not.
    Intrinsics.checkNotNullParameter(editPasswordInteractor, "interactor");
  }
}

/*
 * Holds a root view, two further views and an int for one layout, returning the root from getRoot;
 * the constructor only stores its four arguments.
 */
package ui.bindings2;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ViewSwitchBinding implements ViewBinding {
  public final View rootView;
  public final View pair;
  public final View triple;
  public final int kind;

  public ViewSwitchBinding(View rootView, View pair, View triple, int kind) {
    this.rootView = rootView;
    this.pair = pair;
    this.triple = triple;
    this.kind = kind;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

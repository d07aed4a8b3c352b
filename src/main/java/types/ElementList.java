/*
 * Holds type arguments in an ArrayList and serves as a TypeArgumentList. Each lookup or removal by
 * Object first checks that the argument is a TypeArgument and answers not-found otherwise.
 */
package types;

import java.util.ArrayList;

public final class ElementList extends ArrayList<TypeArgument> implements TypeArgumentList {
  public ElementList(int i) {
    super(i);
  }

  /**
   * A null argument fails the instanceof test, so contains(null), indexOf(null) and remove(null)
   * report not-found even if null was added.
   */
  @Override public final boolean contains(Object obj) {
    if (!(obj instanceof TypeArgument)) {
      return false;
    }
    return super.contains((TypeArgument) obj);
  }

  @Override public final int indexOf(Object obj) {
    if (!(obj instanceof TypeArgument)) {
      return -1;
    }
    return super.indexOf((TypeArgument) obj);
  }

  @Override public final int lastIndexOf(Object obj) {
    if (!(obj instanceof TypeArgument)) {
      return -1;
    }
    return super.lastIndexOf((TypeArgument) obj);
  }

  @Override public final boolean remove(Object obj) {
    if (!(obj instanceof TypeArgument)) {
      return false;
    }
    return super.remove((TypeArgument) obj);
  }
}

/*
 * Holds an exiting and an entering transition with value equality over both fields, either of
 * which may be null.
 */
package app.insets.animation;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionPair {
  public final Transition exiting;
  public final Transition entering;

  public TransitionPair(Transition exiting, Transition entering) {
    this.exiting = exiting;
    this.entering = entering;
  }

  @Override
  public int hashCode() {
    // Null fields hash as 0, so an exiting null and an entering hash of 5 give 0 × 31 + 5 = 5.
    return (this.exiting != null?this.exiting.hashCode():0) * 31 + (this.entering != null?this.entering.hashCode():0);
  }

  @Override
  public boolean equals(Object other) {
    // Identity wins first; otherwise it needs another TransitionPair whose two fields compare
    // equal with null-safe equality.
    if(this != other) {
      if(other instanceof TransitionPair) {
        TransitionPair pair = (TransitionPair)other;
        return Intrinsics.areEqual(this.exiting, pair.exiting) && Intrinsics.areEqual(this.entering, pair.entering);
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TransitionPair(exiting=");
    sb.append(this.exiting);
    sb.append(", entering=");
    sb.append(this.entering);
    sb.append(")");
    return sb.toString();
  }
}

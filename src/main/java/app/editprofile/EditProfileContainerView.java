/*
 * Defines what the container view must offer. It is a RibView that hosts child nodes and can be
 * shown or hidden through ScrollStateCallbacks. It emits user wishes as an ObservableSource that
 * the store consumes, and it accepts ViewModel render states as a Consumer. ViewModel is an
 * immutable value class whose equals and hashCode cover all five fields.
 */
package app.editprofile;

import app.alerts.AlertUtils;
import app.ui.scroll.ScrollStateCallbacks;

import com.privovik.resources.Text;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import app.view.RibBuilder;
import app.view.RibView;

import tutorial.TutorialStepsStore;
import app.util.ConcatUtils;

public interface EditProfileContainerView extends RibView, ScrollStateCallbacks, ObservableSource<TutorialStepsStore.Wish>, Consumer<EditProfileContainerView.ViewModel> {

  /**
   * The factory takes no parameters (Void) and yields the function that creates the view from a
   * parent ViewGroup.
   */
  public interface ViewFactory extends RibBuilder<Void, EditProfileContainerView> {
  }

  public final static class ViewModel {

    /**
     * The first and second visibility flags drive the step containers, and the view also uses them
     * to show the divider only when both steps are visible.
     */
    public final boolean firstStepVisible;

    public final boolean secondStepVisible;

    public final boolean firstStepActive;

    /**
     * Resolved into the action button's label with the button's context at each render.
     */
    public final Text actionText;

    public final boolean saveButtonEnabled;

    public ViewModel(
        boolean firstStepVisible,
        boolean secondStepVisible,
        boolean firstStepActive,
        Text actionText,
        boolean saveButtonEnabled
    ) {
      this.firstStepVisible = firstStepVisible;
      this.secondStepVisible = secondStepVisible;
      this.firstStepActive = firstStepActive;
      this.actionText = actionText;
      this.saveButtonEnabled = saveButtonEnabled;
    }

    @Override
    public boolean equals(Object object) {
      // Equality compares all five fields in order; actionText goes through Intrinsics.areEqual,
      // which also treats two null texts as equal.
      if (this == object) {
        return true;
      } else if (!(object instanceof EditProfileContainerView.ViewModel)) {
        return false;
      } else {
        EditProfileContainerView.ViewModel other = (EditProfileContainerView.ViewModel) object;
        if (this.firstStepVisible != other.firstStepVisible) {
          return false;
        } else if (this.secondStepVisible != other.secondStepVisible) {
          return false;
        } else if (this.firstStepActive != other.firstStepActive) {
          return false;
        } else if (!Intrinsics.areEqual(this.actionText, other.actionText)) {
          return false;
        } else {
          return this.saveButtonEnabled == other.saveButtonEnabled;
        }
      }
    }

    @Override
    public int hashCode() {
      // Each boolean adds 1 or 0 and is multiplied by 31; for firstStepVisible true,
      // secondStepVisible false and firstStepActive true, the result before the text is ((31 + 0)
      // * 31 + 1) * 31 = 29822.
      int result = (this.firstStepVisible ? 1 : 0) * 31;
      result = (result + (this.secondStepVisible ? 1 : 0)) * 31;
      result = (result + (this.firstStepActive ? 1 : 0)) * 31;
      result = AlertUtils.textHash(this.actionText, result, 31);
      return result + (this.saveButtonEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
      // Produces the form ViewModel(firstStepVisible=..., secondStepVisible=...,
      // firstStepActive=..., actionText=..., saveButtonEnabled=...) by appending each field after
      // its label.
      StringBuilder paramBuilder = AlertUtils.buildKey("ViewModel(firstStepVisible=", this.firstStepVisible, ", secondStepVisible=", this.secondStepVisible, ", firstStepActive=");
      return ConcatUtils.appendAndBuild(paramBuilder
              .append(this.firstStepActive).append(", actionText=").append(this.actionText).append(", saveButtonEnabled=")
          , this.saveButtonEnabled, ")"
      );
    }
  }
}

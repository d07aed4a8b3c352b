/*
 * Contract between the location search interactor and its view. The view publishes SearchMessage
 * events to subscribers and consumes UiModel values to redraw itself. UiModel is an immutable
 * value with field-by-field equality, so two models built from equal data compare equal and hash
 * alike.
 */
package location.search;

import com.privovik.resources.Text;

import common.StringBuilderUtil2;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.view.RibBuilder;
import app.view.RibView;
import app.util.ConcatUtils;

import java.util.List;

import app.search.items.SearchItem;

public interface LocationSearchView extends RibView, ObservableSource<SearchMessage>, Consumer<LocationSearchView.UiModel> {

  interface UiEvent extends RibBuilder {
  }

  /**
   * Everything one render needs: the suggestion rows, an optional error, the section header text,
   * and flags for the header and the loading state. Only errorMessage may be null.
   */
  final class UiModel {
    public final List<SearchItem> suggestions;
    public final Text errorMessage;
    public final String sectionText;
    public final boolean showSection;
    public final boolean loading;

    public UiModel(List<? extends SearchItem> suggestions, Text errorMessage, String sectionText,
        boolean showSection, boolean loading) {

      Intrinsics.checkNotNullParameter(suggestions, "suggestions");
      Intrinsics.checkNotNullParameter(sectionText, "sectionText");

      this.suggestions = (List<SearchItem>) suggestions;
      this.errorMessage = errorMessage;
      this.sectionText = sectionText;
      this.showSection = showSection;
      this.loading = loading;
    }

    /**
     * Equal only when all five fields match; the list and the texts are compared with areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (other instanceof LocationSearchView.UiModel) {
          LocationSearchView.UiModel that = (LocationSearchView.UiModel) other;
          if (Intrinsics.areEqual(this.suggestions, that.suggestions)
              && Intrinsics.areEqual(this.errorMessage, that.errorMessage)
              && Intrinsics.areEqual(this.sectionText, that.sectionText)) {
            return this.showSection == that.showSection
                && this.loading == that.loading;
          }

          return false;
        } else {
          return false;
        }
      }
    }

    /**
     * Combines the fields in declaration order with factor 31, a null error counting as 0 and each
     * flag as 1 or 0: ((((s*31+e)*31+t)*31+show)*31+load). For example, s=1, e=0, t=2 with both
     * flags true gives 31, 963, 29854, then 925475.
     */
    @Override
    public int hashCode() {
      int hash = this.suggestions.hashCode();
      int result = hash * 31;
      Text error = this.errorMessage;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      hash = this.sectionText.hashCode();
      result += hash;
      result *= 31;
      hash = this.showSection ? 1 : 0;
      result += hash;
      result *= 31;
      hash = this.loading ? 1 : 0;
      return result + hash;
    }

    /**
     * Produces UiModel(suggestions=..., errorMessage=..., sectionText=..., showSection=...,
     * loading=...), with the tail appended by the two helpers.
     */
    @Override
    public String toString() {
      List<SearchItem> suggestions = this.suggestions;
      Text errorMessage = this.errorMessage;
      String sectionText = this.sectionText;
      boolean showSection = this.showSection;
      boolean loading = this.loading;
      StringBuilder builder = new StringBuilder();
      builder.append("UiModel(suggestions=");
      builder.append(suggestions);
      builder.append(", errorMessage=");
      builder.append(errorMessage);
      builder.append(", sectionText=");
      StringBuilderUtil2.appendSection(builder, sectionText, ", showSection=", showSection, ", loading=");
      return ConcatUtils.appendAndBuild(builder, loading, ")");
    }
  }
}

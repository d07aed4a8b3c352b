/*
 * A list entry whose only job is to add top spacing; a shared instance is kept in instance. Any
 * two spacing items count as the same entry in a list diff.
 */
package app.booking.choosetime2;

import app.ui.spacing.TopSpacingItem;
import app.ui.list.ListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;

import com.privovik.SquireDapper.R;

import java.util.List;

final public class DefaultSpacingItem implements ListItem, HasDecoration {
  public static final DefaultSpacingItem instance = new DefaultSpacingItem();


  // ListItem

  @Override
  public boolean areItemsTheSame(ListItem other) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
      return other instanceof DefaultSpacingItem;
  }

  @Override
  public boolean areContentsTheSame(ListItem listItem) {
      return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
  }


  // HasDecoration

  @Override
  public List<Decoration> getDecorations() {
      return kotlin.collections.CollectionsKt.listOf(getDecoration());
  }

  /**
   * The decoration is static, so setDecoration on any instance changes it for every
   * DefaultSpacingItem, and getDecorations returns that shared value.
   */
  public static Decoration decoration = new TopSpacingItem(R.dimen.grid_0_75);
  @Override
  public void setDecorations(List<? extends Decoration> list) {
      HasDecoration.DefaultImpls.setDecorations(this, list);
  }

  @Override
  public void setDecoration(Decoration decoration) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "<set-?>");
      DefaultSpacingItem.decoration = decoration;
  }

  public Decoration getDecoration() { return decoration; }
}

/*
 * Item-selection listener for the category selector. It sends a screen action through the holder's
 * events consumer and picks that action by the selector's current expand state.
 */
package chooseservice;

import com.privovik.squireui.widgets.SelectItemWidget;

import ui.bindings2.DrawerScreenBinding;
import app.country.SimpleTextItem;

public final class CategorySelectListener implements SelectItemWidget.OnItemSelectedListener {
    public final DrawerScreenBinding binding;
    public final ChooseServiceView3 holder;

    public CategorySelectListener(DrawerScreenBinding binding, ChooseServiceView3 holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onItemSelected(SimpleTextItem item) {
        // While the selector is MINIMIZED the chosen item is ignored and Retry is sent; in every
        // other state the item's text goes out as CategorySelected.
        if(((SelectItemWidget)binding.selectCategory).getState() == SelectItemWidget.ExpandState.MINIMIZED){
            holder.events.accept(ChooseServiceContract.Action.Retry.INSTANCE);
        } else {
            holder.events.accept(new ChooseServiceContract.Action.CategorySelected(item.text));
        }
    }
}

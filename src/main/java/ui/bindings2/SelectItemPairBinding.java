/*
 * Binds a layout whose root is a SelectItemWidget and which contains another SelectItemWidget.
 */
package ui.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.widgets.SelectItemWidget;

public final class SelectItemPairBinding implements ViewBinding {
    public final SelectItemWidget rootWidget;
    public final SelectItemWidget selectItemWidget;

    /**
     * Both parameters share a type, so their order alone decides which one becomes the root that
     * getRoot returns.
     */
    public SelectItemPairBinding(SelectItemWidget rootWidget, SelectItemWidget selectItemWidget) {
        this.rootWidget = rootWidget;
        this.selectItemWidget = selectItemWidget;
    }

    @Override
    public View getRoot() {
        return this.rootWidget;
    }
}

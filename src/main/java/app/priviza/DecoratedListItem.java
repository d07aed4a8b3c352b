/*
 * List item holding an id, icon, title, optional label and a replaceable decoration list. The
 * DecorationHost accessors forward to the item's own decoration getter and setter, so both paths
 * read and write the same field.
 */
package app.priviza;

import java.util.List;

import app.ui.list.BaseListItem;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squireui.label.Label;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;
import kotlin.jvm.internal.Intrinsics;

public final class DecoratedListItem extends BaseListItem implements DecorationHost {
    public final String id;
    public final Image icon;
    /**
     * May be null: the constructor does not check it, and StatusItemBinder hides the status view
     * when it is null.
     */
    public final Label label;
    public final Text title;
    /**
     * The only mutable field; it is replaced whole through the setters.
     */
    public List<? extends Decoration> decorations;

    public DecoratedListItem(String str, Image image, Text text, List<? extends Decoration> list, Label label) {
        super();
        // A null id, icon, title or decorations list fails here; only the label may be null.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(image, "icon");
        Intrinsics.checkNotNullParameter(text, "title");
        Intrinsics.checkNotNullParameter(list, "decorations");
        this.id = str;
        this.icon = image;
        this.title = text;
        this.decorations = list;
        this.label = label;
    }

    public void setItemDecorations(List<? extends Decoration> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.decorations = list;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public List<Decoration> getItemDecorations() {
        // Unchecked cast: the stored list is returned as-is, typed as List<Decoration>.
        return (List<Decoration>) this.decorations;
    }

    @Override
    public void setDecorations(List<? extends Decoration> list) {
        setItemDecorations(list);
    }

    @Override
    public List<Decoration> getDecorations() {
        return getItemDecorations();
    }
}

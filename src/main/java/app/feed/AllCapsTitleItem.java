/*
 * List item for an all-caps title, holding an id, a replaceable list of decorations and a title
 * Text. equals, hashCode and toString cover all three fields. The DecorationHost accessors forward
 * to the item-decoration getter and setter.
 */
package app.feed;

import com.privovik.resources.Text;

import java.util.List;

import app.ui.list.BaseListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;
import kotlin.jvm.internal.Intrinsics;

public final class AllCapsTitleItem extends BaseListItem implements DecorationHost {
    public final String itemId;
    /**
     * Mutable through setDecorations. equals and hashCode read this list, so replacing it changes
     * both results for the same item.
     */
    public List<? extends Decoration> decorations;
    public final Text title;

    /**
     * Every argument is null-checked before any field is set, so a null argument fails the
     * construction.
     */
    public AllCapsTitleItem(String id, List<? extends Decoration> decorations, Text title) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        Intrinsics.checkNotNullParameter(title, "title");
        this.itemId = id;
        this.decorations = decorations;
        this.title = title;
    }

    public void setItemDecorations(List<? extends Decoration> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.decorations = list;
    }

    public List<Decoration> getItemDecorations() {
        // The unchecked cast exposes the stored wildcard list as List<Decoration> without copying
        // it.
        return (List<Decoration>) this.decorations;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCapsTitleItem)) {
            return false;
        }
        AllCapsTitleItem other = (AllCapsTitleItem) obj;
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decorations, other.decorations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    public String getItemId() {
        return this.itemId;
    }

    @Override
    public int hashCode() {
        // Example: with id hash 1, decorations hash 2 and title hash 3, the result is (1*31 +
        // 2)*31 + 3 = 1026; int overflow simply wraps.
        int result = this.itemId.hashCode() * 31;
        int combined = (result + this.decorations.hashCode()) * 31;
        return this.title.hashCode() + combined;
    }

    @Override
    public String toString() {
        String str = this.itemId;
        List<? extends Decoration> list = this.decorations;
        Text text = this.title;
        return "AllCapsTitleItem(id=" + str + ", decorations=" + list + ", title=" + text + ")";
    }

    @Override
    public void setDecorations(List<? extends Decoration> list) {
        setItemDecorations(list);
    }

    @Override
    public List<Decoration> getDecorations() {
        return getItemDecorations();
    }

    @Override
    public String getId() {
        return getItemId();
    }
}

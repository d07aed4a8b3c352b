/*
 * Shows a search result with an avatar, a title and a subtitle. The constructor finds the three
 * child views in order and fails at once with the first one that is missing. bind fills the text
 * and avatar and derives initials from the title.
 */
package app.search.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.widgets.AvatarWidget;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.GroupSwitchBinding;
import app.search.items.SearchItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemWithIconViewHolder extends SearchViewHolder {
    /**
     * first holds the avatar, second the title view and third the subtitle view; bind casts them
     * back to these types.
     */
    public final GroupSwitchBinding binding;

    public SearchItemWithIconViewHolder(ViewGroup parent) {
        super(parent.getContext(), parent, R.layout.item_search_item_with_icon);
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = this.itemView;
        // id of the view being looked up, reported if it is missing
        int missingId = com.google.firebase.R.id.icon;
        // The icon id comes from a library's resource class; it resolves to the id used in this
        // layout.
        AvatarWidget avatar = (AvatarWidget) ViewBindings.findChildViewById(itemView, com.google.firebase.R.id.icon);
        if (avatar != null) {
            // missingId moves forward before each lookup, so if the title view is absent the error
            // names primaryText and not the icon.
            missingId = R.id.primaryText;
            MaterialTextView primaryText = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.primaryText);
            if (primaryText != null) {
                missingId = R.id.secondaryText;
                MaterialTextView secondaryText = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.secondaryText);
                if (secondaryText != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one;
                    // the trailing argument is passed to the binding as it stands.
                    this.binding = new GroupSwitchBinding((LinearLayout) itemView, avatar, primaryText, secondaryText, 1);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the view that lookup was
        // for, and the exception message includes its resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(SearchItem item) {
        SearchItem.TextAndIconLocSearchItem itemWithIcon = (SearchItem.TextAndIconLocSearchItem) item;
        Intrinsics.checkNotNullParameter(itemWithIcon, "item");
        ((MaterialTextView) this.binding.second).setText(itemWithIcon.title);
        ((MaterialTextView) this.binding.third).setText(itemWithIcon.subtitle);
        ((AvatarWidget) this.binding.first).setAvatar(itemWithIcon.avatar);
        ((AvatarWidget) this.binding.first).setInitialsFromText(itemWithIcon.title.toString());
    }
}

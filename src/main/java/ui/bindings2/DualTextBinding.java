/*
 * Pairs two material text views with no container. The title view doubles as the root returned by
 * getRoot, and the subtitle view is reached only through its field.
 */
package ui.bindings2;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {

    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public DualTextBinding(MaterialTextView titleView,
            MaterialTextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return titleView;
    }
}

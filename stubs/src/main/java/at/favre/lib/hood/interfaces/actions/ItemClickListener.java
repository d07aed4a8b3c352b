/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): what a click on
 * an action entry does; the entry passes its label and value.
 */
package at.favre.lib.hood.interfaces.actions;

import android.view.View;

import java.util.Map;

public interface ItemClickListener {
    void onItemClick(View view, Map.Entry<CharSequence, String> entry);
}

/*
 * Maps each nested fragment class to the container view it is placed into.
 */
package app.fragmenthost;

import android.view.ViewGroup;

import com.privovik.common.presentation.fragments.EffektFragment;

import java.util.Map;

public interface NestedFragmentsProvider {
    Map<Class<? extends EffektFragment<?, ?, ?>>, ViewGroup> getNestedFragments();
}

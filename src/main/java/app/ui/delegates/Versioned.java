/*
 * Anything that exposes a version and a title, each as a Text value.
 */
package app.ui.delegates;

import com.privovik.resources.Text;

public interface Versioned {

    Text getVersion();

    Text getTitle();
}

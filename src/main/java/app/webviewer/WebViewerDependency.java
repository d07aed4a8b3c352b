/*
 * Supplies the web viewer's incoming stream and the consumer that receives its outputs.
 */
package app.webviewer;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;

public interface WebViewerDependency {
  ObservableSource<Object> input();

  Consumer<WebViewerOutput> output();
}

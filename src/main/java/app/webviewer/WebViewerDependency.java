package app.webviewer;

import app.core.Consumer;
import app.core.InputStream2;

/**
 * Supplies the web viewer's input stream and the consumer for its outputs.
 */
public interface WebViewerDependency {
  InputStream2<Object> input();

  Consumer<WebViewerOutput> output();
}

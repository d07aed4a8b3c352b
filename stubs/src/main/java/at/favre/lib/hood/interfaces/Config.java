/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): how a debug
 * panel is shown.
 */
package at.favre.lib.hood.interfaces;

public class Config {
    public final boolean showZebra;
    public final boolean showHighlightContent;
    public final boolean autoLog;
    public final boolean autoRefresh;
    public final long autoRefreshIntervalMs;
    public final String logTag;
    public final boolean showCloseButton;
    public final String title;

    public Config(boolean showZebra, boolean showHighlightContent, boolean autoLog, boolean autoRefresh, long autoRefreshIntervalMs, String logTag, boolean showCloseButton, String title) {
        this.showZebra = showZebra;
        this.showHighlightContent = showHighlightContent;
        this.autoLog = autoLog;
        this.autoRefresh = autoRefresh;
        this.autoRefreshIntervalMs = autoRefreshIntervalMs;
        this.logTag = logTag;
        this.showCloseButton = showCloseButton;
        this.title = title;
    }
}

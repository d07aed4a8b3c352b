/*
 * Six event kinds; updateViewType takes one of them for a view.
 */
package rum;

public enum RumEventType {
    VIEW, ACTION, RESOURCE, ERROR, LONG_TASK, FROZEN_FRAME
}

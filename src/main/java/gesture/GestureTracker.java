/*
 * Feeds touch events to a gesture detector and logs one analytics action each time a finger lifts.
 * The shared GestureListener holds the gesture state: window and target references, the start
 * point, the gesture type and the attribute setters. On ACTION_UP the recorded gesture is sent to
 * the event logger with target attributes and a swipe direction, and the listener state is then
 * reset for the next gesture.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import events.RootEvents;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

import fragment.ViewAttributeSetter;

import analytics.ActionType;
import analytics.Analytics;
import analytics.EventLogger;

import androidx.core.view.GestureDetectorCompat;

public final class GestureTracker {

    public final GestureListener listener;
    public final GestureDetectorCompat detector;

    public GestureTracker(Context context, GestureListener gestureListener) {
        this(gestureListener, new GestureDetectorCompat(context, gestureListener));
    }

    public GestureTracker(GestureListener gestureListener, GestureDetectorCompat defaultGesturesDetector) {
        this.listener = gestureListener;
        this.detector = defaultGesturesDetector;
    }

    public final void handleMotionEvent(MotionEvent event) {
        // The detector sees every event first, so listener callbacks can record the target, type
        // and start point before the lift is handled.
        detector.onTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Window window = listener.windowReference.get();
            View decorView = window == null ? null : window.getDecorView();
            ActionType gestureType = listener.gestureType;
            // No action is logged when no gesture type was recorded, or when the window or the
            // target reference is no longer available.
            if (gestureType != null) {
                EventLogger eventLogger = Analytics.eventLogger;
                View target = listener.targetReference.get();
                if (decorView != null && target != null) {
                    String resourceId = RootEvents.resourceIdName(target.getId());
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("action.target.classname", RootEvents.targetClassName(target));
                    pairs[1] = new Pair<>("action.target.resource_id", resourceId);
                    Map attributes = MapsKt.mutableMapOf(pairs);

                    // direction follows the larger movement since the gesture started
                    float deltaX = event.getX() - listener.startX;
                    float deltaY = event.getY() - listener.startY;
                    attributes.put("action.gesture.direction",
                            Math.abs(deltaX) > Math.abs(deltaY)
                                    ? (deltaX > 0.0F ? "right" : "left")
                                    : (deltaY > 0.0F ? "down" : "up"));

                    // Setters run after the built-in keys, so they can add attributes or overwrite
                    // those keys.
                    for (ViewAttributeSetter setter : listener.attributeSetters) {
                        setter.setAttributes(target, attributes);
                    }
                    eventLogger.stopAction(gestureType, RootEvents.targetName(listener.nameResolver, target), attributes);
                }
            }
            // Reset on every finger lift, whether or not anything was logged, so stale state never
            // carries into the next gesture.
            listener.targetReference.clear();
            listener.gestureType = null;
            listener.startY = 0.0F;
            listener.startX = 0.0F;
        }
    }
}

/*
 * A Mapper over Event values that adds a second method, mapEvent.
 */
package app.event;

import app.model.Event;

public interface EventMapper extends Mapper<Event> {
   Event mapEvent(Event event);
}

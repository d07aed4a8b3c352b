/*
 * Mapper whose map and mapEvent both return the given Event reference unchanged, null included.
 */
package app.event;

import app.model.Event;

public final class IdentityEventMapper implements EventMapper {

   @Override
   public Event map(Event event) {
      return event;
   }

   @Override
   public Event mapEvent(Event event) {
      return event;
   }
}

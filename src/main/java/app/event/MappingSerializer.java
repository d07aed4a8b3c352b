/*
 * Labels an element by mapping it first and then labeling the mapped value; when the mapper
 * returns null, label returns null without calling the labeler.
 */
package app.event;

import app.batch.Labeler;

import java.util.Objects;

public final class MappingSerializer<T> implements Labeler<T> {

   public final Mapper<T> eventMapper;
   public final Labeler<T> serializer;

   public MappingSerializer(
      final Mapper<T> eventMapper,
      final Labeler<T> serializer) {

      // A null argument fails here with NullPointerException rather than later in label.
      this.eventMapper = Objects.requireNonNull(eventMapper);
      this.serializer = Objects.requireNonNull(serializer);
   }

   @Override
   public String label(final T element) {
      final T mappedElement = eventMapper.map(element);
      if (mappedElement != null) {
         return serializer.label(mappedElement);
      } else {
         return null;
      }
   }
}
